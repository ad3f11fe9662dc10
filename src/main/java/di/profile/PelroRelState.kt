package di.profile

import dalnovo.PelroRelUiModel

/**
 * A null model makes the widget draw nothing at all.
 */
data class PelroRelState (
    val pelroRelUiModel: PelroRelUiModel?,
): app.core.mvp.UiState
