/*
 * Sends pizza delivery clicks to the injected AnalyticsTracker, with each public method supplying
 * only a label to one shared helper. The category, action and page name are fixed, so events
 * differ only in the underscore-joined label.
 */
package app.meals.analytics

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import javax.inject.Inject

class PizzaDeliveryTrackerImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
) : PizzaDeliveryTracker {

    /**
     * Calls sendEvent on the tracker directly and passes no dimension map.
     */
    private fun trackPizzaDeliveryClick(label: String) {
        tracker.sendEvent(
            "MeerkatApp_Meals_PizzaDelivery",
            "onClick",
            Analytics.joinWithUnderscore("MeerkatApp_Meals_PizzaDelivery", label),
            "MeerkatApp_Meals_PizzaDelivery"
        )
    }

    override fun trackPapaJohnsClick() {
        trackPizzaDeliveryClick(label = "PapaJohns")
    }

    override fun trackDominosClick() {
        trackPizzaDeliveryClick(label = "Dominos")
    }

    override fun trackTsAndCsClick() {
        trackPizzaDeliveryClick(label = "TsAndCs")
    }

    override fun trackPizzaHutClick() {
        trackPizzaDeliveryClick(label = "PizzaHut")
    }

    companion object
}
