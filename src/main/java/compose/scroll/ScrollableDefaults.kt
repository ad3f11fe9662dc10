package compose.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Default values for scrollable containers.
 */
internal object ScrollableDefaults {

    /**
     * Creates and remembers the default fling behavior for the current decay spec.
     */
   @Composable
   fun flingBehavior(): n_2 {
        val flingSpec = q.c0_2.b()
        // Keyed on flingSpec, so the fling behavior is rebuilt only when the spec changes.
        return remember(flingSpec) { e_2(flingSpec) }
    }

    /**
     * Returns the default overscroll effect.
     */
    @Composable
    fun overscrollEffect(): androidx.compose.foundation.OverscrollEffect = s.b_2.b()

    /**
     * Return if scroll direction should be reversed
     * @param layoutDirection current layout direction (ltr/rtl)
     * @param orientation orientation for scrolling
     * @param reverseScrolling whether scrolling should be reversed
     * @return true if the scroll direction should be reversed
     */
    fun c(
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        orientation: r_2,
        reverseScrolling: Boolean
    ): Boolean {
        // Reversed once by default; non-vertical scrolling in RTL flips it back
        val reverseDirection = !reverseScrolling
        // With reverseScrolling false, RTL horizontal gives false, while LTR or vertical gives
        // true. Setting reverseScrolling true inverts both.
        return if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl && orientation != r_2.Vertical) {
            !reverseDirection
        } else {
            reverseDirection
        }
    }
}
