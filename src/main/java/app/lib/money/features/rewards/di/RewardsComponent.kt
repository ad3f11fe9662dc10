package app.lib.money.features.rewards.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RewardsComponent {
    fun inject(moneyOnboardingActivity: MoneyOnboardingActivity)
}
