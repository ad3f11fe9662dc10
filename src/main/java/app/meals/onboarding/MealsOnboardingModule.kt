package app.meals.onboarding

import app.analytics4.OnboardingTracker
import app.analytics4.OnboardingTrackerImpl
import app.onboarding2.OnboardingPresenter
import app.onboarding2.OnboardingPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the onboarding presenter that MealsOnboardingFragment injects, and its tracker.
 */
@Module
interface MealsOnboardingModule {
    @Binds
    fun bindPresenter(impl: OnboardingPresenterImpl): OnboardingPresenter

    @Binds
    fun bindTracker(impl: OnboardingTrackerImpl): OnboardingTracker
}
