/*
 * Turns a Single's errors into Failure values instead of onError, and unwraps an RxResult to a
 * nullable value.
 */
package app.rx.playservices

import io.reactivex.Single
import timber.log.Timber

/**
 * On Failure, logs through Timber and returns null; the message lambda runs only then.
 */
fun <T> RxResult<T>.getOrLog(errorMessageFunc: () -> String): T? {
    return when (this) {
        is RxResult.Success<T> -> value
        is RxResult.Failure<T> -> {
            Timber.e(throwable, errorMessageFunc.invoke())
            null
        }
    }
}

/**
 * Wraps each value in [RxResult.Success] and turns an error into [RxResult.Failure].
 */
fun <T> Single<T>.toResult(): Single<RxResult<T>> {
    return map { wrapSuccess<T>(it) }
        .onErrorReturn { wrapFailure<T>(it) }
}

private fun <T> wrapFailure(it: Throwable): RxResult<T> = RxResult.Failure<T>(it)

private fun <T> wrapSuccess(it: T): RxResult<T> = RxResult.Success<T>(it)
