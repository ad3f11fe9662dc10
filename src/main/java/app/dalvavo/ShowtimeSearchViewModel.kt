/*
 * Ties the generic MVP view model to search actions and this screen's state.
 */
package app.dalvavo

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class ShowtimeSearchViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<ShowtimeSearchAction, UiState>(signOutInProgressChecker)
