/*
 * Ties the MVP view model base to licence-screen events and state, forwarding the sign-out
 * checker.
 */
package app.inject.tracking

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseLicencesViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<LicencesEvent, LicencesState>(signOutInProgressChecker)
