package app.lib.money.features.offers.di

import dagger.Subcomponent
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface OffersComponent {
    fun inject(connectedProvidersActivity: ConnectedProvidersActivity)
}
