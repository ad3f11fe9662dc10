package app.meals.onboarding

import dagger.Module

/**
 * Declares no bindings. The subcomponent lists it, so bindings added here reach
 * MealsOnboardingFragment.
 */
@Module
interface MealsOnboardingModule
