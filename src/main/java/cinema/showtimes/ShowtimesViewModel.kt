package cinema.showtimes

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the intent and state types so the screen can take any subclass.
 */
abstract class ShowtimesViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MvpViewModel<ShowtimesIntent, ShowtimesUiState>(melreMexUseCase)
