/*
 * Abstract base fixing the exclusions screen's event and state types.
 */
package velratra

import app.core.mvp.SignOutInProgressChecker

abstract class BaseRestaurantExclusionsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : app.core.mvp.MvpViewModel<ExclusionsEvent, UiState>(signOutInProgressChecker)
