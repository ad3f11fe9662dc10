/*
 * Dialog outcomes are either a plain close or a dismissal whose retry flag also serves as its
 * Readiness.
 */
package yv

import app.base.Readiness

sealed class DialogEvent {
    object DialogCloseEvent : DialogEvent()
    data class DialogDismissEvent(val isRetry: Boolean) : Readiness, DialogEvent() {
        override fun isEnabled(): Boolean = isRetry
    }
}
