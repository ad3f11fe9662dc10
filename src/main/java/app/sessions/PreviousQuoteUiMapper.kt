/*
 * Converts a QuoteItem into the PreviousQuoteUiModel that the list draws. A ValidQuote is built
 * here, with a formatted price as its content title and an optional date chip. Every other quote
 * kind is handed to DefaultPreviousQuoteUiModelFactory, and the same onClick is passed through on
 * both paths.
 */
package app.sessions

import app.injection.storage.DefaultPreviousQuoteUiModelFactory
import app.injection.storage.PriceFormatter
import javax.inject.Inject
import dalnovo.ChipModel
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import dalnovo.QuoteItem.IndicativeQuote
import dalnovo.QuoteItem.LongExpiredQuote
import dalnovo.QuoteItem.RecentExpiredQuote
import dalnovo.QuoteItem.RenewalQuote
import dalnovo.QuoteItem.ValidQuote

class PreviousQuoteUiMapper @Inject constructor(
    private val setterUtil: PriceFormatter,
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory
) {

    fun toUiModel(previousQuoteItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel =
        when (previousQuoteItem) {
            is ValidQuote -> {
                PreviousQuoteUiModel(
                    imageSource = previousQuoteItem.icon,
                    title = previousQuoteItem.productName,
                    subtitle = previousQuoteItem.productInfo,
                    previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                        title = formatPrice(previousQuoteItem),
                        description = previousQuoteItem.coverMessage
                    ),
                    chipModels = if (previousQuoteItem.isAutoCheck) {
                        // Only auto-checked quotes show a chip; it holds the date-checked message
                        // and is never marked as a warning.
                        listOf(
                            ChipModel(
                                label = previousQuoteItem.dateCheckedMessage,
                                isWarning = false
                            )
                        )
                    } else {
                        emptyList()
                    },
                    onClick = onClick
                )
            }

            is IndicativeQuote, is LongExpiredQuote, is RecentExpiredQuote, is RenewalQuote -> defaultPreviousQuoteUiModelFactory.create(
                previousQuoteItem = previousQuoteItem,
                onClick = onClick
            )
        }

    /**
     * A price of zero or less gives a null title. For example, priceInfo 0 gives null, while 49.5
     * gives the PriceFormatter output converted to a String.
     */
    private fun formatPrice(previousQuoteItem: ValidQuote): String? = if (previousQuoteItem.priceInfo.toFloat() > 0.0) {
        setterUtil.format(
            previousQuoteItem.priceInfo
        ).toString()
    } else {
        null
    }
}
