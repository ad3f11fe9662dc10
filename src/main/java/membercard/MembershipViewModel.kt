package membercard

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.MelreMexViewModel

/**
 * Fixes the event and state types for the auto sign-out base.
 */
abstract class MembershipViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<MembershipEvent, MembershipUiState>(melreMexUseCase)
