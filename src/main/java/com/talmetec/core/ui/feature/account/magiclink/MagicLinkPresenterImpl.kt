/*
 * Connects a magic-link screen to a coordinator that holds the flow's state and handles its
 * intents. On attach it subscribes to the coordinator's latest states. It turns each non-idle
 * state into a view state that also says whether a Back intent would be handled, and renders it.
 * Back presses become Back intents, and a close click followed by a dismiss becomes a Finish
 * intent, each logged with the current state. Submitting an intent renders completion states
 * around the coordinator's handling. The token and flow entry points attach the view before
 * submitting, and onStart disposes the presenter's subscriptions.
 */
package com.talmetec.core.ui.feature.account.magiclink

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView
import app.magiclink2.MagicLinkCoordinator
import app.magiclink.MagicLinkPresenter
import app.magiclink.MagicLinkScreen
import app.magiclink.MagicLinkViewState
import app.rx.RxCombiner
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class MagicLinkPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val magicLinkCoordinator: MagicLinkCoordinator,
    private val magicLinkAnalytics: MagicLinkView
) : MvpBasePresenter<MagicLinkScreen>(rxHelperFactory),
    MagicLinkPresenter {

    override fun onAttach() {
        super.onAttach()
        // Shared so the render pipeline and both event pairings use one upstream subscription to
        // the coordinator instead of one each.
        val stateObservable = stateStream().share()

        // The view is closed once the coordinator's intent processing emits its first item; later
        // items are not observed.
        observeFlowFinish()
            .firstOrError()
            .ignoreElement()
            .autoDisposeCompletable(viewSafe::close)

        // Each state is paired with a fresh check of whether Back would be handled, so backAllowed
        // reflects the coordinator at that moment. Any error, including the IllegalStateException
        // that buildViewState throws for unmapped states, ends rendering quietly instead of
        // reaching the view.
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
            .autoDisposeSubscribeObservable(viewSafe::render)

        with(viewSafe) {
            // Each back press is logged with the state it was paired with before the Back intent
            // is submitted.
            RxCombiner.combine(observeBackEvents(), stateObservable)
                .doOnNext { (_, state) -> magicLinkAnalytics.trackBackPressed(state) }
                .flatMapCompletable {
                    submitIntent(MagicLink.Intent.Back)
                }
                .autoDisposeCompletable()

            // A close click is logged first. Finish is submitted only after the view emits a
            // dismiss event, and if that Maybe completes empty, nothing is submitted.
            RxCombiner.combine(getCloseButtonClickEvents(), stateObservable)
                .doOnNext { (_, state) -> magicLinkAnalytics.trackCloseClicked(state) }
                .flatMapMaybe { viewSafe.observeDismissEvents() }
                .flatMapCompletable {
                    submitIntent(MagicLink.Intent.Finish)
                }
                .autoDisposeCompletable()
        }
    }

    override fun stateStream(): Observable<MagicLink.State> {
        return magicLinkCoordinator
            .observeLatestState()
            .subscribeIoObserveMainObservable()
    }

    override fun onStart() {
        // Per the log message, disposes the subscriptions held by the base presenter, which stops
        // the state updates started in onAttach.
        Timber.i("Clear disposables to avoid listening to state updates")
        super.dispose2()
    }

    fun submitIntent(intentSingle: Single<MagicLink.Intent>, ignoreError: Boolean): Completable {
        return submitIntentLazily({ intentSingle }, ignoreError)
    }

    /**
     * Despite the name, the block runs as soon as this method is called, not on subscription.
     * SuccessState is rendered on subscribe, then DismissedState on completion or Failed on error.
     * Failed is rendered even when ignoreError later turns the error into a completion.
     */
    fun submitIntentLazily(intentSingleBlock: () -> Single<MagicLink.Intent>, ignoreError: Boolean): Completable {
        return intentSingleBlock()
            .flatMapCompletable(magicLinkCoordinator::handleIntent)
            .subscribeIoObserveMainCompletable()
            .doOnSubscribe { viewSafe.render(MagicLinkViewState.CompletedState.SuccessState) }
            .doOnComplete { viewSafe.render(MagicLinkViewState.CompletedState.DismissedState) }
            .doOnError { throwable -> viewSafe.render(MagicLinkViewState.CompletedState.Failed(throwable)) }
            .onErrorResumeNext {
                if (ignoreError) Completable.complete() else Completable.error(it)
            }
    }

    /**
     * Wraps the intent in Single.just and delegates to the lazy variant.
     */
    override fun submitIntent(intent: MagicLink.Intent, ignoreError: Boolean): Completable {
        return submitIntent(Single.just(intent), ignoreError)
    }
    
    override fun onTokenReceived(view: MagicLinkScreen, token: String) {
        // attach2 comes first because submitting renders through viewSafe as soon as the
        // Completable is subscribed.
        super.attach2(view)
        submitIntent(MagicLink.Intent.ReceiveLink(token))
            .autoDisposeCompletable()
    }
    
    override fun onFlowSelected(view: MagicLinkScreen, flow: MagicLink.Flow) {
        super.attach2(view)
        submitIntent(MagicLink.Intent.PrepareLink(flow, email = ""))
            .autoDisposeCompletable()
    }
    
    /**
     * Maps each domain state to its active view state, copying flow where the view state takes
     * one; FullNameSetting and DobSetting carry only backAllowed. Any other state, such as Idle,
     * throws.
     */
    private fun MagicLink.State.buildViewState(backIntentMayBeSubmitted: Boolean): MagicLinkViewState {
        return when (this) {
            is MagicLink.State.LinkSending -> MagicLinkViewState.ActiveState
                .LinkSending(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkWasSent -> MagicLinkViewState.ActiveState
                .LinkWasSent(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkWasLost -> MagicLinkViewState.ActiveState
                .LinkWasLost(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.LinkExpired -> MagicLinkViewState.ActiveState
                .LinkExpired(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.PasswordSetting -> MagicLinkViewState.ActiveState
                .PasswordSetting(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.FullNameSetting -> MagicLinkViewState.ActiveState
                .FullNameSetting(backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.DobSetting -> MagicLinkViewState.ActiveState
                .DobSetting(backAllowed = backIntentMayBeSubmitted)
            
            is MagicLink.State.FlowCompleted -> MagicLinkViewState.ActiveState
                .FlowCompleted(flow = flow, backAllowed = backIntentMayBeSubmitted)
            
            else -> throw IllegalStateException()
        }
    }
    
    /**
     * Subscribes on the IO scheduler and observes on main, the same way stateStream does.
     */
    private fun observeFlowFinish(): Observable<Unit> {
        return magicLinkCoordinator.processIntents().subscribeIoObserveMainObservable()
    }
}
