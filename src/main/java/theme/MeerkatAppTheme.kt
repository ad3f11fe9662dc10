/*
 * Wraps the app theme, following the system dark mode setting and passing the status bar color
 * through, which defaults to the default color.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import statusbar.StatusBarColor

@Composable
fun MeerkatAppTheme(
    statusBarColor: StatusBarColor = StatusBarColor.DefaultColor,
    content: @Composable () -> Unit,
) {
    AppTheme(
        darkTheme = isSystemInDarkTheme(),
        statusBarColor = statusBarColor,
        content = { content() },
    )
}
