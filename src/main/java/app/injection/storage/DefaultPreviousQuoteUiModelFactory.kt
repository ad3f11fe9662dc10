package app.injection.storage

import javax.inject.Inject
import analytics5.StringResolver
import dalnovo.ChipModel
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings

/**
 * Builds the [PreviousQuoteUiModel] for product types that have no dedicated factory.
 * Indicative and valid quotes show the formatted price, renewals add a chip.
 */
class DefaultPreviousQuoteUiModelFactory
    /**
     * Strings and price formatting are injected, so this factory keeps no state of its own and can
     * be shared across items.
     */
    @Inject
    constructor(
        private val resourceProvider: StringResolver,
        private val setterUtil: PriceFormatter
    ) {

        // Indicative and valid quotes build identical models; the title is the formatted price, a
        // space, then the price suffix. The template turns the formatted SpannableString into
        // plain text, so only its characters reach the title. Renewals have no price title, only
        // the cover message and a single chip labelled with renewalChipLabel. Long-expired and
        // recently expired quotes show only the cover message. Because the when has no else branch
        // and is used as a value, every QuoteItem subtype must be listed here or this stops
        // compiling.
        fun create(previousQuoteItem: QuoteItem, onClick: () -> Unit
        ): PreviousQuoteUiModel =
        when (previousQuoteItem) {
                is QuoteItem.IndicativeQuote ->
                    PreviousQuoteUiModel(
                        imageSource = previousQuoteItem.icon,
                        title = previousQuoteItem.productName,
                        subtitle = previousQuoteItem.productInfo,
                        previousQuoteDataContentModel =
                            PreviousQuoteDataContentModel(
                                title = "${setterUtil.format(previousQuoteItem.priceInfo)} ${resourceProvider.getString(
                                    PreviousQuoteCardStrings.priceSuffix
                                )}",
                                description = previousQuoteItem.coverMessage
                            ),
                        onClick = onClick
                    )

                is QuoteItem.ValidQuote ->
                    PreviousQuoteUiModel(
                        imageSource = previousQuoteItem.icon,
                        title = previousQuoteItem.productName,
                        subtitle = previousQuoteItem.productInfo,
                        previousQuoteDataContentModel =
                            PreviousQuoteDataContentModel(
                                title = "${setterUtil.format(previousQuoteItem.priceInfo)} ${resourceProvider.getString(
                                    PreviousQuoteCardStrings.priceSuffix
                                )}",
                                description = previousQuoteItem.coverMessage
                            ),
                        onClick = onClick
                    )

                is QuoteItem.RenewalQuote ->
                    PreviousQuoteUiModel(
                        imageSource = previousQuoteItem.icon,
                        title = previousQuoteItem.productName,
                        subtitle = previousQuoteItem.productInfo,
                        previousQuoteDataContentModel =
                            PreviousQuoteDataContentModel(
                                description = previousQuoteItem.coverMessage
                            ),
                        chipModels =
                            listOf(
                                ChipModel(
                                    label = previousQuoteItem.renewalChipLabel,
                                    imageRes = PreviousQuoteCardConstants.renewalChipIcon
                                )
                            ),
                        onClick = onClick
                    )

                is QuoteItem.LongExpiredQuote,
                is QuoteItem.RecentExpiredQuote ->
                    PreviousQuoteUiModel(
                        imageSource = previousQuoteItem.icon,
                        title = previousQuoteItem.productName,
                        subtitle = previousQuoteItem.productInfo,
                        previousQuoteDataContentModel =
                            PreviousQuoteDataContentModel(
                                description = previousQuoteItem.coverMessage
                            ),
                        onClick = onClick
                    )
            }
    }
