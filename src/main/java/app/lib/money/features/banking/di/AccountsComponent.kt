package app.lib.money.features.banking.di

import dagger.Subcomponent
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity

/**
 * MoneyComponent hands it out to the connected accounts screen.
 */
@Subcomponent
interface AccountsComponent {
    fun inject(connectedAccountsActivity: ConnectedAccountsActivity)
}
