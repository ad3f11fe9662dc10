package app.rewards.launchpad

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types to CardAction and HomeUiState for subclasses.
 */
abstract class BaseMelreMexViewModel(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<CardAction, HomeUiState>(melreMexUseCase)
