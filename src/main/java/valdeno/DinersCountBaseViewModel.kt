package valdeno

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types for diners-count view models.
 */
internal abstract class DinersCountBaseViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<DinersCountEvent, UiState>(melreMexUseCase)
