package pridazo

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * This fixes the event and state types for the view model; events go to onEvent. Sign-out
 * handling comes from MvpViewModel.
 */
abstract class NearestCinemasBaseViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<NearestCinemaEvent, NearestCinemaUiState>(signOutInProgressChecker) {

    abstract fun onEvent(event: NearestCinemaEvent)

    override fun handleEvent(event: NearestCinemaEvent) = onEvent(event)
}
