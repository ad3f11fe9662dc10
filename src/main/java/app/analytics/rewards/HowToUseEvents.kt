/*
 * How-to-use screen analytics per product: screen view, go-to and close taps.
 */
package app.analytics.rewards

interface HowToUseEvents {
    fun showScreen(product: String)
    fun trackGoTo(product: String)
    fun trackClose(product: String)
}
