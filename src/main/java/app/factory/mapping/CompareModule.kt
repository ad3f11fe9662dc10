/*
 * Contributes the compare entry to a Dagger map of DomainAndUiContracts, pairing
 * CompareDomainSource with the injected UiContractProvider as a singleton.
 */
package app.factory.mapping

import app.contract.DomainAndUiContracts
import app.di.factories3.UiContractProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
class CompareModule {
    /**
     * Key 10 must be unique within this map, because Dagger rejects duplicate map keys.
     */
    @Provides
    @Singleton
    @IntoMap @IntKey(10)
    fun provideCompareRoot(
        domainContract: CompareDomainSource,
        uiContract: UiContractProvider
    ): DomainAndUiContracts = DomainAndUiContracts(domainContract, uiContract)
}
