package app.lib.money.features.statements.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.reconnectaccounts.ui.ReconnectAccountsActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface StatementsComponent {
    fun inject(reconnectAccountsActivity: ReconnectAccountsActivity)
}
