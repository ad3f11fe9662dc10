/*
 * Screen state holding only whether notification permission counts as granted.
 */
package app.permission

data class UiState(
    val isNotificationPermissionGranted: Boolean,
) : app.core.mvp.UiState
