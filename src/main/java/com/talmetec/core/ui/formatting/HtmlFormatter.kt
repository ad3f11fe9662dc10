package com.talmetec.core.ui.formatting

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Amounts as the screens show them.
 */
object HtmlFormatter {

    /**
     * The amount times multiplier in currency, two decimals.
     */
    fun formatAmount(amount: Double, multiplier: Float, currency: String): String =
        NumberFormat.getCurrencyInstance(Locale.UK).apply {
            this.currency = Currency.getInstance(currency)
        }.format(amount * multiplier)

    /** The amount in pounds, two decimals. */
    fun formatAmount(amount: BigDecimal): String = formatAmount(amount.toDouble(), 1f, "GBP")

    /** A change: the amount times multiplier in currency, with its sign. */
    fun formatDelta(amount: BigDecimal, multiplier: Float, currency: String): String =
        (if (amount.signum() > 0) "+" else "") + formatAmount(amount.toDouble(), multiplier, currency)
}
