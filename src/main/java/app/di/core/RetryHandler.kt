/*
 * Builds a handler shaped for retryWhen that holds a failed stream until a readiness observable
 * reports enabled, then lets the stream resubscribe. Each error switches to a new subscription of
 * the readiness observable, which cancels any wait still running for an earlier error. Each
 * readiness value then goes through dismissOrRethrow.
 */
package app.di.core

import app.base.Readiness
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object RetryHandler {
    /**
     * Always swallows, so a value that is not enabled is ignored rather than failing the stream.
     * If the observable never emits an enabled value, the source keeps waiting.
     */
    fun retryHandlerFor(retryObservable: Observable<out Readiness>) =
        retryErrorsFlowable(
            true,
            retryObservableFunc = { retryObservable }
        )

    private fun retryErrorsFlowable(
        swallowError: Boolean,
        retryObservableFunc: () -> Observable<out Readiness>
    ): Function<in Flowable<Throwable>, out Publisher<*>> =
        Function<Flowable<Throwable>, Publisher<*>> {
                errorFlowable ->
            retryOnErrors(retryObservableFunc, swallowError, errorFlowable)
        }

    private fun retryOnErrors(
        retryObservableFunc: () -> Observable<out Readiness>,
        swallowError: Boolean,
        errorFlowable: Flowable<Throwable>
    ): Flowable<*> = errorFlowable.switchMap { throwable ->
        retryOnError(retryObservableFunc, swallowError, throwable)
    }

    private fun retryOnError(
        retryObservableFunc: () -> Observable<out Readiness>,
        swallowError: Boolean,
        throwable: Throwable
    ): Publisher<*> = retryObservableFunc()
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap { dismissEvent ->
            dismissOrRethrow(swallowError, throwable, dismissEvent)
        }

    private fun dismissOrRethrow(
        swallowError: Boolean,
        throwable: Throwable,
        dismissEvent: Readiness
    ): Publisher<*> = if (dismissEvent.isEnabled()) {
        Flowable.just(Unit)
    } else if (swallowError) {
        Flowable.empty<Unit>()
    } else {
        Flowable.error<Unit>(throwable)
    }
}
