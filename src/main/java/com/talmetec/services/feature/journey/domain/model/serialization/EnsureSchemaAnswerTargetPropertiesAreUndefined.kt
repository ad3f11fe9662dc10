/*
 * Predicate over an answer target property, usable wherever a function to Boolean is expected.
 */
package com.talmetec.services.feature.journey.domain.model.serialization

internal object EnsureSchemaAnswerTargetPropertiesAreUndefined : (SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty) -> Boolean {
    /**
     * True only when propertyValue is non-null, the exact negation of the predicate in the file
     * above.
     */
    override fun invoke(it: SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty) = it.propertyValue != null
}
