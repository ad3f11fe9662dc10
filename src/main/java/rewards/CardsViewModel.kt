/*
 * Base for rewards card view models: takes CardsUiEvent, exposes CardsUiState, and adds a
 * suspending refresh plus a shared stream of Unit signals.
 */
package rewards

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

abstract class CardsViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<CardsUiEvent, CardsUiState>(signOutInProgressChecker) {
    abstract suspend fun refresh()

    abstract fun observeEvents(): SharedFlow<Unit>
}
