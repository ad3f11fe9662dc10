/*
 * A composable lambda that takes no arguments and only calls IconContent.
 */
package app.chip

import androidx.compose.runtime.Composable

internal object SnackbarPreview {
    val content: @Composable () -> Unit = {
        IconContent()
    }
}
