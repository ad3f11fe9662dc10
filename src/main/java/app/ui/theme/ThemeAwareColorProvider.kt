package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import material.LocalColorScheme
import ripple.RippleAlpha
import ripple.ThemeColorsSource

/**
 * Both colors are taken from the current LocalColorScheme content color. The second argument is
 * !darkTheme, which is true for a light theme.
 */
class ThemeAwareColorProvider constructor(private val darkTheme: Boolean) : ThemeColorsSource {

    @Composable
    override fun defaultColor(): Color {
        return ThemeColorsSource.defaultColor(LocalColorScheme.current.contentColor, !darkTheme)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha = ThemeColorsSource.rippleAlpha(
            LocalColorScheme.current.contentColor, !darkTheme
    )

}
