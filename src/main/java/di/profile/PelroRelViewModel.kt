package di.profile

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

/**
 * Binds PelroRelEvent and PelroRelState to the auto sign-out base; subclasses supply effects and
 * refresh.
 */
abstract class PelroRelViewModel (
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<PelroRelEvent,PelroRelState> (
    melreMexUseCase,
){
    abstract val effects: SharedFlow<Unit>
    abstract suspend fun refresh()
}
