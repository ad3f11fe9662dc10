/*
 * The rewards screen state, which has only a Loading value.
 */
package app.meals

import app.core.mvp.UiState

sealed class RewardsState : UiState {
    object Loading : RewardsState()
}
