package app.lib.money.features.search.di

import dagger.Subcomponent
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface SearchComponent {
    fun inject(financeProviderListActivity: FinanceProviderListActivity)
}
