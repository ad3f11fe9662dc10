/*
 * Turns compare-list clicks into analytics events. Each public method builds a label, then
 * trackEvent resolves the screen name and sends an onClick event. Its action joins the resolved
 * name and the label. The screen "MeerkatApp_Compare" keeps its name and gets CompareTab-prefixed
 * labels; any other screen name gets a Compare suffix.
 */
package app.analytics.compare

import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import javax.inject.Inject
import viewtext.capitalizeWords

class CompareTracker @Inject constructor(
    private val analytics: AnalyticsTracker
) : CompareEvents {

    override fun trackProductClick(analyticsScreenName: String, productTitle: String, position: Int) {
        trackEvent(
            screenName = analyticsScreenName,
            label = if (analyticsScreenName == "MeerkatApp_Compare") {
                joinWithUnderscore(
                    "CompareTab",
                    "Product",
                    position.toString()
                )
            } else position.toString(),
            customDimensions = mapOf("product_name" to formatProductName(productTitle))
        )
    }

    override fun trackShowMore(analyticsScreenName: String, productTitle: String, position: Int) {
        trackEvent(
            screenName = analyticsScreenName,
            label = if (analyticsScreenName == "MeerkatApp_Compare") {
                joinWithUnderscore(
                    "CompareTab",
                    "ShowMore",
                    position.toString()
                )
            } else {
                // Show-more events send no custom dimensions, so the default empty map is used.
                joinWithUnderscore("ShowMoreProducts", position.toString())
            }
        )
    }

    private fun trackEvent(
        screenName: String,
        label: String,
        action: String = "onClick",
        customDimensions: Map<String, String> = emptyMap()
    ) {
        val resolvedScreenName = resolveScreenName(screenName)
        // The event's label field receives the unresolved screen name, not the label built by the
        // caller.
        analytics.sendEvent(
            screenName = resolvedScreenName,
            category = action,
            action = joinWithUnderscore(resolvedScreenName, label),
            label = screenName,
            customDimensions = customDimensions
        )
    }

    private fun resolveScreenName(screenName: String): String {
        return when (screenName) {
            "MeerkatApp_Compare" -> screenName
            else -> joinWithUnderscore(screenName, TAB)
        }
    }

    private fun formatProductName(productTitle: String) = productTitle.capitalizeWords()

    companion object {
        private const val TAB = "Compare"
    }
}
