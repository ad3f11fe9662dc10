/*
 * Bundles a banner message with the snackbar type and duration it is shown with.
 */
package app.belsatec

import androidx.compose.material.SnackbarDuration
import app.chip.SnackbarType

data class BannerState(
    val message: String,
    val type: SnackbarType,
    val duration: SnackbarDuration
)
