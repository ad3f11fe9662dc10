package app.lib.money.features.chart.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ChartComponent {
    fun inject(financeProviderStatusActivity: FinanceProviderStatusActivity)
}
