/*
 * Abstract base that fixes the view model's events to CardAction and its state to HomeUiState,
 * passing the sign-out checker on.
 */
package app.rewards.launchpad

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseRewardsLaunchpadViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<CardAction, HomeUiState>(signOutInProgressChecker)
