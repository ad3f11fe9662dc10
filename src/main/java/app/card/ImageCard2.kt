/*
 * Lays out a horizontal card: a square remote image on the left and, beside it, a column holding
 * the title, the subtitle and a chip row, all centred vertically. The image edge is derived from
 * imageHeight, while contentColors and imageShape are passed straight to the image.
 */
package app.card

import androidx.compose.foundation.layout.Arrangement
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
import app.card.ImageCard.CardImageSource
import app.card.ImageCard.ImageShape
import app.chip.ChipData
import app.chip.TextBlocks
import app.ui.theme.bodySmall
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.titleLarge
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun ImageCard2(
    title: String,
    subtitle: String?,
    maxLines: Int,
    imageSource: CardImageSource,
    chips: List<ChipData>,
    imageHeight: Dp,
    contentColors: ColorFilter?,
    imageShape: ImageShape,
) {
    // the image takes a quarter of the given size
    val imageSize = imageHeight / 4
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.ctmSpacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Size comes before clip, so the shape clips the square of imageHeight / 4; with
        // imageHeight 160.dp the image is 40.dp by 40.dp.
        RemoteImage(
            imageSource = imageSource,
            modifier = Modifier
                .size(imageSize)
                .clip(imageShape.shape),
            contentColors = contentColors,
        )
        // Start padding keeps the text off the image, and fillMaxWidth takes whatever width the
        // row has left after the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.ctmSpacing.contentPadding),
            verticalArrangement = Arrangement.Center,
        ) {
            TextBlocks.BodyText(
                text = title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            // A null subtitle becomes an empty string, so this text block and its top padding are
            // still composed.
            TextBlocks.BodyText(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = MaterialTheme.ctmSpacing.textSpacing),
                color = MaterialTheme.colors.onSurface,
                maxLines = maxLines,
                style = MaterialTheme.typography.bodySmall,
            )
            // The chip row is composed even when chips is empty, with section spacing above it.
            ChipRow(Modifier.padding(top = MaterialTheme.ctmSpacing.sectionSpacing), chips)
        }
    }
}
