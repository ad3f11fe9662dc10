package app.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chip.ChipData
import androidx.compose.ui.graphics.ColorFilter

/**
 * Image-based card composables for content cards with images.
 */
object ImageCard {

    // ═══════════════════════════════════════════════════════════════════════════
    // ENUMS AND SEALED CLASSES
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Defines the visual style of the card.
     */
    enum class CardStyle {
        Filled,

        Outlined,

        Elevated
    }

    /**
     * Each entry carries the corner radius used to clip the image. None gives square corners, and
     * the default in ImageCardContent is Large.
     */
    enum class ImageShape(val shape: RoundedCornerShape) {
        None(RoundedCornerShape(0.dp)),
        Small(RoundedCornerShape(8.dp)),
        Large(RoundedCornerShape(16.dp)),
    }

    /**
     * Defines the arrangement of the card's content.
     */
    enum class CardArrangement {
        Vertical,
        Horizontal,
        HorizontalCentered
    }

    /**
     * Defines the size configuration for the card.
     */
    sealed class CardSize {
        /**
         * The when must cover every CardSize subclass, so a new size needs its own branch here.
         * WideSize has no override of its own and reports "Wide".
         */
        override fun toString(): String = when (this) {
            is SmallSize -> "Small($width)"
            WideSize -> "Wide"
        }

        /**
         * As a data class, two SmallSize values with the same width are equal. Its own toString
         * takes precedence, so it prints as "Small(width=" followed by the width and ")".
         */
        data class SmallSize(val width: Dp) : CardSize() {
            override fun toString(): String = "Small(width=$width)"
        }

        /**
         * A single shared instance, which is why the when above matches it directly without an is
         * check.
         */
        object WideSize : CardSize()
    }

    /**
     * Defines the source of the image.
     */
    sealed class CardImageSource(
        val contentDescription: String,
        val contentScale: ContentScale
    ) {
        /**
         * Crop is the default scale, so an image that does not match the box's aspect ratio fills
         * it and is cut at the edges.
         */
        class ResourceImageSource(
            val imageRes: Int,
            imageContentDescription: String,
            contentScale: ContentScale = ContentScale.Crop
        ) : CardImageSource(imageContentDescription, contentScale)

        /**
         * placeholderRes is a resource id held alongside the URL, and the scale defaults to Crop
         * as in ResourceImageSource.
         */
        class UrlImageSource(
            val imageUrl: String,
            val placeholderRes: Int,
            imageContentDescription: String,
            contentScale: ContentScale = ContentScale.Crop
        ) : CardImageSource(imageContentDescription, contentScale)
    }


    /**
     * Content card with image, title, subtitle, and optional chips.
     *
     * @param title The title text
     * @param imageSource Source of the card image
     * @param cardStyle Visual style of the card
     * @param modifier Optional modifier
     * @param subtitle Optional subtitle text
     * @param maxLines Maximum lines for subtitle
     * @param chips List of chip data for categorization
     * @param arrangement Layout arrangement
     * @param onClick Optional click handler
     * @param cardSize Size configuration of the card
     * @param linkTextStyle Optional link/tag style for the card content
     * @param shape Corner shape of the image
     */
    @Composable
    fun ImageCardContent(
        title: String,
        imageSource: CardImageSource,
        cardStyle: CardStyle,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        maxLines: Int = Int.MAX_VALUE,
        chips: List<ChipData> = emptyList(),
        arrangement: CardArrangement = CardArrangement.Vertical,
        onClick: (() -> Unit)? = null,
        cardSize: CardSize = CardSize.WideSize,
        linkTextStyle: ColorFilter? = null,
        shape: ImageShape = ImageShape.Large
    ) {
        // Every argument is passed through unchanged. The default maxLines of Int.MAX_VALUE places
        // no line limit on the subtitle, and the default cardSize is WideSize.
        ImageChipCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            maxLines = maxLines,
            imageSource = imageSource,
            chips = chips,
            cardSize = cardSize,
            arrangement = arrangement,
            cardStyle = cardStyle,
            linkTextStyle = linkTextStyle,
            onClick = onClick,
            shape = shape
        )
    }

    /**
     * Card with vector icon (non-image).
     *
     * @param title The card title text
     * @param imageVector Vector image to display
     * @param imageContentDescription Content description for the image
     * @param cardStyle Visual style of the card
     * @param modifier Optional modifier
     * @param linkTextStyle Optional link/tag style for the card content
     * @param onClick Optional click handler
     */
    @Composable
    fun VectorCardContent(
        title: String,
        imageVector: ImageVector,
        imageContentDescription: String,
        cardStyle: CardStyle,
        modifier: Modifier = Modifier,
        linkTextStyle: ColorFilter? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Unlike ImageCardContent, this variant takes no subtitle, chips, size or arrangement,
        // only a vector image and its content description.
        IconTitleCard(
            title = title,
            imageVector = imageVector,
            imageContentDescription = imageContentDescription,
            modifier = modifier,
            onClick = onClick,
            cardStyle = cardStyle,
            contentColors = linkTextStyle
        )
    }
}
