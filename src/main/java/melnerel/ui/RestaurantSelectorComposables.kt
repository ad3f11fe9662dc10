/*
 * Holds two reusable lazy-list item bodies for the restaurant selector: a centred progress
 * indicator row and an empty spacer row. Both are sized from the theme spacing.
 */
package melnerel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.UiComponents
import app.ui.theme.spacing
import androidx.compose.material.MaterialTheme

object RestaurantSelectorComposables {
    /**
     * Full-width row padded medium above and large below, with the progress indicator centred
     * inside it.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.large,
                ),
            contentAlignment = Alignment.Center
        ) {
            UiComponents.snackbarAnimation.ProgressIndicator(Modifier)
        }
    }

    /**
     * Draws nothing; it only adds a vertical gap equal to the large spacing.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = MaterialTheme.spacing.large))
    }
}
