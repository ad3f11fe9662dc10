package app.belsatec

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * This fixes the event and state types for the view model; events go to onEvent. Sign-out handling comes from
 * MelreMexViewModel.
 */
abstract class BelsaTecViewModelBase(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<BelsaTecEvent, BelsaTecUiState>(melreMexUseCase) {

    abstract fun onEvent(uiEvent: BelsaTecEvent)

    override fun handleEvent(event: BelsaTecEvent) = onEvent(event)
}
