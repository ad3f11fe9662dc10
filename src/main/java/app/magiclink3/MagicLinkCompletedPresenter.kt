/*
 * Drives the last screen of a magic-link flow. It narrows the base presenter's state stream to
 * FlowCompleted states and maps each one to a view state for the view. On a continue click, it
 * pairs the click with the latest completed state, tracks analytics and opens login. Both
 * subscriptions are set up in onAttach through autoDisposeSubscribeObservable.
 */
package app.magiclink3

import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import app.navigation2.CoreNavigator
import io.reactivex.rxkotlin.withLatestFrom as combine
import com.talmetec.core.domain.models.MagicLink
import javax.inject.Inject

class MagicLinkCompletedPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val coreNavigator: CoreNavigator,
    private val magicLinkAnalytics: MagicLinkView
) : MagicLinkBasePresenter<FlowCompletedView>(
    rxHelperFactory,
    latestStateObserver,
    intentSubmitter,
    magicLinkAnalytics
), FlowCompletedPresenter {

    override fun onAttach() {
        super.onAttach()

        // cache replays the emitted completed states to every later subscriber, so the view-state
        // mapping and the click pairing below share one upstream subscription.
        val stateStream = stateStream()
            .ofType(MagicLink.State.FlowCompleted::class.java)
            .share()
            .cache()

        val viewState = stateStream.map {
            // CREATE_ACCOUNT gives AccountCreated. Every other flow value falls to PasswordReset.
            when (it.flow) {
                MagicLink.Flow.CREATE_ACCOUNT -> FlowCompletedViewState.AccountCreated
                else -> FlowCompletedViewState.PasswordReset
            }
        }

        viewState.autoDisposeSubscribeObservable(ViewStateConsumer(viewSafe))

        // combine is Rx withLatestFrom under another name. A click that arrives before any
        // FlowCompleted state has been emitted is dropped, and it.second is the paired state.
        viewSafe.continueButtonClicks()
            .combine(stateStream)
            .doOnNext {
                magicLinkAnalytics.trackFlowContinue(it.second.flow)
                coreNavigator.openLoginScreen()
            }
            .autoDisposeSubscribeObservable {}
    }

    /**
     * Adapts the view into the plain function type that autoDisposeSubscribeObservable takes as
     * its consumer.
     */
    private class ViewStateConsumer(private val receiver: FlowCompletedView) :
        Function1<FlowCompletedViewState, Unit> {
        override fun invoke(viewState: FlowCompletedViewState) {
            receiver.setViewState(viewState)
        }
    }
}
