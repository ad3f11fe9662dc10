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
    fun <T> Single<T>.autoDisposeSingleWithError(
        valueConsumer: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Disposable = e(this@RxUi.createTransformer(valueConsumer, onError))

    /** Subscribes to this source and disposes the subscription automatically. */
    fun <T> Single<T>.autoDisposeSingle(valueConsumer: (T) -> Unit = {}): Disposable =
        e(this@RxUi.createTransformer(valueConsumer))

    /** Subscribes to this source and disposes the subscription automatically, passing errors to [onError]. */
    fun <T> Observable<T>.autoDisposeObservableWithError(
        valueConsumer: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ): Disposable = `as`(this@RxUi.createTransformer(valueConsumer, onError))

    /** Subscribes to this source and disposes the subscription automatically. */
    fun <T> Observable<T>.autoDisposeObservable(valueConsumer: (T) -> Unit = {}): Disposable =
        `as`(this@RxUi.createTransformer(valueConsumer))

    /** Subscribes to this completable and disposes the subscription automatically. */
    fun Completable.autoDispose(action: () -> Unit = {}): Disposable =
        `as`(this@RxUi.autoDisposeSubscribeCompletable(action))

    /**
     * Completable.autoDispose passes only action, so onError stays null on that path.
     */
    fun autoDisposeSubscribeCompletable(
        action: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = null
    ): CompletableConverter<Disposable>

    /**
     * Shared by the single and observable extensions. Their variants without onError leave it
     * null.
     */
    fun <T> createTransformer(
        valueConsumer: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null
    ): SingleAndObservableTransformer<T>

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun <T> Observable<T>.subscribeIoObserveMain(): Observable<T> =
        `as`(this@RxUi.subscribeIoObserveMain<T>())

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun <T> Single<T>.subscribeIoObserveMain(infiniteIo: Boolean = false): Single<T> =
        e(this@RxUi.subscribeIoObserveMain<T>(infiniteIo))

    fun dispose()

    fun scheduleOn(scheduler: SchedulerType): Scheduler

    enum class SchedulerType {
        IO, IO_INFINITE, COMPUTATION, COMPUTATION_INFINITE, MAIN_THREAD
    }

    /** Subscribes on an IO thread and observes the results on the main thread. */
    fun Completable.subscribeIoObserveMain(infiniteIo: Boolean = false): Completable =
        `as`(this@RxUi.subscribeCompletableTransformer(infiniteIo))

    /**
     * The Observable extension calls this without arguments, so for it infiniteIo is always false.
     */
    fun <T> subscribeIoObserveMain(infiniteIo: Boolean = false): IoObserveMainConverter<T>

    /**
     * Unlike subscribeIoObserveMain this has no default. The Completable extension forwards its
     * own infiniteIo flag.
     */
    fun subscribeCompletableTransformer(infiniteIo: Boolean): CompletableConverter<Completable>
}
