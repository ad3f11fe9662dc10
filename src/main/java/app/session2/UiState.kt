/*
 * Screen state that records whether notification permission is granted, which defaults to false.
 */
package app.session2

data class UiState(
    val notificationPermissionGranted: Boolean = false
) : app.core.mvp.UiState
