package app.session2

/**
 * Permission starts as not granted until the state is updated.
 */
data class UiState(
    val isNotificationPermissionGranted: Boolean = false
) : app.session2.UiState
