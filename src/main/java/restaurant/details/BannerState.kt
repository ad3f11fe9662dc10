/*
 * Holds the text, kind and Compose snackbar duration of one banner.
 */
package restaurant.details

import app.chip.SnackbarType
import androidx.compose.material.SnackbarDuration

data class BannerState(
    val message: String,
    val type: SnackbarType,
    val duration: SnackbarDuration
)
