/*
 * Sends screen views and custom events to Tealium. Each screen view first stores a fresh page view
 * id in the data layer, and a given variant name adds Adobe Target ids fetched from AbTestService.
 * Event maps are merged with +, so later maps overwrite earlier keys.
 */
package app.json

import analytics4.AnalyticsTracker
import app.comparison2.AbTestService
import app.core2.UniqueIdProvider
import com.tealium.library.Tealium
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class TealiumEventsTrackerImpl(
    private val tealium: Tealium,
    private val tealiumDataLayerTracker: DataLayerTracker,
    private val uniqueIdProvider: UniqueIdProvider,
    private val abTestingRepository: AbTestService
) : AnalyticsTracker {

    override fun trackEvent(category: String, params: Map<String, Any>) {
        Timber.d("TealiumEventsTrackerImpl#send($params)")
        // params is added after event_category, so a params entry with that key replaces the
        // category.
        tealium.trackEvent("custom_click", mapOf("event_category" to category) + params)
    }

    override fun trackScreen(screenName: String) {
        trackScreenView(screenName, null)
    }

    override fun trackScreenView(screenName: String, abVariantName: String?) {
        Timber.d("TealiumEventsTrackerImpl#setScreenName($screenName)")
        tealiumDataLayerTracker.setPageViewId(uniqueIdProvider.generateId())
        val data = mapOf("screen_title" to screenName) + buildAbTestingParams(abVariantName)
        Timber.d("TealiumEventsTrackerImpl#setScreenName#data=$data")
        val eventName = "screen_view"
        tealium.trackEvent(eventName, data)
    }

    override fun sendEvent(
            category: String,
            action: String,
            label: String?,
            screenTitle: String,
            customDimensions: Map<String, String>,
            abVariantName: String?
    ) {
        // Merge order decides clashes: custom dimensions overwrite action, label or screen_title,
        // and A/B ids overwrite both. A null label becomes an empty string.
        trackEvent(category, mapOf("event_action" to action, "event_label" to label.orEmpty(), "screen_title" to screenTitle) + customDimensions + buildAbTestingParams(abVariantName))
    }

    // Adobe Target ids are only added when a variant name is given; failed lookups are skipped.
    private fun buildAbTestingParams(p: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (p != null) {
            // runBlocking holds the calling thread until each lookup finishes, and the two lookups
            // run one after the other.
            val tntId = runBlocking { abTestingRepository.getAdobeTargetTntId().getOrNull() }
            val tntaPlatform = runBlocking { abTestingRepository.getTntA(p).getOrNull() }
            if (tntId != null) map["tntId"] = tntId
            if (tntaPlatform != null) map["tnta"] = tntaPlatform
        }
        return map
    }

    companion object
}
