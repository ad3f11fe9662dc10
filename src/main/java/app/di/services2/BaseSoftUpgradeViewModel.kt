/*
 * Fixes MvpViewModel's types to SoftUpgradeEvent and UiState, for soft upgrade view models to
 * extend.
 */
package app.di.services2

import app.core.mvp.SignOutInProgressChecker

abstract class BaseSoftUpgradeViewModel constructor(signOutInProgressChecker: SignOutInProgressChecker) : app.core.mvp.MvpViewModel<SoftUpgradeEvent, UiState>(signOutInProgressChecker)
