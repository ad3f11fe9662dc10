package app.webauth

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Binds ScreenEvent and UiState to MelreMexViewModel and passes the sign-out checker straight
 * to it.
 */
internal abstract class SignOutViewModel constructor(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<ScreenEvent, UiState>(melreMexUseCase)
