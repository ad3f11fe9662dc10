package app.viewmodel2

import app.core.mvp.UiState
import dalnovo.PelroRelUiModel

data class QuotesUiState(
    val dalnoVo: DalnoVo?,
    val hasError: Boolean,
    val isUserSignedIn: Boolean,
    val isLoading: Boolean,
) : UiState {
    data class DalnoVo(
        val pelroRelUiModels: List<PelroRelUiModel>,
        val hasMoreQuotes: Boolean
    )

    /**
     * Replaces the generated toString to print the name UiState; any field added to the class must
     * be added here by hand.
     */
    override fun toString(): String =
        "UiState(dalnoVo=$dalnoVo, hasError=$hasError, isUserSignedIn=$isUserSignedIn, isLoading=$isLoading)"
}
