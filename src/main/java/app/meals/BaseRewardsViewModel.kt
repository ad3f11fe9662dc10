package app.meals

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the rewards event and state types and passes the sign-out checker to MelreMexViewModel.
 */
abstract class BaseRewardsViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<RewardsEvent, RewardsState>(
    melreMexUseCase = melreMexUseCase,
)
