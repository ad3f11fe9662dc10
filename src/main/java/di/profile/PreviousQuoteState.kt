/*
 * Holds the previous-quote model, null when there is none to show.
 */
package di.profile

import dalnovo.PreviousQuoteUiModel

data class PreviousQuoteState (
    val previousQuoteUiModel: PreviousQuoteUiModel?,
): app.core.mvp.UiState
