/*
 * Contributes the services domain and UI contracts to a Dagger int-keyed map as one singleton
 * entry under key 12.
 */
package com.talmetec.services.feature.deeplink

import app.contract.DomainAndUiContracts
import app.contract.DomainContract
import app.contract.ScreenInfo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The services contracts under key 12, between rewards (11) and account (13).
 */
@Module
class ServicesContractsModule {
    /**
     * A second binding under key 12 in the same map would be a duplicate-key error in Dagger.
     */
    @Provides
    @Singleton
    @IntoMap @IntKey(12)
    fun provideServicesContracts(
        domainContract: ServicesDomainContract,
        uiContract: ServicesDeepLinkNavigation
    ): DomainAndUiContracts = DomainAndUiContracts(domainContract, uiContract)
}

/**
 * Gives the services screen a fixed title and a fixed screen name.
 */
class ServicesDomainContract @Inject constructor() : DomainContract {
    override val screen: ScreenInfo = object : ScreenInfo {
        override val screenTitle = "Services"
        override val screenName = "services"
    }
}
