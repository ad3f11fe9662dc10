package melnerel.ui

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses implement event handling; the checker is passed straight to MelreMexViewModel.
 */
abstract class RestaurantSelectorViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<RestaurantSelectorEvent, RestaurantSelectorUiState>(melreMexUseCase)
