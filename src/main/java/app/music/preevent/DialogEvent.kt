/*
 * Dialog actions: close, or a dismiss whose Readiness flag asks for a retry instead of closing.
 */
package app.music.preevent

import app.base.Readiness

sealed class DialogEvent {
    object DialogCloseEvent : DialogEvent()
    data class DialogDismissEvent( private val isRetry: Boolean) : DialogEvent(), Readiness {
        override fun isEnabled(): Boolean =  isRetry
    }

}
