package app.chip

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

val defaultSize = androidx.compose.ui.unit.Dp(0f)

/**
 * Adds an optional click handler to the given modifier.
 *
 * When [onClick] is non-null a clickable modifier is chained on.
 * Otherwise the original modifier is returned unchanged.
 */
fun clickable(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
    modifier.applyClick(onClick)

/**
 * A null handler returns this same modifier, so nothing becomes clickable.
 */
private fun Modifier.applyClick(onClick: (() -> Unit)?): Modifier = if (onClick != null) {
    this.then(
        Modifier.clickable(
            onClick = onClick
        )
    )
} else {
    this
}
