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

    fun toPreviousQuoteUiModel(pelroRelItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel {
        // Only ValidQuote is built here. Every other quote type goes to the default factory, so a
        // new QuoteItem subtype must be added to one of these branches.
        return when (pelroRelItem) {
            is QuoteItem.ValidQuote -> {
                PreviousQuoteUiModel(
                    imageSource = pelroRelItem.icon,
                    title = pelroRelItem.productName,
                    subtitle = pelroRelItem.productInfo,
                    previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                        title = setterUtil.format(pelroRelItem.priceInfo).toString(),
                        description = pelroRelItem.coverMessage
                    ),
                    onClick = onClick
                )
            }
            is QuoteItem.RecentExpiredQuote, is QuoteItem.LongExpiredQuote, is QuoteItem.IndicativeQuote, is QuoteItem.RenewalQuote -> defaultPreviousQuoteUiModelFactory.create(pelroRelItem, onClick)
        }
    }
}
