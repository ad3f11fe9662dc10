package com.talmetec.core.ui.feature.account.magiclink

import app.core.mvp.MelreMexBasePresenter
import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView
import app.magiclink2.MagicLinkCoordinator
import app.rx.combineWithState
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class MagicLinkPresenterImpl @Inject constructor(
    melreMexRxHelperFactory: RxHelperFactory,
    private val magicLinkCoordinator: MagicLinkCoordinator,
    private val magicLinkAnalytics: MagicLinkView
) : MelreMexBasePresenter<MagicLinkScreen>(melreMexRxHelperFactory),
    MagicLinkPresenter {

    override fun onAttach() {
        super.onAttach()
        // share() lets the state stream and both click handlers below use one upstream
        // subscription to the coordinator state instead of one each.
        val stateObservable = stateStream().share()

        // Only the first item from processIntents closes the view; later items are ignored.
        observeFlowFinish()
            .firstOrError()
            .ignoreElement()
            .autoDisposeSubscribeCompletable(view::close)

        // Idle is dropped here because buildViewState throws for any state it has no branch for.
        stateObservable
            .filter { state -> state !is MagicLink.State.Idle }
            .flatMapSingle { state ->
                // check if back is allowed
                magicLinkCoordinator
                    .isIntentHandled(MagicLink.Intent.Back)
                    .map { backIntentMayBeSubmitted -> state to backIntentMayBeSubmitted }
            }
            .map { (state, backIntentMayBeSubmitted) -> state.buildViewState(backIntentMayBeSubmitted) }
            .onErrorResumeNext(Observable.empty())
            .autoDisposeSubscribe(view::setViewState)

        with(view) {
            getBackButtonClickEvents()
                .combineWithState(stateObservable)
                .doOnNext { (_, state) -> magicLinkAnalytics.trackBackPressed(state) }
                .flatMapCompletable {
                    submitIntentWithDefaults(MagicLink.Intent.Back)
                }
                .subscribeExt()

            // Finish is submitted only after the view reports a dismissal; if that yields nothing,
            // nothing is submitted.
            getCloseButtonClickEvents()
                .combineWithState(stateObservable)
                .doOnNext { (_, state) -> magicLinkAnalytics.trackCloseClicked(state) }
                .flatMapMaybe { view.observeDismissEvents() }
                .flatMapCompletable {
                    submitIntentWithDefaults(MagicLink.Intent.Finish)
                }
                .subscribeExt()
        }
    }

    override fun stateStream(): Observable<MagicLink.State> {
        return magicLinkCoordinator
            .observeState()
            .subscribeIoObserveMainObservableExt()
    }

    /**
     * This drops every subscription, including those made in onAttach, so state updates stop until
     * they are subscribed again.
     */
    override fun onStart() {
        Timber.i("Clear disposables to avoid listening to state updates")
        super.clearDisposables()
    }

    fun submitIntent(intentSingle: Single<MagicLink.Intent>, ignoreError: Boolean): Completable {
        return submitIntentLazily({ intentSingle }, ignoreError)
    }

    /**
     * The view sees SuccessState on subscribe, DismissedState on completion, or FailedState on
     * error. With ignoreError the error is still shown to the view, but the Completable completes.
     */
    fun submitIntentLazily(intentSingleBlock: () -> Single<MagicLink.Intent>, ignoreError: Boolean): Completable {
        return intentSingleBlock()
            .flatMapCompletable(magicLinkCoordinator::submitIntent)
            .subscribeIoObserveMainCompletableExt()
            .doOnSubscribe { view.setViewState(MagicLinkContract.ViewState.CompletedState.SuccessState) }
            .doOnComplete { view.setViewState(MagicLinkContract.ViewState.CompletedState.DismissedState) }
            .doOnError { throwable -> view.setViewState(MagicLinkContract.ViewState.CompletedState.FailedState(throwable)) }
            .onErrorResumeNext {
                if (ignoreError) Completable.complete() else Completable.error(it)
            }
    }

    override fun submitIntentWithDefaults(intent: MagicLink.Intent, ignoreError: Boolean): Completable {
        return submitIntent(Single.just(intent), ignoreError)
    }
    
    override fun onTokenReceived(view: MagicLinkScreen, token: String) {
        // The view is attached first so that the view-state updates from the submission reach it.
        super.attachView(view)
        submitIntentWithDefaults(MagicLink.Intent.ReceiveLink(token))
            .subscribeExt()
    }
    
    override fun onFlowSelected(view: MagicLinkScreen, flow: MagicLink.Flow) {
        super.attachView(view)
        submitIntentWithDefaults(MagicLink.Intent.PrepareLink(flow, email = ""))
            .subscribeExt()
    }
    
    /**
     * Idle and any state without a branch here throw IllegalStateException.
     */
    private fun MagicLink.State.buildViewState(backIntentMayBeSubmitted: Boolean): MagicLinkContract.ViewState {
        return when (this) {
            is MagicLink.State.LinkSending -> MagicLinkContract.ViewState.ActiveState
                .LinkSendingState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkWasSent -> MagicLinkContract.ViewState.ActiveState
                .LinkWasSentState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkWasLost -> MagicLinkContract.ViewState.ActiveState
                .LinkWasLostState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkExpired -> MagicLinkContract.ViewState.ActiveState
                .LinkExpiredState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.PasswordSetting -> MagicLinkContract.ViewState.ActiveState
                .PasswordSettingState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.FullNameSetting -> MagicLinkContract.ViewState.ActiveState
                .FullNameSettingState(backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.DobSetting -> MagicLinkContract.ViewState.ActiveState
                .DobSettingState(backNavigationAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.FlowCompleted -> MagicLinkContract.ViewState.ActiveState
                .FlowCompletedState(flow = flow, backNavigationAllowed = backIntentMayBeSubmitted)
            
            else -> throw IllegalStateException()
        }
    }
    
    private fun observeFlowFinish(): Observable<Unit> {
        return magicLinkCoordinator.processIntents().subscribeIoObserveMainObservableExt()
    }
}
