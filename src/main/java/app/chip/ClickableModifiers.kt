package app.chip

import u0.g_2

val defaultSize = j2.h_2.i(0)

/**
 * Adds an optional click handler to the given modifier.
 *
 * When [onClick] is non-null a clickable modifier is chained on.
 * Otherwise the original modifier is returned unchanged.
 */
fun clickable(modifier: g_2, onClick: (() -> Unit)?): g_2 =
    modifier.applyClick(onClick)

/**
 * A null handler returns this same modifier, so nothing becomes clickable.
 */
private fun g_2.applyClick(onClick: (() -> Unit)?): g_2 = if (onClick != null) {
    this.o0(
        s.n_2.e(
            g_2.m,
            onClick = onClick
        )
    )
} else {
    this
}
