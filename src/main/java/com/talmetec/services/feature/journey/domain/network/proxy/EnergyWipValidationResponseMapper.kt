/*
 * Turns an energy wip validation response into a ValidationResult for the answer being submitted.
 * A complete response is valid outright. An incomplete one is checked by asking the injected
 * RestaurantView which targets each answer writes to. The property keys of those targets are then
 * matched against the response's incomplete field names and against the field lists of its errors.
 * Previous answers are checked first, in list order, so a problem tied to an earlier answer is
 * reported as PreviousAnswer before the current answer is examined. Every scan stops at its first
 * match.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import app.core.answers.domain.model.answer.OfferInfo
import app.core.journey.domain.common.model.journey.Journey
import app.core.journey.domain.common.model.validation.RestaurantView
import app.core.journey.domain.common.model.validation.ValidationResult
import app.core.journey.domain.common.model.validation.ValidationResult.Invalid
import com.talmetec.services.feature.journey.domain.network.proxy.EnergyWipValidationResponse.IncompleteWipResponse
import javax.inject.Inject

internal class EnergyWipValidationResponseMapper @Inject constructor(
    private val answerTargetPropertiesRetriever: RestaurantView
) {

    fun mapToValidationResult(
        journey: Journey,
        previousAnswers: List<OfferInfo>,
        currentAnswer: OfferInfo,
        response: EnergyWipValidationResponse
    ): ValidationResult {
        // A complete response returns Valid without consulting the answers or the target
        // retriever.
        return when (response) {
            is EnergyWipValidationResponse.CompleteWipResponse -> ValidationResult.Valid

            is IncompleteWipResponse -> mapIncompleteWipToValidationResult(
                journey = journey,
                previousAnswers = previousAnswers,
                currentAnswer = currentAnswer,
                incompleteWip = response
            )
        }
    }

    private fun mapIncompleteWipToValidationResult(
        journey: Journey,
        previousAnswers: List<OfferInfo>,
        currentAnswer: OfferInfo,
        incompleteWip: IncompleteWipResponse
    ): ValidationResult {
        // The Elvis chain keeps the first non-null result. An incomplete response whose flagged
        // fields match no target of any answer still ends as Valid.
        return checkPreviousAnswers(
            journey = journey,
            previousAnswers = previousAnswers,
            incompleteWip = incompleteWip
        ) ?: checkCurrentAnswer(
            journey = journey,
            currentAnswer = currentAnswer,
            incompleteWip = incompleteWip
        ) ?: ValidationResult.Valid
    }

    private fun checkCurrentAnswer(
        journey: Journey,
        currentAnswer: OfferInfo,
        incompleteWip: IncompleteWipResponse
    ) = checkAnswer(
        journey = journey,
        answer = currentAnswer,
        incompleteWip = incompleteWip
    )?.let { Invalid.Answer(fieldError = it) }

    /**
     * With previous answers [a, b], where only b targets a flagged key, a yields null and is
     * dropped by mapNotNull. The result is then PreviousAnswer carrying b's field error, and the
     * lazy sequence ends the scan there.
     */
    private fun checkPreviousAnswers(
        journey: Journey,
        previousAnswers: List<OfferInfo>,
        incompleteWip: IncompleteWipResponse
    ) = previousAnswers
        .asSequence()
        .mapNotNull { checkAnswer(journey, it, incompleteWip) }
        .firstOrNull()
        ?.let { Invalid.PreviousAnswer(fieldError = it) }

    // First field error found among the property keys that the answer targets.
    private fun checkAnswer(
        journey: Journey,
        answer: OfferInfo,
        incompleteWip: IncompleteWipResponse
    ) = with(answerTargetPropertiesRetriever) { journey.retrieveResponseTargets(answer) }
        .asSequence()
        .mapNotNull { it.propertyKey }
        .mapNotNull { fieldName -> checkField(fieldName, incompleteWip) }
        .firstOrNull()

    /**
     * A field name listed as incomplete takes precedence over an error entry for the same name, so
     * that error's message is not reported.
     */
    private fun checkField(
        fieldName: String,
        incompleteWip: IncompleteWipResponse
    ) = checkIncompleteField(fieldName, incompleteWip.incompleteFields)
        ?: checkErrorField(fieldName, incompleteWip.errors)

    /**
     * Errors are scanned in list order. The first error whose fields include the name supplies the
     * message id and text.
     */
    private fun checkErrorField(
        fieldName: String,
        errors: List<IncompleteWipResponse.Error>
    ) = errors
        .asSequence()
        .mapNotNull { checkErrorField(fieldName, it) }
        .firstOrNull()

    private fun checkErrorField(
        fieldName: String,
        error: IncompleteWipResponse.Error
    ): Invalid.FieldError.Error? {
        // The match uses exact equality on each error field's name. An error with an empty field
        // list never matches.
        val isErrorFieldMatched = error.fields.firstOrNull { it.name == fieldName } != null

        return if (isErrorFieldMatched) {
            Invalid.FieldError.Error(
                fieldName = fieldName,
                messageId = error.errorMessageId,
                message = error.errorMessage
            )
        } else {
            null
        }
    }

    private fun checkIncompleteField(
        fieldName: String,
        incompleteFields: List<String>
    ): Invalid.FieldError.Incomplete? {
        // Exact string comparison; a name that appears more than once in the list still gives a
        // single Incomplete result.
        return if (incompleteFields.firstOrNull { it == fieldName } != null) {
            Invalid.FieldError.Incomplete(fieldName)
        } else {
            null
        }
    }

}
