package membercard

import mvp.AutoSignOutUseCase
import app.core.mvp.MelreMexViewModel

/**
 * Fixes the event and state types for the auto sign-out base.
 */
abstract class MembershipViewModel(melreMexUseCase: AutoSignOutUseCase) :
    MelreMexViewModel<MembershipEvent, MembershipUiState>(melreMexUseCase)
