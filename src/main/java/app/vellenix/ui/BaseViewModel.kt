package app.vellenix.ui

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types to MembershipEvent and UiState.
 */
abstract class BaseViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<MembershipEvent, UiState>(melreMexUseCase)
