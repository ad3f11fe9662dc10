/*
 * Immutable quotes UI state: optional previous quotes with a more-available flag, plus error,
 * sign-in and loading flags.
 */
package app.viewmodel2

import app.core.mvp.UiState
import dalnovo.PreviousQuoteUiModel

data class QuotesUiState(
    val previousQuotes: PreviousQuotes?,
    val hasError: Boolean,
    val isUserSignedIn: Boolean,
    val isLoading: Boolean,
) : UiState {
    data class PreviousQuotes(
        val previousQuoteUiModels: List<PreviousQuoteUiModel>,
        val hasMoreQuotes: Boolean
    )

    /**
     * Replaces the generated toString, labelling previousQuotes as dalnoVo.
     */
    override fun toString(): String =
        "UiState(dalnoVo=$previousQuotes, hasError=$hasError, isUserSignedIn=$isUserSignedIn, isLoading=$isLoading)"
}
