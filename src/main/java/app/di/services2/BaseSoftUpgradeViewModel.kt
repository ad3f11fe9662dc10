package app.di.services2

import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types for soft-upgrade view models.
 */
abstract class BaseSoftUpgradeViewModel constructor(melreMexUseCase: SignOutInProgressChecker) : app.core.mvp.MvpViewModel<SoftUpgradeEvent, UiState>(melreMexUseCase)
