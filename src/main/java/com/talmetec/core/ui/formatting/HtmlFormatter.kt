package com.talmetec.core.ui.formatting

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
}
