/*
 * Maps a QuoteItem to a PreviousQuoteUiModel for display, passing the caller's click handler
 * through. Only ValidQuote is built here: its icon, product name and product info fill the header
 * fields. Its formatted price and cover message fill the content model. Every other item kind,
 * including LongExpiredQuote, is handed to DefaultPreviousQuoteUiModelFactory.
 */
package zendavo

import javax.inject.Inject
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardStrings
import analytics5.StringResolver
import app.injection.storage.DefaultPreviousQuoteUiModelFactory
import app.injection.storage.PriceFormatter

class PreviousQuoteUiMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val setterUtil: PriceFormatter,
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory
) {
    /**
     * Formats the price, then appends the period text after a space. A formatted price P and a
     * period string M give "P M". The result fills the content model's title, not the UI model's
     * subtitle.
     */
    private fun buildSubtitle(previousQuoteItem: QuoteItem.ValidQuote): String {
        val price = setterUtil.format(previousQuoteItem.priceInfo)
        val month = resourceProvider.getString(PreviousQuoteCardStrings.pricePeriod)
        return "$price $month"
    }

    @Suppress("ComplexMethod")
    fun toUiModel(previousQuoteItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel =
        when (previousQuoteItem) {
            is QuoteItem.ValidQuote -> {
                with(previousQuoteItem) {
                    PreviousQuoteUiModel(
                        imageSource = previousQuoteItem.icon,
                        title = previousQuoteItem.productName,
                        subtitle = previousQuoteItem.productInfo,
                        previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                            title = buildSubtitle(previousQuoteItem = previousQuoteItem),
                            description = coverMessage
                        ),
                        onClick = onClick
                    )
                }
            }
            else -> defaultPreviousQuoteUiModelFactory.create(
                previousQuoteItem = previousQuoteItem,
                onClick = onClick
            )
        }
}
