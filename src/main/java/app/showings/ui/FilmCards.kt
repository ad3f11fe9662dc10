/*
 * Composables that wrap film details in a CardSurface, passing through the caller's modifier,
 * click handler and card style. They come in a plain form and a form that also lists showings. The
 * image-based variants first lay out a BoxWithConstraints sized by the chosen CardSize, so the
 * inner content can use the measured maxWidth. Showing is the data for the showings lists: a film
 * type plus its showtimes, each showtime carrying its own click callback.
 */
package app.showings.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.card.CardSurface
import app.card.ImageCard
import androidx.compose.ui.graphics.ColorFilter

object FilmCards {
    @Composable
    fun showFilmCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        imageSource: ImageCard.CardImageSource?,
        onClick: (() -> Unit)?,
        linkStyle: ColorFilter? = null,
        cardStyle: ImageCard.CardStyle = ImageCard.CardStyle.Filled,
    ) {
        // Modifier.then(modifier) gives back the caller's modifier unchanged, because the empty
        // Modifier companion returns its argument.
        CardSurface(
            modifier = Modifier.then(modifier),
            onClick = onClick,
            cardStyle = cardStyle,
        ) {
            showHeader(title, subtitle, imageSource, linkStyle)
        }
    }

    /**
     * Same wrapper as showFilmCard but with a list of showings, and Outlined is the default style
     * here instead of Filled.
     */
    @Composable
    fun showShowings(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        imageSource: ImageCard.CardImageSource?,
        showings: List<Showing>,
        onClick: (() -> Unit)?,
        linkStyle: ColorFilter? = null,
        cardStyle: ImageCard.CardStyle = ImageCard.CardStyle.Outlined,
    ) {
        CardSurface(
            modifier = Modifier.then(modifier),
            onClick = onClick,
            cardStyle = cardStyle,
        ) {
            showShowingList(title, subtitle, imageSource, linkStyle, showings)
        }
    }

    /**
     * The caller's modifier goes to the inner CardSurface, not to the outer box, so only
     * applyCardSize(size) sets the box's constraints.
     */
    @Composable
    fun showFilmImageCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        imageSource: ImageCard.CardImageSource,
        secondImageSource: ImageCard.CardImageSource?,
        onClick: (() -> Unit)?,
        linkStyle: ColorFilter? = null,
        shape: ImageCard.ImageShape = ImageCard.ImageShape.Large,
        size: ImageCard.CardSize = ImageCard.CardSize.WideSize,
        style: ImageCard.CardStyle = ImageCard.CardStyle.Filled,
    ) = BoxWithConstraints(Modifier.applyCardSize(size)) {
        CardSurface(
            modifier = Modifier.then(modifier),
            onClick = onClick,
            cardStyle = style,
        ) {
            // cardWidth is the box's maximum width constraint, so the inner layout can size itself
            // to the CardSize chosen above rather than to the screen.
            showImageCard(
                title = title,
                subtitle = subtitle,
                imageSource = imageSource,
                trailingImageSource = secondImageSource,
                imageShape = shape,
                cardWidth = maxWidth,
                contentColors = linkStyle,
            )
        }
    }

    @Composable
    fun showFilmImageShowings(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        imageSource: ImageCard.CardImageSource,
        secondImageSource: ImageCard.CardImageSource?,
        showings: List<Showing>,
        onClick: (() -> Unit)?,
        linkStyle: ColorFilter? = null,
        shape: ImageCard.ImageShape = ImageCard.ImageShape.Large,
        size: ImageCard.CardSize = ImageCard.CardSize.WideSize,
        style: ImageCard.CardStyle = ImageCard.CardStyle.Outlined,
    ) = BoxWithConstraints(Modifier.applyCardSize(size)) {
        CardSurface(
            modifier = Modifier.then(modifier),
            onClick = onClick,
            cardStyle = style,
        ) {
            // Follows the same order as showFilmImageCard: size the box, then wrap in CardSurface.
            // Here linkStyle is passed as colors and the showings list is passed through.
            ShowingsSection(
                title = title,
                subtitle = subtitle,
                imageSource = imageSource,
                overlayImage = secondImageSource,
                imageShape = shape,
                cardWidth = maxWidth,
                colors = linkStyle,
                showings = showings,
            )
        }
    }

    /**
     * Showing is itself a ShowingEntry, and it also holds the FilmType and Showtime entries.
     */
    data class Showing(
        val filmType: ShowingEntry.FilmType,
        val showtimes: List<ShowingEntry.Showtime>,
    ) : ShowingEntry()

    sealed class ShowingEntry {
        /**
         * Data-class equality includes the onClick lambda, so two Showtimes with the same label
         * but separately created lambdas are not equal.
         */
        data class Showtime(val label: String, val onClick: () -> Unit) : ShowingEntry()
        data class FilmType(val title: String) : ShowingEntry()
    }

    val cardPadding = 30.dp
}
