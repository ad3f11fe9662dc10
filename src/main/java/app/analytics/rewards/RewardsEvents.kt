/*
 * Rewards offer-details analytics: one screen view and four kinds of tap event.
 */
package app.analytics.rewards

interface RewardsEvents {
    fun trackScreen(analyticsName: String)
    fun trackGoTo(product: String)
    fun trackTsAndCs(product: String)
    fun trackCloseCta(product: String)
    fun trackHelpCentre(product: String)
}
