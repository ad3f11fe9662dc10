package di.profile

import dalnovo.PreviousQuoteUiModel

/**
 * A null model makes the widget draw nothing at all.
 */
data class PelroRelState (
    val previousQuoteUiModel: PreviousQuoteUiModel?,
): app.core.mvp.UiState
