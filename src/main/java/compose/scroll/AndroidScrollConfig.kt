/*
 * Mouse-wheel scrolling for Compose: it sums an event's scroll deltas and scales them. The
 * suppression lets the file reach Compose members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.scroll

internal object AndroidScrollConfig : androidx.compose.foundation.gestures.ScrollConfig {
    override fun androidx.compose.ui.unit.Density.calculateMouseWheelScroll(
        event: androidx.compose.ui.input.pointer.PointerEvent,
        bounds: androidx.compose.ui.unit.IntSize
    ): androidx.compose.ui.geometry.Offset {
        val changes = event.changes
        var delta = androidx.compose.ui.geometry.Offset.Zero
        // Folds every change in the event into one accumulated delta.
        for (i in 0 until changes.size) {
            val change = changes[i]
            delta = delta + change.scrollDelta
        }
        // Negates the sum and scales it by 64 dp in pixels; for example, a delta of (0, 1) at
        // density 2 gives Offset(0, -128).
        return delta * -androidx.compose.ui.unit.Dp(64f).toPx()
    }
}
