@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.scroll

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.rememberOverscrollEffect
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
   fun flingBehavior(): FlingBehavior {
        val flingSpec = rememberSplineBasedDecay<Float>()
        // Keyed on flingSpec, so the fling behavior is rebuilt only when the spec changes.
        return remember(flingSpec) { DefaultFlingBehavior(flingSpec) }
    }

    /**
     * Returns the default overscroll effect.
     */
    @Composable
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun overscrollEffect(): androidx.compose.foundation.OverscrollEffect = rememberOverscrollEffect()

    /**
     * Return if scroll direction should be reversed
     * @param layoutDirection current layout direction (ltr/rtl)
     * @param orientation orientation for scrolling
     * @param reverseScrolling whether scrolling should be reversed
     * @return true if the scroll direction should be reversed
     */
    fun c(
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        orientation: Orientation,
        reverseScrolling: Boolean
    ): Boolean {
        // Reversed once by default; non-vertical scrolling in RTL flips it back
        val reverseDirection = !reverseScrolling
        // With reverseScrolling false, RTL horizontal gives false, while LTR or vertical gives
        // true. Setting reverseScrolling true inverts both.
        return if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl && orientation != Orientation.Vertical) {
            !reverseDirection
        } else {
            reverseDirection
        }
    }
}
