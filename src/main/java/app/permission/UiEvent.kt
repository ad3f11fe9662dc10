/*
 * The five user actions on this screen, each dispatched by
 * NotificationPermissionViewModel.handleEvent.
 */
package app.permission

sealed class UiEvent : app.core.mvp.UiEvent {
    object Allow : UiEvent()
    object Close : UiEvent()
    object Later : UiEvent()
    object Dismiss : UiEvent()
    object Retry : UiEvent()
}
