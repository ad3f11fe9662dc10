package app.lorrabex

import io.reactivex.Completable
import io.reactivex.CompletableConverter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * Extension helpers here delegate to the abstract converters below, so implementations supply only
 * those.
 */
interface RxUi {
    /** Subscribes to this source and disposes the subscription automatically, passing errors to [onError]. */
    fun <T> Single<T>.autoDisposeSubscribeSingleWithError(
        valueConsumer: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Disposable = `as`(this@RxUi.createObserver(valueConsumer, onError))

    /** Subscribes to this source and disposes the subscription automatically. */
    fun <T> Single<T>.autoDisposeSubscribeSingle(valueConsumer: (T) -> Unit = {}): Disposable =
        `as`(this@RxUi.createObserver(valueConsumer))

    /** Subscribes to this source and disposes the subscription automatically, passing errors to [onError]. */
    fun <T> Observable<T>.autoDisposeSubscribeObservableWithError(
        valueConsumer: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Disposable = `as`(this@RxUi.createObserver(valueConsumer, onError))

    /** Subscribes to this source and disposes the subscription automatically. */
    fun <T> Observable<T>.autoDisposeSubscribeObservable(valueConsumer: (T) -> Unit = {}): Disposable =
        `as`(this@RxUi.createObserver(valueConsumer))

    /** Subscribes to this completable and disposes the subscription automatically. */
    fun Completable.autoDisposeCompletable(action: () -> Unit = {}): Disposable =
        `as`(this@RxUi.subscribeCompletable(action))

    /**
     * Completable.autoDispose passes only action, so onError stays null on that path.
     */
    fun subscribeCompletable(
        action: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = null
    ): CompletableConverter<Disposable>

    /**
     * Shared by the single and observable extensions. Their variants without onError leave it
     * null.
     */
    fun <T> createObserver(
        valueConsumer: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null
    ): SingleAndObservableTransformer<T>

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun <T> Observable<T>.subscribeIoObserveMainObservable(): Observable<T> =
        `as`(this@RxUi.subscribeIoObserveMainTransformer<T>())

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun <T> Single<T>.subscribeSingleIoObserveMain(infiniteIo: Boolean = false): Single<T> =
        `as`(this@RxUi.subscribeIoObserveMainTransformer<T>(infiniteIo))

    fun dispose2()

    fun scheduleOn(scheduler: SchedulerType): Scheduler

    enum class SchedulerType {
        IO, IO_INFINITE, COMPUTATION, COMPUTATION_INFINITE, MAIN_THREAD
    }

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun Completable.subscribeIoObserveMainCompletable(infiniteIo: Boolean = false): Completable =
        `as`(this@RxUi.subscribeCompletableTransformer(infiniteIo))

    /**
     * The Observable extension calls this without arguments, so for it infiniteIo is always false.
     */
    fun <T> subscribeIoObserveMainTransformer(infiniteIo: Boolean = false): ObservableSingleTransformer<T>

    /**
     * Unlike subscribeIoObserveMain this has no default. The Completable extension forwards its
     * own infiniteIo flag.
     */
    fun subscribeCompletableTransformer(infiniteIo: Boolean): CompletableConverter<Completable>
}
