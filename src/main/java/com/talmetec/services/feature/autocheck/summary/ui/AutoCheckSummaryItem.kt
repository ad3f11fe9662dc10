package com.talmetec.services.feature.autocheck.summary.ui

/**
 * A row of the auto-check summary: the preference's [title] and its [text] or [rating].
 */
data class AutoCheckSummaryItem(val title: String, val text: String?, val rating: SummaryRating?, val type: SummaryItemType) {

    enum class SummaryItemType { MINIMUM_SAVING, TARIFF_TYPES, PAYMENT_TYPES, MINIMUM_RATING }

    enum class SummaryRating(val stars: Int) { FIVE(5), FOUR(4), THREE(3) }
}
