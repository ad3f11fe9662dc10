package app.lib.money.features.cashflow.di

import dagger.Subcomponent
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface UpcomingComponent {
    fun inject(recurringBillDetailsActivity: RecurringBillDetailsActivity)
}
