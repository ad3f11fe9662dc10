/*
 * A Dagger subcomponent that injects ReconnectAccountsActivity with bindings from the activity
 * module, the money proxy module and its own nested presenter module.
 */
package app.lib.money.features.statements.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.reconnectaccounts.ui.ReconnectAccountsPresenter
import com.talmetec.money.feature.reconnectaccounts.ui.ReconnectAccountsPresenterImpl
import com.talmetec.money.feature.reconnectaccounts.ui.ReconnectAccountsActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, StatementsComponent.PresenterModule::class])
interface StatementsComponent {
    /**
     * Dagger implements this to fill the activity's injected members from this graph.
     */
    fun inject(reconnectAccountsActivity: ReconnectAccountsActivity)

    @Module
    interface PresenterModule {
        // Any request for ReconnectAccountsPresenter is served by a ReconnectAccountsPresenterImpl
        // that Dagger constructs.
        @Binds fun bindReconnectAccountsPresenter(impl: ReconnectAccountsPresenterImpl): ReconnectAccountsPresenter
    }
}
