package app.base

import io.reactivex.Observer

/**
 * What a message dialog carries besides its text: the handler told when the dialog goes away.
 */
sealed class MessageContent {

    class MessageContentImpl<T : Any> : MessageContent() {
        var dismissHandler: DismissHandler<T>? = null
            private set

        fun setDismissHandler(handler: DismissHandler<T>) {
            dismissHandler = handler
        }
    }

    /**
     * Maps the dismissal (true when the user asked to retry) to an event and pushes it to [observer].
     */
    class DismissHandler<T : Any>(
        private val observer: Observer<T>,
        private val eventMapper: (Boolean) -> T
    ) {
        fun onDismiss(isRetry: Boolean) {
            observer.onNext(eventMapper(isRetry))
        }
    }
}
