package app.melremex

import app.core.mvp.SignOutInProgressChecker

/**
 * ViewModel that handles Auto SignOut use-case
 */
abstract class MelreMexViewModel(melreMexUseCase: SignOutInProgressChecker) :
    app.core.mvp.MvpViewModel<MelreMexEvent, MelreMexState> (melreMexUseCase)
