package analytics.tracking2

import analytics4.AnalyticsTracker

// Joins the two values with "_" as separator
fun String.withUnderscore(other: String): String = Analytics.joinWithUnderscore(this, other)

// Joins the two values with " | " as separator
fun String.pipe(other: String): String = Analytics.joinWithPipe(this, other)

/**
 * Positional form of [Analytics.sendEvent] with no custom dimensions.
 */
fun AnalyticsTracker.sendTrackingEvent(category: String, action: String, label: String, screenName: String) =
    Analytics.sendEvent(this, category, action, label, screenName)
