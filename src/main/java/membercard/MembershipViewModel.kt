/*
 * Binds MvpViewModel to membership events and state; concrete subclasses supply the handling.
 */
package membercard

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.MvpViewModel

abstract class MembershipViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<MembershipEvent, MembershipUiState>(signOutInProgressChecker)
