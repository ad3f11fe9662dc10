/*
 * Each public text method names one question id and hands off to label. label reads the question
 * list from EnergyAutoCheckDataSource and matches the stored value against that question's
 * choices.
 */
package com.talmetec.services.feature.autocheck.common.ui

import android.content.Context
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences

/**
 * The texts of auto-check preferences: the label of the choice each answer is.
 */
object PreferenceFormatter {

    fun minimumSavingText(preferences: EnergyAutoCheckPreferences, context: Context) =
        label(preferences, EnergyAutoCheckQuestionId.MINIMUM_SAVING, context)

    fun tariffTypesText(preferences: EnergyAutoCheckPreferences, context: Context) =
        label(preferences, EnergyAutoCheckQuestionId.TARIFF_TYPES, context)

    fun paymentTypesText(preferences: EnergyAutoCheckPreferences, context: Context) =
        label(preferences, EnergyAutoCheckQuestionId.PAYMENT_TYPES, context)

    fun minimumRatingText(preferences: EnergyAutoCheckPreferences, context: Context) =
        label(preferences, EnergyAutoCheckQuestionId.MINIMUM_RATING, context)

    /**
     * Both lookups use first, so a question id missing from the data source, or a stored value
     * that no choice carries, throws NoSuchElementException. A new data source is built on every
     * call.
     */
    private fun label(preferences: EnergyAutoCheckPreferences, questionId: EnergyAutoCheckQuestionId, context: Context): String =
        EnergyAutoCheckDataSource(context).questions().first { it.id == questionId.name }
            .choices.first { it.value == preferences.value(questionId) }.label
}
