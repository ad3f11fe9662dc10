/*
 * Logs each analytics event or screen view through Timber, then forwards it to the given
 * AnalyticsTracker. The join helpers build underscore- or pipe-separated labels by delegating to
 * HtmlUtils.joinWithSeparator.
 */
package analytics.tracking2

import analytics4.AnalyticsTracker
import timber.log.Timber
import viewtext.HtmlUtils

object Analytics {
    @JvmStatic
    @JvmOverloads
    fun sendEvent(
        tracker: AnalyticsTracker,
        category: String,
        action: String,
        label: String,
        screenName: String,
        customDimensions: Map<String, String> = mapOf()
    ) {
        // Logging happens before the tracker call, so the values are logged even if sendEvent
        // throws.
        Timber.d(
            """event Analytics. tracker: ${tracker.javaClass.simpleName}
                category: $category
                action: $action,
                label: $label
                screenName: $screenName
                customDimensions: $customDimensions"""
        )
        tracker.sendEvent(category = category, action = action, label = label, screenName = screenName, customDimensions = customDimensions)
    }

    // Joins the values with "_" as separator
    @JvmStatic
    fun joinWithUnderscore(vararg items: String): String = HtmlUtils.joinWithSeparator("_", *items)

    // Joins this value and the others with "_" as separator
    fun String.joinWithUnderscore(vararg items: String): String = Analytics.joinWithUnderscore(this, *items)

    // Joins the values with " | " as separator
    @JvmStatic
    fun joinWithPipe(vararg items: String): String = HtmlUtils.joinWithSeparator(" | ", *items)

    /**
     * Private; outside callers reach it only through trackScreenWithTracker.
     */
    private fun trackPageView(
        tracker: AnalyticsTracker,
        pageName: String,
        abVariantName: String?
    ) {
        Timber.d(
            "pageview Analytics. tracker: ${tracker.javaClass.simpleName} pageName: '%s'",
            pageName
        )
        // abVariantName may be null and is passed on unchanged.
        tracker.trackScreenView(pageName, abVariantName)
    }

    /**
     * Takes the screen name before the tracker, unlike trackPageView, and reorders the arguments
     * when forwarding.
     */
    fun trackScreenWithTracker(
        screenName: String,
        tealiumTracker: AnalyticsTracker,
        abVariantName: String? = null
    ) {
        trackPageView(tealiumTracker, screenName, abVariantName)
    }
}
