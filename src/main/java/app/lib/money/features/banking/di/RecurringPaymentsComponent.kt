package app.lib.money.features.banking.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.dashboard.ui.BillsDashboardDebugActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RecurringPaymentsComponent {
    fun inject(billsDashboardDebugActivity: BillsDashboardDebugActivity)
}
