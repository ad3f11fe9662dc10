/*
 * Dagger subcomponent that injects OnboardingNotificationsActivity. It uses the activity module,
 * the legacy core feature module and the onboarding notifications bindings.
 */
package app.onboarding

import melnorex.ActivityModule
import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity
import core.feature.LegacyCoreFeatureModule
import dagger.Subcomponent

@Subcomponent(
    modules = [ActivityModule::class, LegacyCoreFeatureModule::class, OnboardingNotificationsModule::class]
)
interface OnboardingNotificationsComponent {
    fun inject(activity: OnboardingNotificationsActivity)
}
