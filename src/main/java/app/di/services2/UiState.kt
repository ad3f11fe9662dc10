/*
 * Soft-upgrade screen state; dismiss becomes true once the prompt should close.
 */
package app.di.services2

data class UiState(val dismiss: Boolean): app.core.mvp.UiState
