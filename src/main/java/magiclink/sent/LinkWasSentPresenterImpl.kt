/*
 * Presents the screen shown after a magic link was sent, driven by the LinkWasSent states of the
 * shared state stream. onAttach renders a create-account or reset-password view state from each
 * such state's flow and wires two buttons. resetPasswordClicks taps track opening email and open
 * the main screen; createAccountClicks taps track that no email arrived and then submit a FindLink
 * intent.
 */
package magiclink.sent

import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import app.navigation2.CoreNavigator
import io.reactivex.rxkotlin.withLatestFrom
import com.talmetec.core.domain.models.MagicLink
import javax.inject.Inject

class LinkWasSentPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val coreNavigator: CoreNavigator,
    private val magicLinkAnalytics: MagicLinkView,
) : MagicLinkBasePresenter<AccountView>(
    rxHelperFactory,
    latestStateObserver,
    intentSubmitter,
    magicLinkAnalytics,
),
    AccountPresenter {
    override fun onAttach() {
        super.onAttach()
        // replay(1).refCount() lets the render path and both click paths read one subscription to the
        // filtered state stream instead of one each, and gives later subscribers the latest state.
        val linkWasSentStateObservable = stateStream()
            .ofType(MagicLink.State.LinkWasSent::class.java)
            .replay(1)
            .refCount()
        // The mapped view state is rendered on every LinkWasSent emission, not only the first.
        linkWasSentStateObservable
            .map { linkWasSent -> mapStateToViewState(linkWasSent) }
            .autoDisposeSubscribeObservable(viewSafe::render)

        // Each click is paired with the latest LinkWasSent state, and that state supplies the flow
        // sent to analytics.
        viewSafe.resetPasswordClicks()
            .withLatestFrom(linkWasSentStateObservable)
            .autoDisposeSubscribeObservable {
                magicLinkAnalytics.trackOpenEmail(it.second.flow)
                coreNavigator.openMainScreen()
            }

        // withLatestFrom drops taps made before any LinkWasSent state has arrived, since there is
        // no latest value to pair yet.
        viewSafe.createAccountClicks()
            .withLatestFrom(linkWasSentStateObservable)
            .doOnNext(::trackLinkWasSent)
            .flatMapCompletable(::submitFindLink)
            .autoDisposeCompletable {}
    }

    /**
     * Only CREATE_ACCOUNT yields CreateAccount; every other flow renders ResetPassword, both
     * carrying the state's email.
     */
    private fun mapStateToViewState(
        state: MagicLink.State.LinkWasSent,
    ) =
        if (state.flow == MagicLink.Flow.CREATE_ACCOUNT) {
            AccountViewState.CreateAccount(
                email = state.email
            )
        } else {
            AccountViewState.ResetPassword(
                email = state.email
            )
        }

    /**
     * Gets the same pair as submitFindLink, and runs before it because doOnNext precedes
     * flatMapCompletable.
     */
    private fun trackLinkWasSent(pair: Pair<Unit, MagicLink.State.LinkWasSent>) {
        magicLinkAnalytics.trackDidntReceiveEmail(pair.second.flow)
    }

    /**
     * The pair is not read; every paired tap submits the same FindLink intent.
     */
    private fun submitFindLink(pair: Pair<Unit, MagicLink.State.LinkWasSent>) =
        submitIntent(MagicLink.Intent.FindLink)
}
