package statusbar

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Sealed so the when in StatusBar must cover every case. Adding a subclass forces that branch list
 * to change.
 */
public sealed class StatusBarColor {
    /**
     * Don't style the status bar.
     */
    public object DefaultColor : StatusBarColor()

    /**
     * Style the status bar with the theme's primary color.
     */
    public object ThemeColor : StatusBarColor() {
        @Composable
        @JvmName("getColor")
        public fun getColor(): Color = MaterialTheme.colors.primary
    }

    /**
     * Style the status bar with a custom color that gets calculated.
     *
     * @param color - The color that gets computed as a Composable Lambda.
     */
    public data class CustomColor(
        private val color: @Composable () -> Color
    ) : StatusBarColor() {
        /**
         * Returns the lambda itself, not a color. The color is computed only when the caller
         * invokes it during composition.
         */
        public fun getColor(): @Composable () -> Color = color
    }
}
