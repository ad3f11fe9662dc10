package app.deprecation

/**
 * Analytics callbacks for the deprecation banner screen and its two options.
 */
interface DeprecationBannerActions {
    /** Tracks the screen view. */
    fun trackScreenView()

    /** Tracks a click on the update option. */
    fun onUpdateClick()

    /** Tracks a click on the help centre option. */
    fun onHelpCentreClick()
}
