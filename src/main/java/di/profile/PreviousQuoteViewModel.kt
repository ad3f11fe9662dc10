package di.profile

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

/**
 * Binds PreviousQuoteEvent and PreviousQuoteState to the auto sign-out base; subclasses supply effects and
 * refresh.
 */
abstract class PreviousQuoteViewModel (
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<PreviousQuoteEvent,PreviousQuoteState> (
    signOutInProgressChecker,
){
    abstract val effects: SharedFlow<Unit>
    abstract suspend fun refresh()
}
