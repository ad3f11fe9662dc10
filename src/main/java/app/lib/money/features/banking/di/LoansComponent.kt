package app.lib.money.features.banking.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.dashboard.ui.BillsDashboardActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface LoansComponent {
    fun inject(billsDashboardActivity: BillsDashboardActivity)
}
