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
     * Formats priceInfo, then appends the period text after one space, giving "<formatted price>
     * <period>".
     */
    private fun buildSubtitle(pelroRelItem: QuoteItem.ValidQuote): String {
        val price = setterUtil.format(pelroRelItem.priceInfo)
        val month = resourceProvider.getString(PreviousQuoteCardStrings.pricePeriod)
        return "$price $month"
    }

    /**
     * Only ValidQuote gets a custom model; every other QuoteItem goes to the default factory, so
     * new subtypes need no change here.
     */
    @Suppress("ComplexMethod")
    fun toUiModel(pelroRelItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel =
        when (pelroRelItem) {
            is QuoteItem.ValidQuote -> {
                // With puts coverMessage in scope from the ValidQuote.
                with(pelroRelItem) {
                    PreviousQuoteUiModel(
                        imageSource = pelroRelItem.icon,
                        title = pelroRelItem.productName,
                        subtitle = pelroRelItem.productInfo,
                        previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                            title = buildSubtitle(pelroRelItem = pelroRelItem),
                            description = coverMessage
                        ),
                        onClick = onClick
                    )
                }
            }
            else -> defaultPreviousQuoteUiModelFactory.create(
                pelroRelItem = pelroRelItem,
                onClick = onClick
            )
        }
}
