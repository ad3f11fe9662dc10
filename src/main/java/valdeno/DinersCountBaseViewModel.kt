/*
 * Abstract base that fixes this screen's event and state types on MvpViewModel.
 */
package valdeno

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

internal abstract class DinersCountBaseViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<DinersCountEvent, UiState>(signOutInProgressChecker)
