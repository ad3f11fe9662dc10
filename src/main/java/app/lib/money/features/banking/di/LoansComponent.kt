/*
 * Declares a Dagger subcomponent for the bills dashboard activity. The activity hands itself to
 * inject, and any BillsDashboardPresenter it asks for is built as a BillsDashboardPresenterImpl.
 */
package app.lib.money.features.banking.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.dashboard.ui.BillsDashboardPresenter
import com.talmetec.money.feature.dashboard.ui.BillsDashboardPresenterImpl
import com.talmetec.money.feature.dashboard.ui.BillsDashboardActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, LoansComponent.PresenterModule::class])
interface LoansComponent {
    fun inject(billsDashboardActivity: BillsDashboardActivity)

    @Module
    interface PresenterModule {
        // A second binding for BillsDashboardPresenter anywhere in this graph would fail the
        // Dagger build.
        @Binds fun bindBillsDashboardPresenter(impl: BillsDashboardPresenterImpl): BillsDashboardPresenter
    }
}
