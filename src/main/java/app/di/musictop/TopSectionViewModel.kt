/*
 * Presenter that subscribes to its TopSectionView's click stream once attached. For each click it
 * first records a pre-event analytics click from the link's label and event name, then hands the
 * same link to the music navigator.
 */
package app.di.musictop

import app.analytics.music.MusicEventTracker
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import event.EventPhase
import javax.inject.Inject
import app.music.navigation.MusicNavigator

class TopSectionViewModel @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val eventAnalytics: MusicEventTracker,
    private val musicNavigator: MusicNavigator
) : MvpBasePresenter<TopSectionView>(rxHelperFactory), TopSectionComponent {

    private val view: TopSectionView get() = viewSafe

    override fun onAttach() {
        super.onAttach()
        view.clicks().autoDisposeSubscribeObservable { clickEvent ->
            eventAnalytics.trackClick(
                clickEvent.dynamicClickInfo.analyticsLabel,
                clickEvent.eventName,
                EventPhase.PRE_EVENT
            )
            // Navigation comes after tracking so the PRE_EVENT click is logged before the screen
            // changes.
            musicNavigator.navigate(clickEvent.dynamicClickInfo)
        }
    }
}
