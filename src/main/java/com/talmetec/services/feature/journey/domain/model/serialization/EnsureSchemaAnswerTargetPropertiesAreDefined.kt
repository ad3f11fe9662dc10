/*
 * Predicate over an answer target property, usable as a plain function value.
 */
package com.talmetec.services.feature.journey.domain.model.serialization

internal object EnsureSchemaAnswerTargetPropertiesAreDefined : (SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty) -> Boolean {
    /**
     * True only when propertyValue is null.
     */
    override fun invoke(it: SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty) = it.propertyValue == null
}
