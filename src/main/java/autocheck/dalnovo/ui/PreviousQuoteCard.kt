/*
 * Renders a previous-quote summary as a price card through
 * UiComponents.snackbarSlot.showPriceCard. It maps the UI model's image, title, subtitle, optional
 * content and chips into the card's own types. Private helpers turn the content model into one of
 * three CardContent variants and strip bold tags from descriptions. They also map each ChipModel
 * to ChipData with an icon and a severity.
 */
package autocheck.dalnovo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.card.ImageCard
import app.chip.ChipData
import app.chip.IconSource
import app.chip.PriceCardScreen
import app.chip.Severity
import app.chip.UiComponents
import androidx.compose.material.MaterialTheme
import dalnovo.ChipModel
import dalnovo.PreviousQuoteDataContentModel
import dalnovo.PreviousQuoteUiModel
import androidx.compose.foundation.layout.fillMaxWidth
import viewtext.testTag

@Composable
fun PreviousQuoteCard(
    previousQuoteUiModel: PreviousQuoteUiModel,
    testTag: String
) {
    with(UiComponents.snackbarSlot) {
        // The image gets an empty content description, and labels are always an empty list.
        showPriceCard(
            imageSource =
                ImageCard.CardImageSource.ResourceImageSource(
                    imageRes = previousQuoteUiModel.imageSource,
                    imageContentDescription = ""
                ),
            title = previousQuoteUiModel.title,
            subtitle = previousQuoteUiModel.subtitle,
            content = previousQuoteUiModel.previousQuoteDataContentModel.toCardContent(),
            chips = previousQuoteUiModel.chipModels.toChipModels(),
            labels = emptyList(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(testTag),
            colors =
                ColorFilter.tint(
                    MaterialTheme.colors.primary,
                ),
            onClick = previousQuoteUiModel.onClick
        )
    }
}

/**
 * Removes only the literal lowercase <b> and </b> tags, so "<b>5</b> off" becomes "5 off" while
 * other tags stay.
 */
private fun String.stripBoldTags() =
    this
        .replace("<b>", "")
        .replace("</b>", "")

private fun PreviousQuoteDataContentModel?.toCardContent(): PriceCardScreen.CardContent =
    when {
        this == null -> PriceCardScreen.CardContent.EmptyCardContent
        // A title of spaces counts as blank, so the card then shows only the description.
        this.title.isNullOrBlank().not() ->
            PriceCardScreen.CardContent.TitleDescriptionContent(
                title = this.title,
                description = this.description.stripBoldTags()
            )
        else -> PriceCardScreen.CardContent.DescriptionContent(description = this.description.stripBoldTags())
    }

/**
 * A missing imageRes maps to EmptyIcon, and isWarning picks Warning, otherwise Info.
 */
private fun List<ChipModel>.toChipModels() =
    map { chipModel ->
        ChipData(
            label = chipModel.label,
            icon =
                chipModel.imageRes?.let { IconSource.ImageResource(it) }
                    ?: IconSource.EmptyIcon,
            chipStatus = if (chipModel.isWarning) Severity.Warning else Severity.Info
        )
    }
