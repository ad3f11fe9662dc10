/*
 * Turns a QuoteItem into a PreviousQuoteUiModel for display. ValidQuote items are built here with
 * a description and an optional chip. Every other quote kind is handed to the injected default
 * factory with the same click callback.
 */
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

class PreviousQuoteUiMapper @Inject constructor(
    private val defaultPreviousQuoteUiModelFactory: DefaultPreviousQuoteUiModelFactory
) {

    /**
     * This is a when expression with no else branch, so QuoteItem must be sealed; adding a subtype
     * breaks compilation until a branch handles it.
     */
    fun map(previousQuoteItem: QuoteItem, onClick: () -> Unit): PreviousQuoteUiModel = when (previousQuoteItem) {
        is ValidQuote -> {
            PreviousQuoteUiModel(
                imageSource = previousQuoteItem.icon,
                title = previousQuoteItem.productName,
                subtitle = previousQuoteItem.productInfo,
                previousQuoteDataContentModel = PreviousQuoteDataContentModel(
                    description = buildDescription(previousQuoteItem)
                ),
                chipModels = if (previousQuoteItem.dateCheckedMessage.isNotEmpty()) {
                    // This gives at most one chip, never a warning, and only when
                    // dateCheckedMessage is non-empty; an empty message gives an empty list.
                    listOf(
                        ChipModel(
                            label = previousQuoteItem.dateCheckedMessage,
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
            defaultPreviousQuoteUiModelFactory.create(previousQuoteItem, onClick)
        }
    }

    /**
     * Joins coverMessage and coverSubMessage with a newline: "A" and "B" give "A\nB". A null or
     * empty sub-message leaves just "A", with no trailing newline.
     */
    private fun buildDescription(previousQuoteItem: ValidQuote): String {
        val description = StringBuilder()
        description.append(previousQuoteItem.coverMessage)
        if (!previousQuoteItem.coverSubMessage.isNullOrEmpty()) {
            description.appendLine()
            description.append(previousQuoteItem.coverSubMessage)
        }
        return description.toString()
    }

}
