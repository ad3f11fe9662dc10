/*
 * Exclusions screen state: loading flag, optional error text, loaded offer details.
 */
package velratra

import app.offer2.OfferInfo

data class UiState(
        val isLoading: Boolean,
        val error: String?,
        val offerInfo: OfferInfo?
) : app.core.mvp.UiState
