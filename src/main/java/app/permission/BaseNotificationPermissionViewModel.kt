/*
 * Abstract base that fixes the MVP view model to this package's UiEvent and UiState types.
 */
package app.permission

import app.core.mvp.SignOutInProgressChecker

abstract class BaseNotificationPermissionViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : app.core.mvp.MvpViewModel<UiEvent, UiState>(signOutInProgressChecker)
