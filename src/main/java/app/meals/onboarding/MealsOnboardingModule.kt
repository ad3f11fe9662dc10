package app.meals.onboarding

import app.onboarding2.OnboardingPresenter
import app.onboarding2.OnboardingPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the onboarding presenter that MealsOnboardingFragment injects.
 */
@Module
interface MealsOnboardingModule {
    @Binds
    fun bindPresenter(impl: OnboardingPresenterImpl): OnboardingPresenter
}
