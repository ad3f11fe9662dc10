package app.melremex

import app.core.mvp.SignOutInProgressChecker

/**
 * ViewModel that handles Auto SignOut use-case
 */
abstract class OnboardingWelcomeViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    app.core.mvp.MvpViewModel<OnboardingWelcomeEvent, OnboardingWelcomeState> (signOutInProgressChecker)
