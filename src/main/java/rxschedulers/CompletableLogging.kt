/*
 * Adds Timber logging to a Completable: subscribe and complete at debug level, errors at error
 * level with the throwable, all prefixed by message. File-private helpers avoid clashing with
 * same-named ones in this package.
 */
package rxschedulers

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import timber.log.Timber

fun Completable.withLogging(message: String): Completable =
    compose { upstream ->
        upstream
            .doOnSubscribe { disposable -> logSubscribed(message, disposable) }
            .doOnError { throwable -> logError(message, throwable) }
            .doOnComplete { logComplete(message) }
    }


private fun logSubscribed(message: String, disposable: Disposable) =
    Timber.d("$message Subscribed")


private fun logError(message: String, e: Throwable) =
    Timber.e(e, "$message Error")

private fun logComplete(message: String) =
    Timber.d("$message Complete")
