package app.lib.money.features.banking.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity

/**
 * MoneyComponent hands it out to the connected accounts screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface AccountsComponent {
    fun inject(connectedAccountsActivity: ConnectedAccountsActivity)
}
