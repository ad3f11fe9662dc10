package com.talmetec.core.ui.base

import android.app.Activity
import com.talmetec.core.R
import io.reactivex.subjects.Subject
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * Where an error message's retry goes: the retry event source sends the screen's event for it.
 */
class ErrorDelegate {
    internal var retry: ((ErrorMessageType) -> Unit)? = null

    /** Whether the screen's toolbar back stays on under the error. */
    var supportsToolbarBack = false

    fun <T : Any> viewEvents(source: ViewEventSource<T>) = setRetryEventSource(source)

    fun <T : Any> setRetryEventSource(source: ViewEventSource<T>) {
        retry = { errorMessageType -> source.subject.onNext(source.event(errorMessageType)) }
    }

    /**
     * The screen's event subject and the event a retry of the error sends there.
     */
    class ViewEventSource<T : Any>(val subject: Subject<T>, val event: (ErrorMessageType) -> T)
}

/**
 * Shows the message for errorMessageType with the retry the screen sets.
 */
fun Activity.showErrorMessage(errorMessageType: ErrorMessageType, actions: ErrorDelegate.() -> Unit) {
    val delegate = ErrorDelegate().apply(actions)
    showErrorMessage(getString(R.string.generic_error_message)) {
        delegate.retry?.let { retry -> onRetry { retry(errorMessageType) } }
    }
}

/**
 * Shows the error screen for errorMessageType with the retry the screen sets.
 */
fun Activity.showErrorScreen(errorMessageType: ErrorMessageType, actions: ErrorDelegate.() -> Unit) =
    showErrorMessage(errorMessageType, actions)

/**
 * Shows message with the retry the screen sets (as a failed load).
 */
fun Activity.showErrorWithRetry(message: String, actions: ErrorDelegate.() -> Unit) {
    val delegate = ErrorDelegate().apply(actions)
    showErrorMessage(message) {
        delegate.retry?.let { retry -> onRetry { retry(ErrorMessageType.LoadFailed) } }
    }
}
