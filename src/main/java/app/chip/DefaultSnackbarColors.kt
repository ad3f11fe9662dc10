/*
 * Supplies a ripple theme for snackbars. The color is derived from the theme's primary color and
 * the alpha from the defaults for black content. Both pass the inverse of darkTheme as the
 * light-theme flag, and the suppression lets the deprecated RippleTheme API compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.chip

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.darkTheme as isDarkTheme

internal object DefaultSnackbarColors: RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        RippleTheme.defaultRippleColor(MaterialTheme.colors.primary, !MaterialTheme.isDarkTheme)

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(Color.Black, !MaterialTheme.isDarkTheme)
}
