package app.meals

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the rewards event and state types and passes the sign-out checker to MvpViewModel.
 */
abstract class BaseRewardsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<RewardsEvent, RewardsState>(
    signOutInProgressChecker = signOutInProgressChecker,
)
