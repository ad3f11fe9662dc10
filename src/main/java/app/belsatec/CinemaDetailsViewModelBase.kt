package app.belsatec

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * This fixes the event and state types for the view model; events go to onEvent. Sign-out handling comes from
 * MelreMexViewModel.
 */
abstract class CinemaDetailsViewModelBase(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<CinemaDetailsEvent, CinemaDetailsUiState>(melreMexUseCase) {

    abstract fun onEvent(uiEvent: CinemaDetailsEvent)

    override fun handleEvent(event: CinemaDetailsEvent) = onEvent(event)
}
