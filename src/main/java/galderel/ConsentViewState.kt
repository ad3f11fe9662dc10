/*
 * Consent screen state; Pending is the only one and serves as the initial value.
 */
package galderel

import app.core.mvp.UiState

sealed class ConsentViewState : UiState {
    object Pending : ConsentViewState()
}
