package app.restaurants2

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types; the sign-out checker goes to MelreMexViewModel.
 */
abstract class RestaurantListViewModel constructor(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<RestaurantListEvent, RestaurantListState>(melreMexUseCase)
