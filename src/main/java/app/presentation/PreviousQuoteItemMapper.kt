/*
 * Maps a quote item to its card model, building the valid-quote card here with a formatted price
 * and handing the other kinds to the default factory. Its content model takes the formatted price
 * as its title and the cover message as its description.
 */
package app.presentation

import app.injection.storage.DefaultPreviousQuoteUiModelFactory
import app.injection.storage.PriceFormatter
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import javax.inject.Inject

class PreviousQuoteItemMapper @Inject constructor(
    private val setterUtil: PriceFormatter,
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory
) {

    /**
     * Passes onClick through unchanged in both branches.
     */
    fun toPreviousQuoteUiModel(previousQuoteItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel {
        // Only ValidQuote is built here. Every other quote type goes to the default factory, so a
        // new QuoteItem subtype must be added to one of these branches.
        return when (previousQuoteItem) {
            is QuoteItem.ValidQuote -> {
                // The cover sub-message and chip models aren't passed here, and the formatter's
                // result is turned into text with toString.
                PreviousQuoteUiModel(
                    imageSource = previousQuoteItem.icon,
                    title = previousQuoteItem.productName,
                    subtitle = previousQuoteItem.productInfo,
                    previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                        title = setterUtil.format(previousQuoteItem.priceInfo).toString(),
                        description = previousQuoteItem.coverMessage
                    ),
                    onClick = onClick
                )
            }
            is QuoteItem.RecentExpiredQuote, is QuoteItem.LongExpiredQuote, is QuoteItem.IndicativeQuote, is QuoteItem.RenewalQuote -> defaultPreviousQuoteUiModelFactory.create(previousQuoteItem, onClick)
        }
    }
}
