/*
 * Logging and error-to-empty helpers for Single, mirroring the Completable logging but logging
 * success without the emitted value.
 */
package rxschedulers

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Optional
import timber.log.Timber

fun <T : Any> Single<T>.withLogging(message: String): Single<T> =
    compose { upstream ->
        upstream
            .doOnSubscribe { disposable -> logSubscribed(message, disposable) }
            .doOnError { throwable -> logError(message, throwable) }
            .doOnSuccess { t -> logSuccess(message, t) }
    }

private fun logSubscribed(message: String, disposable: Disposable) =
    Timber.d("$message Subscribed")

private fun logError(message: String, e: Throwable) =
    Timber.e(e, "$message Error")

private fun logSuccess(message: String, t: Any?) =
    Timber.d("$message Success")

/**
 * Success becomes Optional.of(value); any error becomes Optional.empty(), so downstream never sees
 * a failure, e.g. a network error yields an empty Optional.
 */
fun <T : Any> Single<T>.mapToOptional(): Single<Optional<T>> =
    map { Optional.of(it) }.onErrorReturn { Optional.empty() }
