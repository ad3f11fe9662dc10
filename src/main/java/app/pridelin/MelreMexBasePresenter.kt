package app.pridelin

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.MvpViewModel

/**
 * Fixes the event and state types for auto sign-out presenters.
 */
abstract class MelreMexBasePresenter(
    melreMexUseCase: SignOutInProgressChecker,
) : MvpViewModel<MelreMexEvent, MelreMexUiState>(melreMexUseCase) {}
