package app.analytics3

import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject

/**
 * Bridges Firebase and Tealium Screen tracking APIs to provide an easier integration mechanism.
 *
 * This class should be injected wherever you want to track screen views
 */
internal class ScreenTrackerImpl @Inject constructor(
    private val tealiumTracker: AnalyticsTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
) : ScreenViewTracker {
    private var lastScreenName: String? = null

    override fun trackScreenView(screenName: String, abVariantName: String?) {
        // Only a change of screen name is tracked. A repeat of the same name sends nothing, even
        // with a different abVariantName.
        if (screenName != lastScreenName) {
            lastScreenName = screenName
            // Both trackers always receive the same screen names.
            tealiumTracker.trackScreenView(screenName, abVariantName)
            firebaseEventsTracker.trackScreen(screenName)
        }
    }
}
