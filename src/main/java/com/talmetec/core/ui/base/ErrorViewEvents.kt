package com.talmetec.core.ui.base

import android.app.Activity
import io.reactivex.subjects.Subject

/**
 * Where an error message's retry goes: a bound source turns it into one of the screen's events.
 */
class ErrorViewEvents {
    internal var retry: ((String) -> Unit)? = null

    fun <T : Any> bind(source: ViewEventSource<T>) {
        retry = { message -> source.subject.onNext(source.event(message)) }
    }

    fun <T : Any> addSource(source: ViewEventSource<T>) = bind(source)

    /**
     * The screen's event subject and the event a retry of the message sends there.
     */
    class ViewEventSource<T : Any>(val subject: Subject<T>, val event: (String) -> T)
}

/**
 * Shows message with a retry that goes to the source the screen binds.
 */
fun Activity.showError(message: String, events: ErrorViewEvents.() -> Unit) {
    val errorViewEvents = ErrorViewEvents().apply(events)
    showErrorMessage(message) {
        errorViewEvents.retry?.let { retry -> onRetry { retry(message) } }
    }
}
