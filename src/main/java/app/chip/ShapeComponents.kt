/*
 * Passes its arguments on to ImageCard.ImageCardContent, renaming them: style becomes cardStyle,
 * placeholders become chips and size becomes cardSize.
 */
package app.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.card.ImageCard

/**
 * The image card under the names its callers use (style, placeholders for the chips, size); it
 * draws ImageCard.ImageCardContent.
 */
object ShapeComponents {

    /**
     * Unless the caller says otherwise, a card is vertical and wide, with no subtitle, no chips
     * and no click handler.
     */
    @Composable
    fun ImageCardContent(
        imageSource: ImageCard.CardImageSource,
        title: String,
        style: ImageCard.CardStyle,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        arrangement: ImageCard.CardArrangement = ImageCard.CardArrangement.Vertical,
        placeholders: List<ChipData> = emptyList(),
        onClick: (() -> Unit)? = null,
        size: ImageCard.CardSize = ImageCard.CardSize.WideSize,
    ) = ImageCard.ImageCardContent(
        title = title,
        imageSource = imageSource,
        cardStyle = style,
        modifier = modifier,
        subtitle = subtitle,
        chips = placeholders,
        arrangement = arrangement,
        onClick = onClick,
        cardSize = size,
    )
}
