package app.pridelin

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.MelreMexViewModel

/**
 * Fixes the event and state types for auto sign-out presenters.
 */
abstract class MelreMexBasePresenter(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<MelreMexEvent, MelreMexUiState>(melreMexUseCase) {}
