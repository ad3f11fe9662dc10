/*
 * Analytics contract for an offer details screen: one screen view, plus click and swipe events
 * keyed by service type.
 */
package app.di.viewmodels

import com.talmetec.meals.ui.common.model.main.ServiceType

interface OfferDetailsTracker {
    fun trackScreenView()

    fun trackHelpCentre(serviceType: ServiceType)

    fun trackCloseCta(serviceType: ServiceType)

    fun trackGoToMeals(serviceType: ServiceType)

    fun trackSwipe(serviceType: ServiceType)

    fun trackTsAndCs(serviceType: ServiceType)
}
