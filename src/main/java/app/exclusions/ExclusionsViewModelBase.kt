package app.exclusions

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types, so subclasses supply only the sign-out checker.
 */
abstract class ExclusionsViewModelBase(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<ExclusionsEvent, UiState>(
    melreMexUseCase = melreMexUseCase
)
