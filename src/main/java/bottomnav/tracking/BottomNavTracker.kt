package bottomnav.tracking

/**
 * Both events are reported against the screen visible before the tap, not the destination.
 */
interface BottomNavTracker {
    /**
     * Track navigation to the home tab.
     *
     * @param fromScreenName is visible screen name before navigation to another tab.
     */
    fun trackBottomNavClick(fromScreenName: String)

    /**
     * Track navigation to products menu.
     *
     * @param fromScreenName is visible screen name before opening products menu.
     * @param productName is product for which menu was opened.
     */
    fun trackBottomNavProductClick(fromScreenName: String, productName: String)
}
