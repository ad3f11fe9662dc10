package app.lib.money.features.search.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class])
interface SearchComponent {
    fun inject(financeProviderListActivity: FinanceProviderListActivity)
}
