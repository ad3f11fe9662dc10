/*
 * Declares a Dagger subcomponent for the connected providers activity. It brings in
 * MoneyProxyModule's bindings and binds ConnectedProvidersPresenter to
 * ConnectedProvidersPresenterImpl.
 */
package app.lib.money.features.offers.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersActivity
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersPresenter
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersPresenterImpl

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, OffersComponent.PresenterModule::class])
interface OffersComponent {
    /**
     * The static type of this parameter decides what is injected: only members declared on
     * ConnectedProvidersActivity and its supertypes are filled.
     */
    fun inject(connectedProvidersActivity: ConnectedProvidersActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindConnectedProvidersPresenter(impl: ConnectedProvidersPresenterImpl): ConnectedProvidersPresenter
    }
}
