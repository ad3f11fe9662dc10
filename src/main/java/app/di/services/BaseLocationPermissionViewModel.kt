package app.di.services

import app.core.mvp.SignOutInProgressChecker

/**
 * Base view model for this screen's [UiEvent] and [UiState].
 *
 * @param signOutInProgressChecker [SignOutInProgressChecker] instance.
 */
internal abstract class BaseLocationPermissionViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
  app.core.mvp.MvpViewModel<UiEvent, UiState>(signOutInProgressChecker)
