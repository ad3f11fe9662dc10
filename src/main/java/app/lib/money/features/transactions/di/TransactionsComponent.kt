/*
 * A Dagger subcomponent that injects ConsentScreenActivity with bindings from the activity module,
 * the money proxy module and its own nested presenter module.
 */
package app.lib.money.features.transactions.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.consent.ui.ConsentPresenter
import com.talmetec.money.feature.consent.ui.ConsentPresenterImpl
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, TransactionsComponent.PresenterModule::class])
interface TransactionsComponent {
    /**
     * Dagger implements this to fill the activity's injected members.
     */
    fun inject(consentScreenActivity: ConsentScreenActivity)

    @Module
    interface PresenterModule {
        // Any request for ConsentPresenter is served by a ConsentPresenterImpl that Dagger
        // constructs.
        @Binds fun bindConsentPresenter(impl: ConsentPresenterImpl): ConsentPresenter
    }
}
