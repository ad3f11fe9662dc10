/*
 * Draws one showing as a full-width column on a shaped surface background: the film type's title,
 * then its showtimes as outlined buttons that wrap onto new rows. The caller passes the shape, so
 * the card never works out its own place in a list.
 */
package app.showings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.showings.ui.FilmCards.Showing
import app.chip.TextBlocks
import app.chip.UiComponents
import app.ui.theme.spacing
import app.ui.theme.extendedColors
import app.ui.theme.labelLarge
import com.google.accompanist.flowlayout.FlowRow

/**
 * Renders one showing-type card: a format label + a wrapping
 * flow of showtime buttons.
 */
@Composable
fun ShowingCard(
    showing: Showing,
    shape: RoundedCornerShape,
) {
    val spacing = MaterialTheme.spacing
    // The background is drawn with the shape before the padding is applied, so the large padding
    // sits inside the rounded surface, not around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.extendedColors.surface, shape)
            .padding(spacing.large),
    ) {
        TextBlocks.BodyText(
            text = showing.filmType.title,
            color = MaterialTheme.extendedColors.textPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
        FlowRow(
            modifier = Modifier.padding(top = spacing.large),
            mainAxisSpacing = spacing.extraLarge,
            crossAxisSpacing = spacing.extraLarge,
        ) {
            // Each click lambda is remembered with the showtime as its key, so the same lambda is
            // reused across recompositions while that showtime stays equal; pressing the button
            // calls the showtime's own onClick.
            showing.showtimes.forEach { showtime ->
                val onClick = remember(showtime) { { showtime.onClick() } }
                UiComponents.icons.OutlinedButton(
                    label = showtime.label,
                    onClick = onClick,
                )
            }
        }
    }
}
