/*
 * Holds a snackbar controller; its composable body ignores the passed SnackbarHostState and draws
 * AppSnackbarHost from that controller.
 */
package app.restaurant.details

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.chip.AppSnackbarHost
import app.chip.SnackbarController

class ContentSlotLambda(
    private val snackbarController: SnackbarController
) {
    @Composable
    fun RenderBody(it: SnackbarHostState) {
        AppSnackbarHost(snackbarController)
    }
}
