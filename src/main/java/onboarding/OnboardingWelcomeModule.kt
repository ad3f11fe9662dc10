package onboarding

import dagger.Module

/**
 * Declares no bindings of its own.
 */
@Module
interface OnboardingWelcomeModule {

}
