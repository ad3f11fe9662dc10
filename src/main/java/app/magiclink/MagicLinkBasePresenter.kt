/*
 * Base presenter for the magic link screens. It delegates state observation and intent submission
 * to the injected objects and reports screen views to analytics once the view attaches.
 */
package app.magiclink

import app.di.storage.MagicLinkView as MagicLinkAnalyst
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import com.talmetec.core.domain.models.MagicLink

abstract class MagicLinkBasePresenter<T : MagicLinkView>(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val analytics: MagicLinkAnalyst,
) : MvpBasePresenter<T>(rxHelperFactory), MagicLinkStateObserver by latestStateObserver,
    MagicLinkIntentSubmitter by intentSubmitter {

    override fun onAttach() {
        viewSafe
            .observeScreenViewEvents()
            .flatMapSingle { stateStream().firstOrError() }
            .filter { it !is MagicLink.State.Idle }
            .autoDisposeSubscribeObservable { analytics.trackScreenViewed(it) }
    }
}
