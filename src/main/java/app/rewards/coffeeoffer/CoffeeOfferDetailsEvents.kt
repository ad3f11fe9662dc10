/*
 * Declares the analytics callbacks for the coffee offer details screen.
 */
package app.rewards.coffeeoffer

interface CoffeeOfferDetailsEvents {
    fun onScreenViewed()

    fun onHelpCentreClicked()

    fun onQualifyingProductClicked()

    fun onTsAndCsClicked()

    fun onGetCodeClicked()
}
