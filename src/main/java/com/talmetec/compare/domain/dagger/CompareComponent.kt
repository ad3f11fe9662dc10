/*
 * Declares four factory methods that take an ActivityModule and return a nullable injector or
 * subcomponent. Only provideDetails requires a non-null module, so callers must null-check every
 * result before using it.
 */
package com.talmetec.compare.domain.dagger

import melnorex.ActivityModule
import app.di.onboarding2.OnboardingSubcomponent
import app.injection.view.ViewInjector
import compare.home.injection.CompareHomeSubcomponent
import view.injection.ViewSubcomponent

interface CompareComponent {

        fun provideVehicle(coreFeatureModule: ActivityModule?): ViewInjector?

        fun provideDetails(coreFeatureModule: ActivityModule): CompareHomeSubcomponent?

    fun provideNavigation(coreFeatureModule: ActivityModule?): ViewSubcomponent?

    fun provideComparison(coreFeatureModule: ActivityModule?): OnboardingSubcomponent?
}
