package app.injection.views

import dalnovo.PelroRelUiModel

/**
 * Null and an empty list both hide the whole cross-sell widget in CrossSellContent.
 */
data class UiState(
    val crossSellItems: List<PelroRelUiModel>?
) : app.core.mvp.UiState
