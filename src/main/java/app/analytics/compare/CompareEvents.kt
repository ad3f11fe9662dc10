/*
 * Click-tracking contract for compare product lists: product taps and show-more taps.
 */
package app.analytics.compare

interface CompareEvents {
    fun trackProductClick(analyticsScreenName: String, productTitle: String, position: Int)
    fun trackShowMore(analyticsScreenName: String, productTitle: String, position: Int)
}
