/*
 * Turns new-link clicks on the expired-link screen into a PrepareLink intent. On attach, it
 * combines the view's clicks with LinkExpired states into pairs, records analytics for each pair,
 * then submits the intent with that state's flow and email.
 */
package app.ui.injection

import app.di.storage.MagicLinkView as MagicLinkAnalytics
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import app.core.mvp.RxHelperFactory
import app.rx.RxCombiner

class LinkExpiredPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val magicLinkAnalytics: MagicLinkAnalytics
) : MagicLinkBasePresenter<LinkExpiredView>(
    rxHelperFactory,
    latestStateObserver,
    intentSubmitter,
    magicLinkAnalytics
), LinkExpiredPresenter {

    override fun onAttach() {
        super.onAttach()

        // This is read after super.onAttach, so the view is already attached.
        val newLinkClicky: Observable<Unit> = viewSafe.newLinkClicks

        // Only LinkExpired states pass this filter; all other states are dropped.
        val linkExpire: Observable<MagicLink.State.LinkExpired> =
            this.stateStream()
                .ofType(MagicLink.State.LinkExpired::class.java)

        val Zipper: Observable<Pair<Unit, MagicLink.State.LinkExpired>> =
            RxCombiner.combine(newLinkClicky, linkExpire)

        // Analytics is recorded before the intent is submitted, and flatMapCompletable submits one
        // intent per pair.
        var autoDispo = Zipper.doOnNext { (_, expired) -> magicLinkAnalytics.trackGetNewLink(expired.flow) }
        var prepareLinky = autoDispo.flatMapCompletable { (_, expired) ->
            submitIntent(MagicLink.Intent.PrepareLink(expired.flow, expired.email))
        }

        // The completion handler is empty; disposal follows the presenter's lifecycle.
        prepareLinky.autoDisposeCompletable {}
    }
}
