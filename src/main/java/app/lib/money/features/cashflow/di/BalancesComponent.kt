/*
 * Declares a Dagger subcomponent that injects a MerchantView and binds RecurringBillPresenter to
 * RecurringBillPresenterImpl. No MoneyProxyModule is installed, so the presenter's other
 * dependencies come from ActivityModule or the parent graph.
 */
package app.lib.money.features.cashflow.di

import com.talmetec.money.feature.recurringbill.ui.MerchantView
import com.talmetec.money.feature.recurringbill.ui.RecurringBillPresenter
import com.talmetec.money.feature.recurringbill.ui.RecurringBillPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * MoneyComponent hands it out to the recurring bill details' merchant view.
 */
@Subcomponent(modules = [ActivityModule::class, BalancesComponent.PresenterModule::class])
interface BalancesComponent {
    /**
     * Dagger does not create the view, so the view must pass itself in here.
     */
    fun inject(merchantView: MerchantView)

    @Module
    interface PresenterModule {
        @Binds fun bindRecurringBillPresenter(impl: RecurringBillPresenterImpl): RecurringBillPresenter
    }
}
