package cinema.showtimes

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the intent and state types so the screen can take any subclass.
 */
abstract class ShowtimesViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<ShowtimesIntent, ShowtimesUiState>(melreMexUseCase)
