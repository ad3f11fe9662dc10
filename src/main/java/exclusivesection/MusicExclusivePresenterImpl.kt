package exclusivesection

import app.analytics.music.MusicEventTracker
import app.click.ClickHandler
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import event.EventPhase
import javax.inject.Inject

/**
 * The exclusive section is shown before the event: a tap on its button is tracked under the
 * pre-event phase, then its link is handled.
 */
class MusicExclusivePresenterImpl @Inject constructor(
    private val eventAnalytics: MusicEventTracker,
    private val clickHandler: ClickHandler,
    rxHelperFactory: RxHelperFactory
) : MvpBasePresenter<MusicExclusiveView>(rxHelperFactory), MusicExclusivePresenter {

    override fun onAttach() {
        super.onAttach()
        viewSafe.clicks().autoDisposeSubscribeObservable { click ->
            eventAnalytics.trackClick(click.contentClickInfo.analyticsLabel, click.eventName, EventPhase.PRE_EVENT)
            clickHandler.onClick(click.contentClickInfo)
        }
    }
}
