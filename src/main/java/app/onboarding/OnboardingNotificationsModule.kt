package app.onboarding

import dagger.Module

/**
 * Declares no bindings. It is listed among OnboardingNotificationsComponent's modules.
 */
@Module
interface OnboardingNotificationsModule
