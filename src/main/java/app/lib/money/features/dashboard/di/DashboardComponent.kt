package app.lib.money.features.dashboard.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.launcher.ui.BillsCheckerLauncherActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface DashboardComponent {
    fun inject(billsCheckerLauncherActivity: BillsCheckerLauncherActivity)
}
