/*
 * Declares one call that records a screen view, with an optional abVariantName.
 */
package analytics.tracking2

interface ScreenViewTracker {
    fun trackScreenView(
        screenName: String,
        abVariantName: String? = null
    )
}
