package app.lib.money.features.banking.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsPresenter
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsPresenterImpl
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity

/**
 * MoneyComponent hands it out to the connected accounts screen.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, AccountsComponent.PresenterModule::class])
interface AccountsComponent {
    fun inject(connectedAccountsActivity: ConnectedAccountsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindConnectedAccountsPresenter(impl: ConnectedAccountsPresenterImpl): ConnectedAccountsPresenter
    }
}
