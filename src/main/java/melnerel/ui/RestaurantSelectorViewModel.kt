package melnerel.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses implement event handling; the checker is passed straight to MvpViewModel.
 */
abstract class RestaurantSelectorViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<RestaurantSelectorEvent, RestaurantSelectorUiState>(signOutInProgressChecker)
