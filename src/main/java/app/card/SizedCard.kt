/*
 * Renders a vertical card in one of two layouts chosen by CardSize. SmallSize goes to renderLarge,
 * which insets and clips the image and puts the title, subtitle and chips below it. WideSize goes
 * to renderSmall, which shows a full-width, unclipped image with the chips above the text. Both
 * layouts skip the title, the subtitle and the chip row when they are empty.
 */
package app.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import app.card.ImageCard.CardImageSource
import app.card.ImageCard.CardSize
import app.card.ImageCard.ImageShape
import app.chip.ChipData
import app.chip.TextBlocks
import app.ui.theme.bodySmall
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.titleLarge
import app.ui.theme.titleLargeBold
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun SizedCard(
    imageSource: CardImageSource,
    title: String,
    subtitle: String?,
    maxLines: Int,
    chips: List<ChipData>,
    cardSize: CardSize,
    imageHeight: Dp,
    contentColors: ColorFilter?,
    imageShape: ImageShape,
) {
    // For SmallSize the card's width is passed in place of imageHeight, so the imageHeight
    // argument goes unused in that branch; imageShape reaches only that branch.
    when(cardSize){
        is CardSize.SmallSize -> {
            renderLarge(imageSource,title,subtitle,maxLines,chips,cardSize.width,contentColors,imageShape)
        }
        CardSize.WideSize -> {
            // The given imageHeight is used here, and the image gets no shape clip in this layout.
            renderSmall(imageSource,title,subtitle,maxLines,chips,imageHeight,contentColors)
        }
    }
}

@Composable
private fun renderSmall(
    imageSource: CardImageSource,
    title: String,
    subtitle: String?,
    maxLines: Int,
    chips: List<ChipData>,
    imageHeight: Dp,
    contentColors: ColorFilter?,
) {
    Column {
        // For example, an imageHeight of 200.dp gives an image about 150.2.dp tall.
        RemoteImage(
            imageSource = imageSource,
            // the image is shorter than the given height by a fixed ratio
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight / 1.3318386f),
            contentColors = contentColors,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.ctmSpacing.contentPadding),
        ) {
            // Each optional block is left out together with its padding when it is empty, so no
            // blank gaps remain.
            if(chips.isNotEmpty()) {
                ChipRow(Modifier.padding(bottom = MaterialTheme.ctmSpacing.sectionSpacing), chips)

            }

            if(title.isNotEmpty()) {
                TextBlocks.BodyText(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.titleLargeBold,
                )

            }

            // isNullOrEmpty lets the compiler treat subtitle as non-null inside this branch.
            if(!subtitle.isNullOrEmpty()){
                TextBlocks.BodyText(
                    text = subtitle,
                    modifier = Modifier.padding(top = MaterialTheme.ctmSpacing.contentPadding),
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * imageHeight here receives the card width from SizedCard, not a height.
 */
@Composable
private fun renderLarge(
    imageSource: CardImageSource,
    title: String,
    subtitle: String?,
    maxLines: Int,
    chips: List<ChipData>,
    imageHeight: Dp,
    contentColors: ColorFilter?,
    imageShape: ImageShape,
) {
    Column {
        val imagePadding = MaterialTheme.ctmSpacing.contentPadding
        // Height is set before padding, so the padding sits inside that height. With a width of
        // 180.dp and padding of 16.dp, the box is 148.dp tall and the drawn image is 116.dp, inset
        // 16.dp on every side, with the clip applied to the inset area.
        RemoteImage(
            imageSource = imageSource,
            // the image height is the card width minus the padding on both sides
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight - 2 * imagePadding)
                .padding(imagePadding)
                .clip(imageShape.shape),
            contentColors = contentColors,
        )

        // This column has no top padding, since the image's own padding already separates it from
        // the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.ctmSpacing.contentPadding,
                    end = MaterialTheme.ctmSpacing.contentPadding,
                    bottom = MaterialTheme.ctmSpacing.contentPadding,
                ),
        ) {

            if(title.isNotEmpty()) {
                TextBlocks.BodyText(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.titleLarge,
                )

            }

            if(!subtitle.isNullOrEmpty()){
                TextBlocks.BodyText(
                    text = subtitle,
                    modifier = Modifier.padding(top = MaterialTheme.ctmSpacing.sectionSpacing),
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.bodySmall,
                )
            }


            // Here the chips come after the text, with spacing above them, unlike renderSmall,
            // where they come first.
            if(chips.isNotEmpty()) {
                ChipRow(Modifier.padding(top = MaterialTheme.ctmSpacing.sectionSpacing), chips)

            }
        }
    }
}
