/*
 * Declares the tracking calls for the compare screen: tab switches and screen views.
 */
package compare.tracking

import compare.home.UiState

interface CompareTracker {

    /**
     * Track tab switches.
     */
    fun trackPage(page: UiState.Page)

    fun trackScreenView()
}
