/*
 * Dagger subcomponent that injects OnboardingWelcomeActivity from the activity and welcome
 * modules.
 */
package onboarding

import melnorex.ActivityModule
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class, OnboardingWelcomeModule::class])
interface OnboardingWelcomeSubcomponent {

    fun inject(activity: OnboardingWelcomeActivity)
}
