/*
 * Holds composable lambdas. lambda2 wraps lambda1, the snackbar animation with default status bar
 * colors, in the app theme, and lambda3 renders nothing.
 */
package app.magiclink

import androidx.compose.runtime.Composable
import app.chip.UiComponents
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

internal object MagicLinkComposables {
    val lambda1: @Composable () -> Unit = {
        UiComponents.animations.snackbarAnimation(colors = StatusBarColor.Defaults.colors())
    }
    val lambda2: @Composable () -> Unit = {
        AppTheme(content = lambda1)
    }
    val lambda3: @Composable () -> Unit = {}
}
