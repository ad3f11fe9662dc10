/*
 * Binds showtimes intents and UI state to the MVP base view model.
 */
package cinema.showtimes

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class ShowtimesViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<ShowtimesIntent, ShowtimesUiState>(signOutInProgressChecker)
