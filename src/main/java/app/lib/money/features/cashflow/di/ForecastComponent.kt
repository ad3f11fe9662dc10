/*
 * Declares a Dagger subcomponent for the recurring bills dashboard activity from ActivityModule,
 * the nested PresenterModule and MoneyProxyModule. The order of modules in the annotation has no
 * effect on how bindings resolve.
 */
package app.lib.money.features.cashflow.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsDashBoardActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsPresenter
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, ForecastComponent.PresenterModule::class, MoneyProxyModule::class])
interface ForecastComponent {
    fun inject(recurringBillsDashBoardActivity: RecurringBillsDashBoardActivity)

    @Module
    interface PresenterModule {
        // @Binds needs RecurringBillsPresenterImpl to be buildable by Dagger itself, for example
        // through an @Inject constructor.
        @Binds fun bindRecurringBillsPresenter(impl: RecurringBillsPresenterImpl): RecurringBillsPresenter
    }
}
