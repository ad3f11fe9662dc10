/*
 * Draws a card row: a clipped leading image, a vertically centred text column with a bold title
 * and an optional subtitle, and an optional trailing icon. The leading image is sized from the
 * card width the caller passes, so wider cards get larger images. The text column takes the weight
 * and absorbs whatever width the two images leave.
 */
package app.showings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.card.ImageCard
import app.card.RemoteImage
import app.chip.TextBlocks
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun showImageCard(
    title: String,
    subtitle: String?,
    imageSource: ImageCard.CardImageSource,
    imageShape: ImageCard.ImageShape,
    cardWidth: Dp,
    trailingImageSource: ImageCard.CardImageSource?,
    contentColors: ColorFilter?,
) {
    // The leading image takes a fifth of the card width
    val imageSize = cardWidth / 5f
    // For example, a 300 dp card gives a 60 dp square leading image. The row's own padding is not
    // subtracted first, so the image is a fifth of the whole card width, not of the inner space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.large)
    ) {
        // Image at start
        RemoteImage(
            imageSource = imageSource,
            modifier = Modifier
                .size(imageSize)
                .clip(imageShape.shape),
            contentColors = null
        )

        // Text column after the image
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.spacing.large)
                .weight(1f)
                .align(Alignment.CenterVertically),
        ) {
            TextBlocks.BodyText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyBoldLarge,
                color = MaterialTheme.extendedColors.textPrimary,
            )
            // A null subtitle leaves the title alone and without top padding in the column, and
            // the vertical centring then places it in the middle of the row.
            subtitle?.let {
                TextBlocks.BodyText(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.small),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.extendedColors.textPrimary,
                )
            }
        }
        // The contentColors filter reaches only this trailing icon, because the leading image is
        // passed no filter.
        if (trailingImageSource != null) {
            RemoteImage(
                imageSource = trailingImageSource,
                modifier = Modifier.size(FilmCards.cardPadding),
                contentColors = contentColors
            )
        }
    }
}
