/*
 * Declares a Dagger subcomponent that fills the @Inject members of two money activities from
 * ActivityModule, MoneyProxyModule and the nested PresenterModule. Each activity passes itself to
 * its inject overload, and any presenter interface it asks for is then met by the matching Impl
 * class bound in PresenterModule.
 */
package app.lib.money.features.banking.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsActivity
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsPresenter
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsPresenterImpl
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsPresenter
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsPresenterImpl
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity

/**
 * MoneyComponent hands it out to the connected accounts and bank account details screens.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, AccountsComponent.PresenterModule::class])
interface AccountsComponent {
    /**
     * Dagger picks the overload by the argument's static type and injects only the members that
     * type and its supertypes declare.
     */
    fun inject(connectedAccountsActivity: ConnectedAccountsActivity)
    fun inject(bankAccountDetailsActivity: BankAccountDetailsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindConnectedAccountsPresenter(impl: ConnectedAccountsPresenterImpl): ConnectedAccountsPresenter
        @Binds fun bindBankAccountDetailsPresenter(impl: BankAccountDetailsPresenterImpl): BankAccountDetailsPresenter
    }
}
