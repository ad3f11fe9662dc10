/*
 * Draws a card header as one padded, full-width row: a column with the title above the subtitle,
 * then an optional remote image at the end. The text column takes the row's weight, so the image
 * keeps its fixed size and the text fits into the width that remains.
 */
package app.showings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.card.ImageCard
import app.card.RemoteImage
import app.chip.TextBlocks
import app.ui.theme.bodyBoldLarge
import app.ui.theme.extendedColors
import app.ui.theme.labelLarge
import app.ui.theme.spacing
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun showHeader(
    title: String,
    subtitle: String,
    imageSource: ImageCard.CardImageSource?,
    contentColors: ColorFilter?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.large)
    ) {
        // Render title and subtitle
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            TextBlocks.BodyText(
                text = title,
                modifier = Modifier,
                style = MaterialTheme.typography.bodyBoldLarge,
                color = MaterialTheme.extendedColors.textPrimary,
            )
            TextBlocks.BodyText(
                text = subtitle,
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.extendedColors.textPrimary,
            )

        }
        // With no image source the row holds only the text column, which then fills the whole
        // width, and the color filter goes unused.
        if (imageSource != null) {
            // Modifier.size with one value makes the icon square, with FilmCards.cardPadding as
            // both width and height.
            RemoteImage(
                imageSource = imageSource,
                modifier = Modifier.size(FilmCards.cardPadding),
                contentColors = contentColors
            )
        }
    }

}
