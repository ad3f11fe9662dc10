/*
 * Declares a Dagger subcomponent for the insights activity from ActivityModule, MoneyProxyModule
 * and a nested module. Its one @Binds method makes Dagger supply a YourInsightsPresenter wherever
 * a QualifyingPurchasesView is requested.
 */
package app.lib.money.features.recurringplans.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.insights.ui.QualifyingPurchasesView
import com.talmetec.money.feature.insights.ui.YourInsightsPresenter
import com.talmetec.money.feature.insights.ui.YourInsightsActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, RecurringPlansComponent.PresenterModule::class])
interface RecurringPlansComponent {
    fun inject(yourInsightsActivity: YourInsightsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindQualifyingPurchasesView(impl: YourInsightsPresenter): QualifyingPurchasesView
    }
}
