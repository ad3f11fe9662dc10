/*
 * Immutable gate screen state; the view model replaces it through copy.
 */
package app.zenvoza.ui

import app.core.mvp.UiState as BaseUiState

data class UiState(
  val appBarTitle: String,
  val header: String,
  val body: String,
  val isUserAuthenticated: Boolean,
) : BaseUiState
