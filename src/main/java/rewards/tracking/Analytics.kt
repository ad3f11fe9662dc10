package rewards.tracking

/**
 * Click and screen-view tracking for the rewards offer details screen.
 */
interface Analytics {
    fun trackScreenView(product: String)

    fun trackGetCodeClick()

    fun trackPizzaDeliveryClick()

    fun trackDineOutClick()

    fun trackQualifyingProductClick()

    fun trackTsAndCsClick()

    fun trackHelpCentreClick()

    fun trackMoviesClick()

    fun trackProductClick(product: String)
}
