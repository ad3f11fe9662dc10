package app.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.card.ImageCard.CardImageSource
import app.chip.ImageComposables

/**
 * Draws a card's image: a drawable resource tinted by contentColors, or an image loaded from its URL
 * (shimmer while loading, the placeholder resource on error).
 */
@Composable
fun RemoteImage(
    imageSource: CardImageSource,
    modifier: Modifier,
    contentColors: ColorFilter?,
) {
    when (imageSource) {
        is CardImageSource.ResourceImageSource -> ImageComposables.resourceImage(
            imageSource.imageRes, imageSource.contentDescription, modifier, imageSource.contentScale, contentColors
        )
        is CardImageSource.UrlImageSource -> ImageComposables.urlImage(
            imageSource.imageUrl, imageSource.placeholderRes, imageSource.contentDescription, modifier, imageSource.contentScale
        )
    }
}
