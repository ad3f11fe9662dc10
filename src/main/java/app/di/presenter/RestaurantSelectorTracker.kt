/*
 * Analytics for the restaurant selector screen, with one method per tracked user action.
 */
package app.di.presenter

interface RestaurantSelectorTracker {

    fun trackScreenView()

    fun trackSearch()

    fun trackNoResults()

    fun trackRestaurantSelected(
        id: String,
        name: String
    )

    fun trackCloseClicked()
}
