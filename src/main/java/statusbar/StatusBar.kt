package statusbar

import androidx.compose.runtime.Composable
import app.chip.rememberSystemBarsController

/**
 * A Composable StatusBar which abstracts the details of setting the status bar color, so the
 * programmer only has to focus on exactly *what* color they want to be on the statusbar and not
 * *how* that colour is achieved.
 *
 * @param [statusBarColor] A definition of a color to put on the statusbar. See [StatusBarColor].
 */
@Composable
public fun StatusBar(statusBarColor: StatusBarColor) {
    // Remembered, so recompositions reuse the same controller.
    val systemBarStyler = rememberSystemBarsController()

    // Runs on every recomposition, so the bar follows theme or lambda changes. DefaultColor leaves
    // the window's current color untouched.
    when (statusBarColor) {
        is StatusBarColor.CustomColor -> systemBarStyler.setStatusBarColor(
            statusBarColor.getColor().invoke()
        )
        is StatusBarColor.DefaultColor -> {
        }
        is StatusBarColor.ThemeColor -> systemBarStyler.setStatusBarColor(statusBarColor.getColor())
    }
}
