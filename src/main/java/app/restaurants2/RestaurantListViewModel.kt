package app.restaurants2

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types; the sign-out checker goes to MvpViewModel.
 */
abstract class RestaurantListViewModel constructor(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<RestaurantListEvent, RestaurantListState>(signOutInProgressChecker)
