/*
 * Screen state: whether location was granted or a rejection was stored.
 */
package app.di.services

data class UiState(
  val hasUserSetLocationPermission: Boolean
) : app.core.mvp.UiState
