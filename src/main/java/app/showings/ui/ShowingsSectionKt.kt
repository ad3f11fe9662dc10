/*
 * Lays out a section as an image card header followed by one ShowingCard per showing that has at
 * least one showtime. Showings are filtered before indexing, and each card gets its index and the
 * filtered count from listItemShape. With three cards shown, the first is rounded only on top, the
 * middle one is flat and the last is rounded only at the bottom. A single card is rounded on all
 * corners.
 */
package app.showings.ui

import app.card.ImageCard.CardImageSource
import app.card.ImageCard.ImageShape
import app.showings.ui.FilmCards.Showing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.spacing
import androidx.compose.ui.graphics.ColorFilter

/**
 * Renders a showings section: image card header + list of per-format showing cards.
 * Showings without showtimes are skipped.
 */
@Composable
fun ShowingsSection(
    title: String,
    subtitle: String?,
    imageSource: CardImageSource,
    imageShape: ImageShape,
    cardWidth: Dp,
    overlayImage: CardImageSource?,
    colors: ColorFilter?,
    showings: List<Showing>,
) {
    val spacing = MaterialTheme.spacing
    // The bottom padding is large minus small, so together with the last card's small bottom
    // padding the section ends with a large gap.
    Column(
        modifier = Modifier.padding(bottom = spacing.large - spacing.small),
    ) {
        showImageCard(
            title = title,
            subtitle = subtitle,
            imageSource = imageSource,
            imageShape = imageShape,
            cardWidth = cardWidth,
            trailingImageSource = overlayImage,
            contentColors = colors,
        )
        val shownShowings = showings.filter { it.showtimes.isNotEmpty() }
        shownShowings.forEachIndexed { index, showing ->
            if (showing.showtimes.isNotEmpty()) {
                // The horizontal padding insets each card from the section edges, and the small
                // bottom padding leaves a gap between the cards of a group.
                Box(
                    modifier = Modifier.padding(
                        start = spacing.large,
                        end = spacing.large,
                        bottom = spacing.small,
                    ),
                ) {
                    // The shape comes from the showing's position among the shown cards, so neighbouring
                    // cards join into one rounded group.
                    ShowingCard(
                        showing = showing,
                        shape = listItemShape(index, shownShowings.size),
                    )
                }
            }
        }
    }
}
