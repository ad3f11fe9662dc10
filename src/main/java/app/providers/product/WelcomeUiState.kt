/*
 * Holds the welcome screen's shown error message and sign-in loading flag.
 */
package app.providers.product

import app.core.mvp.UiState

internal data class WelcomeUiState(
    val errorMessage: String? = null,
    val isSignInLoading: Boolean = false
) : UiState
