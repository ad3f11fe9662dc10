/*
 * The closed set of snackbar actions: none, a label that only closes, or a labelled callback.
 */
package app.chip

sealed class SnackbarType {
    object Empty : SnackbarType()

    class Dismiss protected constructor() : SnackbarType() {
        var message: String? = null
            private set
    }

    class Action(
        val actionLabel: String,
        val action: () -> Unit
    ) : SnackbarType()
}
