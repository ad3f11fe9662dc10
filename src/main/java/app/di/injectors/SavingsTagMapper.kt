/*
 * Tags a quote item by its savings state, combining expiry, price and the auto-check flag.
 */
package app.di.injectors

import javax.inject.Inject
import dalnovo.QuoteItem

class SavingsTagMapper @Inject constructor() {

    /**
     * Any item other than a long-expired or valid quote throws IllegalStateException, so callers
     * must pass only those two types.
     */
    fun toSavingsTag(previousQuoteItem: QuoteItem): String =
        when (previousQuoteItem) {
            is QuoteItem.LongExpiredQuote -> if (previousQuoteItem.isAutoCheck) "AlertPaused" else "Expired"
            is QuoteItem.ValidQuote -> {
                // A price of zero or below counts as no savings; for example, 12.5 with auto-check
                // on yields "ValidAlertSavings".
                val price = previousQuoteItem.priceInfo.toFloat()
                val alert = previousQuoteItem.isAutoCheck
                when {
                    price <= 0.0f && alert -> "ValidAlertNoSavings"
                    price <= 0.0f && !alert -> "ValidNoSavings"
                    price > 0.0f && alert -> "ValidAlertSavings"
                    else -> "ValidSavings"
                }
            }
            else -> throw IllegalStateException()
        }
}
