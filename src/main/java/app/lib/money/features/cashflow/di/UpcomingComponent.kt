/*
 * Declares a Dagger subcomponent for the recurring bill details activity. When the activity calls
 * inject, any RecurringBillDetailsPresenter it requests is a RecurringBillDetailsPresenterImpl
 * built from this graph.
 */
package app.lib.money.features.cashflow.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsPresenter
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * MoneyComponent hands it out to the recurring bill details screen.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, UpcomingComponent.PresenterModule::class])
interface UpcomingComponent {
    fun inject(recurringBillDetailsActivity: RecurringBillDetailsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindRecurringBillDetailsPresenter(impl: RecurringBillDetailsPresenterImpl): RecurringBillDetailsPresenter
    }
}
