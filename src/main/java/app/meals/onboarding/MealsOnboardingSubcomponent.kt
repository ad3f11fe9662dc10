/*
 * A Dagger subcomponent that injects MealsOnboardingFragment using the CommonDetailsModule and
 * MealsOnboardingModule bindings.
 */
package app.meals.onboarding

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.onboarding.ui.MealsOnboardingFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [CommonDetailsModule::class, MealsOnboardingModule::class]
)
interface MealsOnboardingSubcomponent {
    fun inject(fragment: MealsOnboardingFragment)
}
