/*
 * Fixes the event and state types for the upgrade screen's presenter base class.
 */
package app.pridelin

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.MvpViewModel

abstract class UpgradeAppBasePresenter(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<UpgradeAppEvent, UpgradeAppUiState>(signOutInProgressChecker) {}
