package com.talmetec.money.feature.recurringbill.ui

/**
 * One point of a bill chart: the amount, its date and merchant labels and the amount as shown.
 */
class BillDataPoint(
    private val amount: Float,
    private val date: String,
    private val merchant: String,
    private val valueText: String
) {
    fun amount() = amount
    fun date() = date
    fun merchant() = merchant
    fun valueText() = valueText
}
