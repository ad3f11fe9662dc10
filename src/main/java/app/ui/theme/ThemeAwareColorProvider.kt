@file:Suppress("DEPRECATION_ERROR")

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme

/**
 * Both colors are taken from the current LocalContentColor. The second argument is
 * !darkTheme, which is true for a light theme.
 */
class ThemeAwareColorProvider constructor(private val darkTheme: Boolean) : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return RippleTheme.defaultRippleColor(LocalContentColor.current, !darkTheme)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
            LocalContentColor.current, !darkTheme
    )

}
