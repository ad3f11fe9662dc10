package app.melremex

import app.core.mvp.SignOutInProgressChecker

/**
 * ViewModel that handles Auto SignOut use-case
 */
abstract class OnboardingWelcomeViewModel(melreMexUseCase: SignOutInProgressChecker) :
    app.core.mvp.MvpViewModel<OnboardingWelcomeEvent, OnboardingWelcomeState> (melreMexUseCase)
