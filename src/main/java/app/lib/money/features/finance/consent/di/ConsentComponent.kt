/*
 * Declares a Dagger subcomponent for the provider disconnect activity, with ActivityModule,
 * MoneyProxyModule and a binding of ProviderDisconnectPresenter to
 * ProviderDisconnectPresenterImpl.
 */
package app.lib.money.features.finance.consent.di

import com.talmetec.money.domain.network.proxy.MoneyProxyModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectPresenter
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectPresenterImpl
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MoneyProxyModule::class, ConsentComponent.PresenterModule::class])
interface ConsentComponent {
    /**
     * The activity's injected members are set only once it has passed itself in here.
     */
    fun inject(providerDisconnectActivity: ProviderDisconnectActivity)

    @Module
    interface PresenterModule {
        // This binding carries no scope annotation of its own, so whether instances are shared
        // depends on the implementation class.
        @Binds fun bindProviderDisconnectPresenter(impl: ProviderDisconnectPresenterImpl): ProviderDisconnectPresenter
    }
}
