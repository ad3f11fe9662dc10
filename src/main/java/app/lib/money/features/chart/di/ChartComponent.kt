package app.lib.money.features.chart.di

import dagger.Subcomponent
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface ChartComponent {
    fun inject(financeProviderStatusActivity: FinanceProviderStatusActivity)
}
