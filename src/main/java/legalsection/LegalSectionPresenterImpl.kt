/*
 * Wires each legal-row tap from the view to analytics and then navigation; nothing is subscribed
 * until onAttach runs.
 */
package legalsection

import app.analytics.music.MusicEventTracker
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.music.navigation.MusicNavigator
import javax.inject.Inject

/**
 * A tapped legal row is tracked under its event's phase, then its link opens.
 */
class LegalSectionPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val eventAnalytics: MusicEventTracker,
    private val musicNavigator: MusicNavigator
) : MvpBasePresenter<LegalSectionView>(rxHelperFactory), LegalSectionPresenter {

    override fun onAttach() {
        super.onAttach()
        // Each tap is tracked before its link opens, so the click is recorded before the user is
        // taken to the link's screen.
        viewSafe.clicks().autoDisposeSubscribeObservable { click ->
            eventAnalytics.trackClick(click.cta.analyticsLabel, click.eventName, click.eventType)
            musicNavigator.navigateToCta(click.cta)
        }
    }
}
