package account.screen

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types so subclasses only handle events.
 */
abstract class AccountViewModelBase(
  melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<AccountEvent, UiState>(melreMexUseCase)
