package app.lib.money.features.rewards.di

import dagger.Subcomponent
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface RewardsComponent {
    fun inject(moneyOnboardingActivity: MoneyOnboardingActivity)
}
