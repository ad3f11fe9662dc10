/*
 * Reports analytics for an offer details screen under one fixed screen name. Screen views go
 * through ScreenViewTracker, and all other events go through AnalyticsTracker. Each public method
 * only picks a label and an action, then hands them to trackEvent. trackEvent joins the label with
 * the screen name and attaches the service type as event data when one is given.
 */
package app.di.viewmodels

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.restaurant4.RestaurantAnalytics
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject

class TealiumOfferDetailsTracker @Inject constructor(
    private val tealiumTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : OfferDetailsTracker {

    companion object {
        private const val SCREEN_NAME = "MeerkatApp_Rewards_MealsOfferDetails"
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView(SCREEN_NAME)
    }

    override fun trackHelpCentre(serviceType: ServiceType) {
        trackEvent(
            label = "HelpCentre",
            action = "onClick",
            serviceType = serviceType
        )
    }

    override fun trackCloseCta(serviceType: ServiceType) {
        trackEvent(
            label = "CloseCTA",
            action = "onClick",
            serviceType = serviceType
        )
    }

    override fun trackGoToMeals(serviceType: ServiceType) {
        // The service type is encoded in the label itself, so null is passed and the event carries
        // no service_type data.
        val label = when (serviceType) {
            ServiceType.DINE_OUT -> "GoToMeals_DineOut"
            ServiceType.PIZZA_DELIVERY -> "GoToMeals_PizzaDelivery"
        }
        trackEvent(
            label = label,
            action = "onClick",
            serviceType = null
        )
    }

    /**
     * The label is the service type's own label, and with no service type passed the event data
     * stays empty.
     */
    override fun trackSwipe(serviceType: ServiceType) {
        trackEvent(
            label = RestaurantAnalytics.serviceTypeLabel(serviceType),
            action = "onSwipe"
        )
    }

    override fun trackTsAndCs(serviceType: ServiceType) {
        trackEvent(
            label = "TsAndCs",
            action = "onClick",
            serviceType = serviceType
        )
    }

    /**
     * For example, trackHelpCentre(DINE_OUT) sends action "onClick", a label joined from
     * SCREEN_NAME and "HelpCentre", and a service_type entry holding RestaurantAnalytics' label
     * for DINE_OUT. A null service type yields an empty map.
     */
    private fun trackEvent(label: String, action: String, serviceType: ServiceType? = null) {
        val fullLabel = Analytics.joinWithUnderscore(SCREEN_NAME, label)
        val eventData = when (serviceType) {
            null -> emptyMap()
            else -> mapOf("service_type" to RestaurantAnalytics.serviceTypeLabel(serviceType))
        }

        Analytics.sendEvent(
            tealiumTracker,
            SCREEN_NAME,
            action,
            fullLabel,
            SCREEN_NAME,
            eventData
        )
    }
}
