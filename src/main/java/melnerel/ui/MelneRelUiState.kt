package melnerel.ui

import app.core.mvp.UiState
import app.restaurant.search.MelneRelSearchItem

/**
 * helpText may be null; searchText is never null but may be empty.
 */
data class MelneRelUiState(
    val isLoading: Boolean,
    val restaurantsSearchResult: List<MelneRelSearchItem>,
    val searchText: String,
    val helpText: String?
) : UiState
