/*
 * Binds the shared MvpViewModel to About's event and state types.
 */
package about2

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

internal abstract class AboutViewModelBase(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<AboutEvent, UiState>(signOutInProgressChecker)
