package com.talmetec.services.feature.autocheck.preferences.domain

import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import java.io.Serializable

/**
 * An energy auto-check's preferences: the answers to the questions of [EnergyAutoCheckDataSource], each kept
 * as its choice's value.
 */
data class EnergyAutoCheckPreferences(
    val minimumSaving: Int,
    val tariffTypes: String,
    val paymentTypes: String,
    val minimumRating: MinimumRating
) : Serializable {

    fun value(questionId: EnergyAutoCheckQuestionId): String = when (questionId) {
        EnergyAutoCheckQuestionId.MINIMUM_SAVING -> minimumSaving.toString()
        EnergyAutoCheckQuestionId.TARIFF_TYPES -> tariffTypes
        EnergyAutoCheckQuestionId.PAYMENT_TYPES -> paymentTypes
        EnergyAutoCheckQuestionId.MINIMUM_RATING -> minimumRating.name
    }

    /** These preferences with [answer] in place of the answer to its question. */
    fun with(answer: Answer): EnergyAutoCheckPreferences = when (EnergyAutoCheckQuestionId.valueOf(answer.questionId)) {
        EnergyAutoCheckQuestionId.MINIMUM_SAVING -> copy(minimumSaving = answer.value.toInt())
        EnergyAutoCheckQuestionId.TARIFF_TYPES -> copy(tariffTypes = answer.value)
        EnergyAutoCheckQuestionId.PAYMENT_TYPES -> copy(paymentTypes = answer.value)
        EnergyAutoCheckQuestionId.MINIMUM_RATING -> copy(minimumRating = MinimumRating.valueOf(answer.value))
    }
}
