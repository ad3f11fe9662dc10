/*
 * Global RxJava error handler. It unwraps UndeliverableException to its cause, logs every error,
 * ignores IO, interrupt and API exceptions, and passes anything else to the current thread's
 * uncaught exception handler.
 */
package app.base

import com.talmetec.common.domain.exceptions.ApiException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import timber.log.Timber

class UncaughtErrorHandler : Consumer<Throwable> {

    // Undeliverable errors are classified by their cause where one exists
    override fun accept(original: Throwable) {
        val error: Throwable = if (original is UndeliverableException) {
            // With no cause, the wrapper itself is classified, so it falls through to CRASH.
            original.cause ?: original
        } else {
            original
        }

        val handlingCategory = when (error) {
            is IOException -> ErrorSeverity.IGNORE
            is InterruptedException -> ErrorSeverity.IGNORE
            is ApiException -> ErrorSeverity.IGNORE
            else -> ErrorSeverity.CRASH
        }

        Timber.e(error, "uncaught exception $handlingCategory")

        when(handlingCategory) {
            // Hands the error to the thread's own handler rather than throwing from inside RxJava.
            ErrorSeverity.CRASH -> Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
            ErrorSeverity.IGNORE -> Unit
        }
    }

    private enum class ErrorSeverity {
        CRASH, IGNORE
    }
}
