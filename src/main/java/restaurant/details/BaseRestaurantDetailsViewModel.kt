package restaurant.details

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Pins the action and state types every restaurant details view model shares.
 */
abstract class BaseRestaurantDetailsViewModel(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<RestaurantDetailsAction, RestaurantDetailsUiState>(
    melreMexUseCase
)
