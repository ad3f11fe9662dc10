/*
 * Binds the shared MVP view model base to GateEvent input and UiState output.
 */
package app.zenvoza.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseGateViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
  MvpViewModel<GateEvent, UiState>(signOutInProgressChecker)
