/*
 * Reusable Rx operators: an error mapper shared by Single and Observable chains, a Completable
 * logging converter writing through one RxLog-prefixed helper, and a fire-and-forget subscribe.
 */
package rxschedulers

import io.reactivex.Completable
import io.reactivex.CompletableConverter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import timber.log.Timber

fun <T : Any> errorTransformer(transformer: (Throwable) -> Throwable): ErrorTransformer<T> =
    object : ErrorTransformer<T> {

        // Every upstream error is passed through transformer and re-emitted as the new error;
        // success values pass unchanged.
        override fun apply(upstream: Single<T>): Single<T> =
            upstream.onErrorResumeNext { Single.error(transformer(it)) }

        override fun apply(upstream: Observable<T>): Observable<T> =
            upstream.onErrorResumeNext { throwable: Throwable ->
                Observable.error(transformer(throwable))
            }
    }

/**
 * A throwable selects error level with the stack trace; otherwise debug. Example: logError("Sync",
 * e) logs "RxLog: Sync Error" with e.
 */
private fun logRxMessage(message: String, throwable: Throwable? = null) {
    if (throwable != null) {
        Timber.e(throwable, "RxLog: $message")
    } else {
        Timber.d("RxLog: $message")
    }
}

/**
 * Converter form for Completable.as(...); same events as withLogging, but messages carry the RxLog
 * prefix.
 */
fun completableLogger(message: String): CompletableConverter<Completable> =
    CompletableConverter { upstream ->
        upstream
            .doOnSubscribe { disposable -> logSubscribed(message, disposable) }
            .doOnError { throwable -> logError(message, throwable) }
            .doOnComplete { logComplete(message) }
    }

private fun logSubscribed(message: String, disposable: Disposable) =
    logRxMessage("$message Subscribed")

private fun logError(message: String, e: Throwable) =
    logRxMessage("$message Error", e)

private fun logComplete(message: String) =
    logRxMessage("$message Complete")

fun Completable.disposeCompletable(){
    subscribe()
}
