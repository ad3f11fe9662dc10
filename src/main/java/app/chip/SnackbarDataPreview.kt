/*
 * A composable lambda that renders the given SnackbarData through the Snackbar of
 * UiComponents.snackbarHost.
 */
package app.chip

import androidx.compose.runtime.Composable

internal object SnackbarDataPreview {
    val content: @Composable (SnackbarData) -> Unit = {
        UiComponents.snackbarHost.Snackbar(
            snackbarData = it
        )
    }
}
