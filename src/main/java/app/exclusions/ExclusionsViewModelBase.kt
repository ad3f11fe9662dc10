/*
 * Binds the exclusions screen's event and state types to the shared view model base class.
 */
package app.exclusions

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class ExclusionsViewModelBase(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<ExclusionsEvent, UiState>(
    signOutInProgressChecker = signOutInProgressChecker
)
