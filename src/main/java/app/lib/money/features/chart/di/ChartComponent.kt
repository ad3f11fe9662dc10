/*
 * Declares a Dagger subcomponent for the finance provider status activity, with MoneyProxyModule's
 * bindings and the nested presenter binding alongside ActivityModule.
 */
package app.lib.money.features.chart.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusPresenter
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusPresenterImpl
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, ChartComponent.PresenterModule::class])
interface ChartComponent {
    fun inject(financeProviderStatusActivity: FinanceProviderStatusActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindFinanceProviderStatusPresenter(impl: FinanceProviderStatusPresenterImpl): FinanceProviderStatusPresenter
    }
}
