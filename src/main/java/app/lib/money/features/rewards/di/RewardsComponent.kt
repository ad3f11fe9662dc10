package app.lib.money.features.rewards.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingPresenter
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingPresenterImpl
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, RewardsComponent.PresenterModule::class])
interface RewardsComponent {
    fun inject(moneyOnboardingActivity: MoneyOnboardingActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindMoneyOnboardingPresenter(impl: MoneyOnboardingPresenterImpl): MoneyOnboardingPresenter
    }
}
