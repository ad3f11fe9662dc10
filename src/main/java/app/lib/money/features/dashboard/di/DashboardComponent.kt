/*
 * Declares a Dagger subcomponent for the bills checker launcher activity, built from
 * ActivityModule and a nested module that binds BillsCheckerLauncherPresenter to its Impl.
 */
package app.lib.money.features.dashboard.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.launcher.ui.BillsCheckerLauncherPresenter
import com.talmetec.money.feature.launcher.ui.BillsCheckerLauncherPresenterImpl
import com.talmetec.money.feature.launcher.ui.BillsCheckerLauncherActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, DashboardComponent.PresenterModule::class])
interface DashboardComponent {
    fun inject(billsCheckerLauncherActivity: BillsCheckerLauncherActivity)

    @Module
    interface PresenterModule {
        // Dagger constructs the parameter type, and the return type is the key that injection
        // sites ask for.
        @Binds fun bindBillsCheckerLauncherPresenter(impl: BillsCheckerLauncherPresenterImpl): BillsCheckerLauncherPresenter
    }
}
