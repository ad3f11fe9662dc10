/*
 * Immutable screen state for restaurant details. The last three fields have defaults (null and
 * false), so callers may leave them out.
 */
package restaurant.details

import app.core.mvp.UiState
import app.restaurant.model.RestaurantData

data class RestaurantDetailsUiState(
    val isLoading: Boolean,
    val model: RestaurantData?,
    val distance: String?,
    val bannerState: BannerState?,
    val isAboutExpanded: Boolean,
    val exclusionsText: String?,
    val errorMessage: Int? = null,
    val showCallToBookDialog: Boolean = false,
    val showRestaurantWebsiteDialog: Boolean = false
) : UiState
