/*
 * Dagger module with no bindings, installed where onboarding needs nothing.
 */
package app.di.onboarding

import dagger.Module

@Module
class EmptyOnboardingModule
