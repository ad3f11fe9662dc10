/*
 * Declares the four pizza delivery click events that implementations record.
 */
package app.meals.analytics

interface PizzaDeliveryTracker {
    fun trackPapaJohnsClick()
    fun trackDominosClick()
    fun trackTsAndCsClick()
    fun trackPizzaHutClick()
}
