package app.di.services2

import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types for soft-upgrade view models.
 */
abstract class BaseLanreRaViewModel constructor(melreMexUseCase: SignOutInProgressChecker) : app.core.mvp.MelreMexViewModel<LanreRaEvent, UiState>(melreMexUseCase)
