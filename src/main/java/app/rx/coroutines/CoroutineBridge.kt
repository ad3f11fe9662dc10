/*
 * Turns RxJava Completable and Single sources into suspend functions. Each one subscribes once,
 * resumes the coroutine with the completion, value or error, and disposes the subscription if the
 * coroutine is cancelled.
 */
package app.rx.coroutines

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CompletableSource.awaitCompletable(): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    subscribe(object : CompletableObserver {
        // Rx calls onSubscribe before any terminal event, so cancellation is wired up before a
        // result can arrive.
        override fun onSubscribe(d: Disposable) = continuation.bindDisposable(d)

        override fun onComplete() = continuation.resume(Unit)

        override fun onError(e: Throwable) = continuation.resumeWithException(e)
    })
}

/**
 * T is bounded by Any because a Single never emits null.
 */
suspend fun <T : Any> SingleSource<T>.awaitSingle(): T = suspendCancellableCoroutine<T> { continuation ->
    subscribe(object : SingleObserver<T> {
        override fun onSubscribe(d: Disposable) = continuation.bindDisposable(d)

        override fun onSuccess(value: T) = continuation.resume(value)

        override fun onError(error: Throwable) = continuation.resumeWithException(error)
    })
}

// Disposes the Rx subscription when the coroutine is cancelled.
fun CancellableContinuation<*>.bindDisposable(disposable: Disposable) {
    // If the continuation is already cancelled, the handler runs at once and disposes immediately.
    invokeOnCancellation { disposable.dispose() }
}
