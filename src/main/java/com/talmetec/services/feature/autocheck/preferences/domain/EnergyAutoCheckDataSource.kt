/*
 * Builds the four auto-check preference questions with their fixed choices, reading every title
 * and choice label from string resources through the held Context. Each question and each of its
 * answers carries the question id's enum name, so an answer can be matched back to its question by
 * that name.
 */
package com.talmetec.services.feature.autocheck.preferences.domain

import android.content.Context
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.services.R

/**
 * The energy auto-check's preference questions, in the order they are asked: the least saving worth a
 * switch, the tariff types, the payment types and the least supplier rating.
 */
class EnergyAutoCheckDataSource(private val context: Context) {

    /**
     * Each constant's name is used as the question id string, so renaming one changes the ids that
     * answers carry.
     */
    enum class EnergyAutoCheckQuestionId { MINIMUM_SAVING, TARIFF_TYPES, PAYMENT_TYPES, MINIMUM_RATING }

    fun questions(): List<Question> = listOf(
        question(EnergyAutoCheckQuestionId.MINIMUM_SAVING, R.string.autocheck_question_minimum_saving,
            "50" to R.string.autocheck_saving_50, "100" to R.string.autocheck_saving_100, "200" to R.string.autocheck_saving_200),
        question(EnergyAutoCheckQuestionId.TARIFF_TYPES, R.string.autocheck_question_tariff_type,
            "fixed" to R.string.autocheck_tariff_fixed, "variable" to R.string.autocheck_tariff_variable, "any" to R.string.autocheck_tariff_any),
        question(EnergyAutoCheckQuestionId.PAYMENT_TYPES, R.string.autocheck_question_payment_type,
            "monthly" to R.string.autocheck_payment_monthly, "quarterly" to R.string.autocheck_payment_quarterly,
            "onReceiptOfBill" to R.string.autocheck_payment_on_receipt),
        question(EnergyAutoCheckQuestionId.MINIMUM_RATING, R.string.autocheck_question_minimum_rating,
            "FIVE" to R.string.autocheck_rating_five, "FOUR" to R.string.autocheck_rating_four, "THREE" to R.string.autocheck_rating_three,
            "ANY" to R.string.autocheck_rating_any)
    )

    /**
     * Maps each value-to-label pair to an Answer: "50" to R.string.autocheck_saving_50 becomes
     * questionId "MINIMUM_SAVING", value "50" and the resolved label text.
     */
    private fun question(id: EnergyAutoCheckQuestionId, title: Int, vararg choices: Pair<String, Int>) =
        Question(id.name, context.getString(title), choices.map { (value, label) -> Answer(id.name, value, context.getString(label)) })
}
