/*
 * Abstract base binding MvpViewModel to this package's UiEvent and UiState types.
 */
package compare.home

import app.core.mvp.SignOutInProgressChecker

abstract class BaseCompareHomeViewModel(signOutInProgressChecker: SignOutInProgressChecker)
    : app.core.mvp.MvpViewModel<UiEvent, UiState>(signOutInProgressChecker)
