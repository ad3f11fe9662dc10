/*
 * Lays out a showings section: the shared header, followed by one padded ShowingCard for each
 * showing that has showtimes, stacked from the top. Each card's shape comes from listItemShape,
 * which is given the card's position and the count among the kept entries only.
 */
package app.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.card.ImageCard
import app.ui.theme.spacing
import androidx.compose.ui.graphics.ColorFilter

@Composable
    fun showShowingList(
        title: String,
        subtitle: String,
        imageSource: ImageCard.CardImageSource?,
        contentColors: ColorFilter?,
        showings: List<FilmCards.Showing>
    ) {

        // The bottom padding is the large spacing minus the small one. This offsets the small
        // bottom padding that each card adds, so the section ends exactly one large spacing below
        // its last card.
        Column(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.large - MaterialTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
        ) {

            // Header
            showHeader(
                title = title,
                subtitle = subtitle,
                imageSource = imageSource,
                contentColors = contentColors
            )

            if (showings.isNotEmpty()) {
                // Corner shapes use the index and size of the showings that have showtimes,
                // so entries without showtimes do not affect the outer corners.
                val visibleShowings = showings.filter { it.showtimes.isNotEmpty() }
                // For example, take showings A with two times, B with none and C with one.
                // visibleShowings is then [A, C], so A gets index 0 and C gets index 1, each with
                // a count of 2.
                visibleShowings.forEachIndexed { index, item ->
                    if (item.showtimes.isEmpty()) return@forEachIndexed
                    Box(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.spacing.large,
                                end = MaterialTheme.spacing.large,
                                bottom = MaterialTheme.spacing.small
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ShowingCard(
                            showing = item,
                            shape = listItemShape(
                                index = index,
                                count = visibleShowings.size
                            )
                        )

                    }
                }
            }

        }

    }
