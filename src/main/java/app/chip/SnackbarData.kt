package app.chip

import androidx.compose.material.SnackbarDuration

/**
 * Snackbar data.
 */
interface SnackbarData {

    /**
     * Message to be shown.
     */
    val message: String

    /**
     * Action to be shown.
     */
    val action: SnackbarType?

    /**
     * Dismisses the snackbar.
     */
    fun dismiss()

    /**
     * Duration of the snackbar.
     */
    val duration: SnackbarDuration
}
