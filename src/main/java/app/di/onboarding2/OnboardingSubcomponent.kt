/*
 * Injects HomeProductGridWidget using OnboardingModule and the AppModule imported from app.di6.
 */
package app.di.onboarding2

import app.di12.HomeProductGridWidget
import app.di6.AppModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        AppModule::class,
        OnboardingModule::class
    ]
)
interface OnboardingSubcomponent {

    fun inject(view: HomeProductGridWidget)
}
