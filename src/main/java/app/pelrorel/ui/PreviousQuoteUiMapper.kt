package app.pelrorel.ui

import app.injection.storage.DefaultPreviousQuoteUiModelFactory
import dalnovo.ChipModel
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import dalnovo.QuoteItem
import dalnovo.QuoteItem.IndicativeQuote
import dalnovo.QuoteItem.LongExpiredQuote
import dalnovo.QuoteItem.RecentExpiredQuote
import dalnovo.QuoteItem.RenewalQuote
import dalnovo.QuoteItem.ValidQuote
import javax.inject.Inject

/**
 * Builds the card model for a quote item. Only ValidQuote is laid out here; every other kind goes
 * to the default factory.
 */
class PreviousQuoteUiMapper @Inject constructor(
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory
) {

    /**
     * The when has no else branch, so a new QuoteItem subtype stops this from compiling until it
     * is given a branch here.
     */
    fun map(pelroRelItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel = when (pelroRelItem) {
        is ValidQuote -> {
            PreviousQuoteUiModel(
                imageSource = pelroRelItem.icon,
                title = pelroRelItem.productName,
                subtitle = pelroRelItem.productInfo,
                previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                    description = buildDescription(pelroRelItem)
                ),
                chipModels = if (pelroRelItem.dateCheckedMessage.isNotEmpty()) {
                    listOf(
                        ChipModel(
                            label = pelroRelItem.dateCheckedMessage,
                            isWarning = false,
                        )
                    )
                } else {
                    listOf()
                },
                onClick = onClick
            )
        }
        is LongExpiredQuote,
        is IndicativeQuote,
        is RecentExpiredQuote,
        is RenewalQuote -> {
            defaultPreviousQuoteUiModelFactory.create(pelroRelItem, onClick)
        }
    }

    /**
     * The sub-message goes on its own line only when it is non-empty. For example, "Cover A" with
     * "" gives "Cover A", and with "Sub" gives "Cover A\nSub".
     */
    private fun buildDescription(pelroRelItem: ValidQuote): String {
        val description = StringBuilder()
        description.append(pelroRelItem.coverMessage)
        if (!pelroRelItem.coverSubMessage.isNullOrEmpty()) {
            description.appendLine()
            description.append(pelroRelItem.coverSubMessage)
        }
        return description.toString()
    }

}
