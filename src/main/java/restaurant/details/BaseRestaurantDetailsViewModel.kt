/*
 * Abstract base that ties MvpViewModel to the restaurant details actions and UI state, passing the
 * sign-out checker up.
 */
package restaurant.details

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseRestaurantDetailsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<RestaurantDetailsAction, RestaurantDetailsUiState>(
    signOutInProgressChecker
)
