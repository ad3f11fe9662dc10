/*
 * Screen state; a null item list hides the widget just as an empty one does.
 */
package app.injection.views

import dalnovo.PreviousQuoteUiModel

data class UiState(
    val crossSellItems: List<PreviousQuoteUiModel>?
) : app.core.mvp.UiState
