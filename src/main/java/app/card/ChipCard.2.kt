package app.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chip.ChipData
import app.chip.TextBlocks
import app.ui.theme.cardSubtitle
import app.ui.theme.cardTitle
import app.ui.theme.ctmSpacing
import z0.i0_2

/**
 * Image card with chips.
 *
 * Layout:
 * - Image on the left, clipped to the given shape
 * - Column to its right with the title, the subtitle and the chips
 *
 * @param title Card title
 * @param subtitle Optional subtitle, shown as empty text when null
 * @param maxLines Maximum lines for subtitle
 * @param imageSource Source of the image on the left
 * @param chips List of chips with text and colors
 * @param imageWidth Width value in dp; the image size is derived from it
 * @param linkTextStyle Optional link/tag style passed to the image
 * @param imageShape Corner shape of the image
 */
@Composable
fun ChipCardContent(
    title: String,
    subtitle: String?,
    maxLines: Int,
    imageSource: ImageCard.CardImageSource,
    chips: List<ChipData>,
    imageWidth: Float,
    linkTextStyle: i0_2?,
    imageShape: ImageCard.ImageShape
) {
    // For example, an imageWidth of 300f gives about 90.dp. The value is used for both sides of
    // the image.
    val imageHeight = (imageWidth / 3.3333333f).dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.ctmSpacing().large)
    ) {
        // size() sets width and height together, so the image is always square. Clipping comes
        // after sizing so the shape is applied to the sized bounds.
        CardImage(
            imageSource,
            Modifier
                .size(imageHeight)
                .clip(imageShape.shape),
            linkTextStyle
        )
        // Inside the Row, fillMaxWidth takes the width left over after the image and the start
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.ctmSpacing().large)
        ) {
            TextBlocks.TextBlock(
                text = title,
                modifier = Modifier.padding(),
                color = MaterialTheme.colorScheme.i(),
                style = MaterialTheme.typography.cardTitle()
            )
            // A null subtitle becomes "", so this block and its top padding are always composed.
            TextBlocks.TextBlock(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = MaterialTheme.ctmSpacing().small),
                color = MaterialTheme.colorScheme.i(),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.cardSubtitle()
            )
            // The chip list is passed even when it is empty.
            ChipRow(
                Modifier.padding(top = MaterialTheme.ctmSpacing().small),
                chips
            )
        }
    }
}
