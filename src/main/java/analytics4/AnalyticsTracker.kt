/*
 * Extends the event tracker with screen views and categorised events; dimensions default to empty,
 * A/B variant to null.
 */
package analytics4

import analytics.tracking2.AnalyticsEventTracker

interface AnalyticsTracker : AnalyticsEventTracker {
    fun trackScreenView(screenName: String, abVariantName: String?)

    fun sendEvent(category: String, action: String, label: String?, screenName: String, customDimensions: Map<String, String> = emptyMap(), abVariantName: String? = null)
}
