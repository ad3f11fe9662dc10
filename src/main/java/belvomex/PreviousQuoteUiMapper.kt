/*
 * Converts a QuoteItem card into a PreviousQuoteUiModel and attaches the caller's onClick to the
 * result. Indicative and valid cards are built here, with a price line and a list of chips. The
 * three other kinds are handed unchanged to DefaultPreviousQuoteUiModelFactory. The when has no
 * else, so a new QuoteItem subtype must be routed before this compiles.
 */
package belvomex

import app.injection.storage.DefaultPreviousQuoteUiModelFactory
import app.injection.storage.PriceFormatter
import dalnovo.ChipModel
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import analytics5.StringResolver
import javax.inject.Inject

class PreviousQuoteUiMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val setterUtil: PriceFormatter,
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory,
) {
    fun toUiModel(
        previousQuoteItem: QuoteItem,
        onClick: () -> Unit,
    ): PreviousQuoteUiModel {
        // Both priced branches build the price line from the formatter's output, one space and
        // then the priceSuffix string, and pass coverMessage through unchanged as the second line.
        return when (previousQuoteItem) {
            is QuoteItem.IndicativeQuote -> PreviousQuoteUiModel(
                previousQuoteItem.icon,
                previousQuoteItem.productName,
                previousQuoteItem.productInfo,
                PreviousQuoteDataContentModel(
                    setterUtil.format(previousQuoteItem.priceInfo).toString()
                        .plus(" ")
                        .plus(
                            resourceProvider.getString(PreviousQuoteCardStrings.priceSuffix),
                        ),
                    previousQuoteItem.coverMessage,
                ),
                buildList<ChipModel> {
                    // This chip is always added, with empty text when coverSubMessage is null. An
                    // indicative card therefore has one chip, or two when the total is estimated.
                    add(ChipModel(previousQuoteItem.coverSubMessage.orEmpty(), PreviousQuoteCardConstants.chipIcon))
                    if (previousQuoteItem.isEstimatedTotal) {
                        add(ChipModel(resourceProvider.getString(PreviousQuoteCardStrings.estimatedTotalLabel), isWarning = false))
                    }
                },
                onClick,
            )
            is QuoteItem.ValidQuote -> PreviousQuoteUiModel(
                previousQuoteItem.icon,
                previousQuoteItem.productName,
                previousQuoteItem.productInfo,
                PreviousQuoteDataContentModel(
                    setterUtil.format(previousQuoteItem.priceInfo).toString()
                        .plus(" ")
                        .plus(
                            resourceProvider.getString(PreviousQuoteCardStrings.priceSuffix),
                        ),
                    previousQuoteItem.coverMessage,
                ),
                if (previousQuoteItem.isEstimatedTotal) {
                    // Valid cards have no sub-message chip: they show only the estimated-total
                    // chip when it is flagged, and no chips otherwise.
                    listOf(
                        ChipModel(
                            resourceProvider.getString(
                                PreviousQuoteCardStrings.estimatedTotalLabel,
                            ),
                            isWarning = false,
                        ),
                    )
                } else {
                    emptyList()
                },
                onClick,
            )
            is QuoteItem.LongExpiredQuote,
            is QuoteItem.RecentExpiredQuote,
            is QuoteItem.RenewalQuote,
            -> {
                // The item and onClick are forwarded as they are; the factory decides the layout
                // for these three kinds.
                defaultPreviousQuoteUiModelFactory.create(previousQuoteItem, onClick)
            }
        }
    }
}
