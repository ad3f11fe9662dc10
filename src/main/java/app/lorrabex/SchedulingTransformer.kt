/*
 * Wraps RxJava Completable, Single and Observable sources so they run on schedulers from a
 * SchedulerProvider, or get subscribed with callbacks that are held back while a predicate returns
 * true. The transformer converters only choose an IO or IO_INFINITE subscribe scheduler and
 * deliver on the main thread. subscribeCompletable and createObserver instead pass the source
 * through applyIo, which reads the predicate at each value or terminal event and swaps in a
 * never-ending source when it holds. They then subscribe and record the Disposable in one
 * CompositeDisposable, which dispose2 empties.
 */
package app.lorrabex

import app.lorrabex.RxUi.SchedulerType
import concurrency.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.CompletableConverter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class SchedulingTransformer private constructor (
    private val schedulers: SchedulerProvider,
    private val swallowEmitPredicate: () -> Boolean
): RxUi {
    /**
     * Every instance it creates shares one SchedulerProvider and differs only in its predicate.
     */
    class Factory(
        private val schedulersProvider: SchedulerProvider
    ): EmissionFilterFactory {
        override fun createFilter(swallowEmissionPredicate: () -> Boolean): RxUi {
            return SchedulingTransformer(schedulersProvider, swallowEmissionPredicate)
        }
    }

    /**
     * Holds every subscription made through subscribeCompletable and createObserver until
     * dispose2.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // region - Transformer Section

    override fun subscribeCompletableTransformer(infiniteIo: Boolean): CompletableConverter<Completable> {
        // This converter applies no predicate check and adds nothing to disposables.
        return CompletableConverter { upstream ->
            val scheduledCompletable = if (infiniteIo) {
                upstream.subscribeOn(
                    scheduleOn(SchedulerType.IO_INFINITE)
                )
            } else {
                upstream.subscribeOn(
                    scheduleOn(SchedulerType.IO)
                )
            }

            // observeOn comes after subscribeOn, so the work runs on the IO scheduler while
            // completion and errors arrive on the main-thread scheduler.
            scheduledCompletable.observeOn(
                scheduleOn(SchedulerType.MAIN_THREAD)
            )
        }
    }

    override fun subscribeCompletable(
        action: () -> Unit,
        onError: ((Throwable) -> Unit)?
    ): CompletableConverter<Disposable> {
        // This applies the predicate filter but no scheduler, so the work runs on whatever thread
        // the upstream already uses.
        return CompletableConverter { upstream ->
            upstream.applyIo()
                .subscribeComplete(action, onError)
                .addTo(disposables)
        }
    }

    /**
     * The returned Disposable is also tracked, so dispose2 cancels it too.
     */
    override fun <T> createObserver(
        valueConsumer: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): SingleAndObservableTransformer<T> {
        return object : SingleAndObservableTransformer<T> {
            override fun apply(upstream: Observable<T>): Disposable {
                return upstream
                    .applyIo()
                    .subscribeComplete(valueConsumer, onError)
                    .addTo(disposables)
            }

            /**
             * applyIo turns the Single into a Maybe, so the Maybe subscribe helper handles it; a
             * Single never completes empty, so no empty completion reaches the callbacks.
             */
            override fun apply(upstream: Single<T>): Disposable {
                return upstream
                    .applyIo()
                    .subscribeComplete(valueConsumer, onError)
                    .addTo(disposables)
            }

        }
    }

    /**
     * isHeavyTask picks IO_INFINITE or IO as in subscribeCompletableTransformer; the caller must
     * still subscribe to the result and dispose it.
     */
    override fun <T> subscribeIoObserveMainTransformer(isHeavyTask: Boolean): ObservableSingleTransformer<T> {
        return object : ObservableSingleTransformer<T> {
            override fun apply(upstream: Observable<T>): Observable<T> {
                val scheduledObservable = if (isHeavyTask) {
                    upstream.subscribeOn(
                        scheduleOn(SchedulerType.IO_INFINITE)
                    )
                } else {
                    upstream.subscribeOn(
                        scheduleOn(SchedulerType.IO)
                    )
                }

                return scheduledObservable
                    .observeOn(scheduleOn(SchedulerType.MAIN_THREAD))
            }

            override fun apply(upstream: Single<T>): Single<T> {
                val scheduledSingle = if (isHeavyTask) {
                    upstream.subscribeOn(
                        scheduleOn(SchedulerType.IO_INFINITE)
                    )
                } else {
                    upstream.subscribeOn(
                        scheduleOn(SchedulerType.IO)
                    )
                }

                return scheduledSingle
                    .observeOn(scheduleOn(SchedulerType.MAIN_THREAD))
            }
        }
    }
    
    // endregion - end of Transformer Section

    // region - Subscriber Section

    override fun dispose2() {
        // clear disposes every tracked subscription but keeps the CompositeDisposable usable, so
        // later subscriptions are still tracked; dispose would instead cancel anything added
        // afterwards at once.
        disposables.clear()
    }

    // endregion - end of Subscriber Section
    
    override fun scheduleOn(scheduler: SchedulerType): Scheduler {
        // The when is exhaustive over SchedulerType, so a new enum value will not compile until it
        // is mapped here.
        return when (scheduler) {
            SchedulerType.IO -> schedulers.io()
            SchedulerType.MAIN_THREAD -> schedulers.mainThread()
            SchedulerType.COMPUTATION -> schedulers.computation()
            SchedulerType.IO_INFINITE -> schedulers.ioInfinite()
            SchedulerType.COMPUTATION_INFINITE -> schedulers.computationInfinite()
        }
    }

    /* Privates */

    // While the predicate holds, completion and errors are swallowed (the result never terminates).
    private fun Completable.applyIo(): Completable {
        // defer makes the predicate be read when upstream completes, not when applyIo is called;
        // without it the choice would be fixed at wiring time.
        return this
            .andThen(
                Completable.defer {
                    if (swallowEmitPredicate()) Completable.never() else Completable.complete()
                }
            )
            .onErrorResumeNext { throwable: Throwable ->
                if (swallowEmitPredicate()) Completable.never() else Completable.error(throwable)
            }
    }

    // While the predicate holds, the value and errors are swallowed.
    private fun <T> Single<T>.applyIo(): Maybe<T> {
        // The predicate is read once, when the value or error arrives; if it holds, the Maybe
        // never signals and neither callback runs.
        return this
            .toMaybe()
            .flatMap { data ->
                if (swallowEmitPredicate()) Maybe.never<T>() else Maybe.just(data)
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (swallowEmitPredicate()) Maybe.never<T>() else Maybe.error<T>(throwable)
            }
    }

    // While the predicate holds, items and errors are swallowed.
    private fun <T> Observable<T>.applyIo(): Observable<T> {
        // Each item is checked on its own, so items A then B with the predicate false then true
        // emit only A; the swallowed inner never ends, so the merged stream never completes
        // afterwards.
        return this
            .flatMap { data ->
                if (swallowEmitPredicate()) Observable.never<T>() else Observable.just(data)
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (swallowEmitPredicate()) Observable.never<T>() else Observable.error<T>(throwable)
            }
    }

    private fun Completable.subscribeComplete(
        onComplete: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Disposable {
        // A non-null onError with a null onComplete falls to the plain subscribe(), which ignores
        // onError; errors with no handler go to RxJavaPlugins' global error handler.
        return when {
            onComplete != null && onError == null -> this.subscribe(Action(onComplete))
            onComplete != null && onError != null -> this.subscribe(Action(onComplete), Consumer(onError))
            else -> this.subscribe()
        }
    }

    private fun <T> Maybe<T>.subscribeComplete(
        onSuccess: ((T) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Disposable {
        return when {
            onSuccess != null && onError == null -> this.subscribe(Consumer(onSuccess))
            onSuccess != null && onError != null -> this.subscribe(Consumer(onSuccess), Consumer(onError))
            else -> this.subscribe()
        }
    }

    private fun <T> Observable<T>.subscribeComplete(
        onEach: ((T) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Disposable {
        // Every item reaching onEach has already passed the predicate check in applyIo.
        return when {
            onEach != null && onError == null -> this.subscribe(Consumer(onEach))
            onEach != null && onError != null -> this.subscribe(Consumer(onEach), Consumer(onError))
            else -> this.subscribe()
        }
    }
}
