/*
 * Dagger module providing one singleton DomainAndUiContracts that pairs StartupController with
 * UiContractsImpl, contributed into an Int-keyed map under key -1.
 */
package app.core.wiring

import app.contract.DomainAndUiContracts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
object ContractsModule {
    @Singleton
    @Provides
    @IntoMap @IntKey(-1)
    fun provideContract(domainContract: StartupController, uiContract: UiContractsImpl): DomainAndUiContracts =
        DomainAndUiContracts(domainContract, uiContract)
}
