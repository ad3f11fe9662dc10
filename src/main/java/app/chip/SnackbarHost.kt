package app.chip

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Shows the snackbar that hostState holds, if any. Short and long ones dismiss themselves after
 * 4 and 10 seconds; an indefinite one stays until its action or a new snackbar replaces it.
 */
@Composable
internal fun SnackbarHost(hostState: SnackbarController, modifier: Modifier = Modifier) {
    val data = hostState.currentData ?: return
    LaunchedEffect(data) {
        when (data.duration) {
            SnackbarDuration.Short -> delay(4_000L)
            SnackbarDuration.Long -> delay(10_000L)
            SnackbarDuration.Indefinite -> return@LaunchedEffect
        }
        data.dismiss()
    }
    SnackbarComposables.Snackbar(data, modifier)
}
