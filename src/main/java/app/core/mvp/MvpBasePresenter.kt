/*
 * Base presenter that holds one view between attach2 and detach2 and hands every RxUi call to a
 * helper made once from the injected factory. The calls must alternate, starting with attach2; a
 * call out of turn throws IllegalStateException from check. detach2 calls the helper's dispose2
 * before the view is cleared.
 */
package app.core.mvp

import app.lorrabex.RxUi
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

abstract class MvpBasePresenter<ViewType> protected constructor(
    rxHelperFactory: RxHelperFactory,
) : RxUi {

    /**
     * Made once per presenter, so every forwarding method below works through this one helper, and
     * dispose2 acts on that same helper.
     */
    private val rxHelper = rxHelperFactory.createRxHelper()

    private var view: ViewType? = null
    /**
     * Throws while detached rather than returning null, so subclasses can reach the view only
     * between attach2 and detach2.
     */
    val viewSafe: ViewType
        get() = view ?: throw IllegalStateException("Accessing view while detached")

    fun attach2(view: ViewType) {
        Timber.d("${javaClass.simpleName} attached")
        check(this.view == null) { "attach() should not be called while already attached" }
        // The view is set before onAttach, so subclass hooks can already use viewSafe.
        this.view = view
        onAttach()
    }

    fun detach2() {
        Timber.d("${javaClass.simpleName} detached")
        check(this.view != null) { "detach() should not be called while already detached" }
        // The order matters: the helper is disposed first, then onDetach runs while viewSafe still
        // works, and only then is the view cleared so that a later attach2 passes its check.
        dispose2()
        onDetach()
        this.view = null
    }

    protected open fun onAttach() {
    }

    protected open fun onDetach() {
    }

    override fun scheduleOn(scheduler: RxUi.SchedulerType) = rxHelper.scheduleOn(scheduler)

    /**
     * with(rxHelper) makes the helper the innermost receiver, so the labelled call resolves to the
     * helper's extension and not to this override, which would otherwise call itself without end;
     * each extension below uses the same pattern.
     */
    override fun Completable.autoDisposeCompletable(action: () -> Unit) =
        with(rxHelper) { this@autoDisposeCompletable.autoDisposeCompletable(action) }

    override fun dispose2() = rxHelper.dispose2()

    override fun <T> Observable<T>.autoDisposeSubscribeObservable(valueConsumer: (T) -> Unit) =
        with(rxHelper) { this@autoDisposeSubscribeObservable.autoDisposeSubscribeObservable(valueConsumer) }

    override fun <T> Single<T>.autoDisposeSubscribeSingle(valueConsumer: (T) -> Unit) =
        with(rxHelper) { this@autoDisposeSubscribeSingle.autoDisposeSubscribeSingle(valueConsumer) }

    override fun <T> Observable<T>.autoDisposeSubscribeObservableWithError(valueConsumer: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
        with(rxHelper) {
            this@autoDisposeSubscribeObservableWithError.autoDisposeSubscribeObservableWithError(valueConsumer, onError)
        }

    override fun <T> Single<T>.autoDisposeSubscribeSingleWithError(valueConsumer: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
        with(rxHelper) {
            this@autoDisposeSubscribeSingleWithError.autoDisposeSubscribeSingleWithError(valueConsumer, onError)
        }

    override fun <T> Observable<T>.subscribeIoObserveMainObservable() =
        with(rxHelper) { this@subscribeIoObserveMainObservable.subscribeIoObserveMainObservable() }

    override fun <T> Single<T>.subscribeSingleIoObserveMain(infiniteIo: Boolean) =
        with(rxHelper) { this@subscribeSingleIoObserveMain.subscribeSingleIoObserveMain(infiniteIo) }

    override fun subscribeCompletable(action: () -> Unit, onError: ((Throwable) -> Unit)?) =
        rxHelper.subscribeCompletable(action, onError)

    override fun <T> createObserver(valueConsumer: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
        rxHelper.createObserver(valueConsumer, onError)

    override fun <T> subscribeIoObserveMainTransformer(infiniteIo: Boolean) =
        rxHelper.subscribeIoObserveMainTransformer<T>(infiniteIo)

    override fun subscribeCompletableTransformer(infiniteIo: Boolean) =
        rxHelper.subscribeCompletableTransformer(infiniteIo)

    override fun Completable.subscribeIoObserveMainCompletable(infiniteIo: Boolean) =
        with(rxHelper) { this@subscribeIoObserveMainCompletable.subscribeIoObserveMainCompletable(infiniteIo) }
}
