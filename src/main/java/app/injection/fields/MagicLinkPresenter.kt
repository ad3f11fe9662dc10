/*
 * Drives the lost-link screen from the shared magic-link state stream once the view attaches.
 * LinkWasLost states are filtered and shared, so a single upstream subscription feeds both the
 * view update and the done-click chain. Each such state shows a resend intent carrying its email.
 * Each done click combined with a state through RxCombiner is tracked with that state's flow, then
 * submits a PrepareLink intent for that flow and email. Both subscriptions are auto-disposed.
 */
package app.injection.fields

import app.di.storage.MagicLinkView
import app.core.mvp.RxHelperFactory
import com.talmetec.core.domain.models.MagicLink
import javax.inject.Inject
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import app.rx.RxCombiner

class MagicLinkPresenter @Inject constructor(rxHelperFactory: RxHelperFactory, latestStateObserver: MagicLinkStateObserver, intentSubmitter: MagicLinkIntentSubmitter, private val magicLinkAnalytics: MagicLinkView) : MagicLinkBasePresenter<LinkWasLostView>(rxHelperFactory, latestStateObserver, intentSubmitter, magicLinkAnalytics), LinkWasLostPresenter {

    override fun onAttach() {
        super.onAttach()

        val linkWasLostStateObservable = stateStream()
                .ofType(MagicLink.State.LinkWasLost::class.java)
                .share()

        linkWasLostStateObservable.autoDisposeSubscribeObservable {
            viewSafe.showViewState(ResendLinkIntent(it.email))
        }

        // Each "all done" click is tracked and then asks for a fresh link for the lost one.
        val allDoneLinkWasLost = RxCombiner.combine(
                viewSafe.allDoneClicks(),
                linkWasLostStateObservable)
                .doOnNext { (_, linkWasLostState) -> magicLinkAnalytics.trackDoneAllThat(linkWasLostState.flow) }
                .flatMapCompletable { (_, linkWasLostState) ->
                    submitIntent(MagicLink.Intent.PrepareLink(linkWasLostState.flow, linkWasLostState.email))
                }

        // The callback is empty because the chain is subscribed only for its tracking and intent
        // side effects.
        allDoneLinkWasLost.autoDisposeCompletable {}
    }
}
