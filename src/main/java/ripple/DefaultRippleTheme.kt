package ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A [ThemeColorsSource] that uses the light-theme ripple color and alpha for black content.
 */
internal object DefaultRippleTheme : ThemeColorsSource {
    /**
     * Ignores the current theme: the inputs are always black content on a light theme.
     */
    @Composable
    override  fun defaultColor(): Color =
        Companion.rippleColor(
            contentColor = Color.Black,
            lightTheme = true
        )

    /**
     * Uses the same fixed inputs as defaultColor, so color and alpha stay consistent.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        Companion.rippleAlpha(
            contentColor = Color.Black,
            lightTheme = true
        )
}
