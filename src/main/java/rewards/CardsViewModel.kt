package rewards

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import kotlinx.coroutines.flow.SharedFlow

/**
 * Subclasses supply refresh and observeEvents, and sign-out handling comes from the base.
 */
abstract class CardsViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MvpViewModel<CardsUiEvent, CardsUiState>(melreMexUseCase) {
    abstract suspend fun refresh()

    abstract fun observeEvents(): SharedFlow<Unit>
}
