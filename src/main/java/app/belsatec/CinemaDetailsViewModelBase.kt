package app.belsatec

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * This fixes the event and state types for the view model; events go to onEvent. Sign-out handling comes from
 * MvpViewModel.
 */
abstract class CinemaDetailsViewModelBase(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<CinemaDetailsEvent, CinemaDetailsUiState>(signOutInProgressChecker) {

    abstract fun onEvent(uiEvent: CinemaDetailsEvent)

    override fun handleEvent(event: CinemaDetailsEvent) = onEvent(event)
}
