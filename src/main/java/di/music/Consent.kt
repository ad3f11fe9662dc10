package di.music

import app.analytics.music.MusicEventTracker
import app.click.ClickHandler
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import event.EventPhase
import exclusivesection.MusicExclusivePresenter
import exclusivesection.MusicExclusiveView
import javax.inject.Inject

/**
 * The exclusive section's presenter, written from PresenterFactory and the section's view: a tap is
 * tracked as a pre-event click, then its link goes to the click handler.
 */
class Consent @Inject constructor(
    private val eventAnalytics: MusicEventTracker,
    private val clickHandler: ClickHandler,
    rxHelperFactory: RxHelperFactory,
) : MvpBasePresenter<MusicExclusiveView>(rxHelperFactory), MusicExclusivePresenter {

    override fun onAttach() {
        super.onAttach()
        viewSafe.clicks().autoDisposeSubscribeObservable { clickInfo ->
            eventAnalytics.trackClick(
                clickInfo.contentClickInfo.analyticsLabel,
                clickInfo.eventName,
                EventPhase.PRE_EVENT
            )
            clickHandler.onClick(clickInfo.contentClickInfo)
        }
    }
}
