/*
 * Push notification UI events, none carrying data: a timeout, a confirm and a dismiss.
 */
package app.session2

import app.core.mvp.UiEvent

sealed class PushNotificationsAction : UiEvent {
    object TimeoutAction : PushNotificationsAction()
    object ConfirmAction : PushNotificationsAction()
    object DismissAction : PushNotificationsAction()
}
