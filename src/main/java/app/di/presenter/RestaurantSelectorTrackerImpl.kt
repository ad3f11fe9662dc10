/*
 * Sends restaurant selector analytics. Each public method picks a label and custom dimensions, and
 * every event carries service_type "dine-in". All of them go through one private helper that sends
 * a single event under the shared screen prefix. Screen views go to the screen view tracker and
 * also emit a Swrve event.
 */
package app.di.presenter

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import javax.inject.Inject

class RestaurantSelectorTrackerImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker
) : RestaurantSelectorTracker {

    override fun trackScreenView() {
        val screenName = "MeerkatApp_Meals_Membership_SelectRestaurant"
        screenViewTracker.trackScreenView(screenName)
        swrveTracker.event("meals_card.restaurant_selector")
    }

    override fun trackSearch() {
        sendEvent(
            label = "Search",
            action = "onQuery",
            customDimensions = mapOf("service_type" to "dine-in")
        )
    }

    override fun trackNoResults() {
        // The helper joins the prefix onto this already joined label, so the final label has three
        // parts: prefix, Search and NoResults.
        val searchLabel = Analytics.joinWithUnderscore("Search", "NoResults")
        sendEvent(
            label = searchLabel,
            action = "onQuery",
            customDimensions = mapOf("service_type" to "dine-in")
        )
    }

    override fun trackRestaurantSelected(
        id: String,
        name: String
    ) {
        sendEvent(
            label = "SelectedRestaurant",
            customDimensions = mapOf(
                "restaurant_name_id" to Analytics.joinWithPipe(name, id),
                "service_type" to "dine-in"
            )
        )
    }

    override fun trackCloseClicked() {
        sendEvent(
            label = "CloseCTA",
            customDimensions = mapOf("service_type" to "dine-in")
        )
    }

    /**
     * Category and screen name are both the prefix, and the label is the prefix joined to the
     * given label with joinWithUnderscore. For example, "CloseCTA" becomes the prefix joined with
     * "CloseCTA". Action defaults to "onClick"; only the search events pass "onQuery".
     */
    private fun sendEvent(
        label: String,
        action: String = "onClick",
        customDimensions: Map<String, String>
    ) {
        val prefix = "MeerkatApp_Meals_Membership_SelectRestaurant"
        Analytics.sendEvent(
            tracker = tracker,
            category = prefix,
            action = action,
            label = Analytics.joinWithUnderscore(prefix, label),
            screenName = prefix,
            customDimensions = customDimensions
        )
    }

    companion object
}
