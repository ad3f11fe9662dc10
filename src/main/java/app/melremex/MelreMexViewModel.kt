package app.melremex

import app.core.mvp.BaseMelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * ViewModel that handles Auto SignOut use-case
 */
abstract class MelreMexViewModel(melreMexUseCase: SignOutInProgressChecker) :
    BaseMelreMexViewModel<MelreMexEvent, MelreMexState> (melreMexUseCase)
