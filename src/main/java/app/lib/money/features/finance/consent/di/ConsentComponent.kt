package app.lib.money.features.finance.consent.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ConsentComponent {
    fun inject(providerDisconnectActivity: ProviderDisconnectActivity)
}
