package app.di.services

import app.core.mvp.SignOutInProgressChecker

/**
 * Base view model for this screen's [UiEvent] and [UiState].
 *
 * @param melreMexUseCase [SignOutInProgressChecker] instance.
 */
internal abstract class BaseLocationPermissionViewModel(melreMexUseCase: SignOutInProgressChecker) :
  app.core.mvp.MvpViewModel<UiEvent, UiState>(melreMexUseCase)
