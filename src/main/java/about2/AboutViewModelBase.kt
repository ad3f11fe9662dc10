package about2

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes AboutEvent and UiState as the auto sign-out base's types.
 */
internal abstract class AboutViewModelBase(
    melreMexUseCase: SignOutInProgressChecker
) : MvpViewModel<AboutEvent, UiState>(melreMexUseCase)
