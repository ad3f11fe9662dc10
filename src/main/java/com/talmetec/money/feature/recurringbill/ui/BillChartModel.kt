package com.talmetec.money.feature.recurringbill.ui

/**
 * A bill chart: its period label, the currency prefix of its values and its points in order.
 */
class BillChartModel(
    private val label: String,
    private val valuePrefix: String,
    private val dataPoints: List<BillDataPoint>
) {
    fun label() = label
    fun valuePrefix() = valuePrefix
    fun dataPoints() = dataPoints
}
