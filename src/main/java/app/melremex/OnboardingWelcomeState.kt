/*
 * Defines a UiState that carries no data.
 */
package app.melremex

import app.core.mvp.UiState

class OnboardingWelcomeState : UiState
