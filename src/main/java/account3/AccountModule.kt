/*
 * Dagger module that pairs the account domain and UI contracts into one DomainAndUiContracts and
 * adds it, as a singleton, to an Int-keyed multibound map under key 13.
 */
package account3

import app.contract.DomainAndUiContracts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
class AccountModule {
    @Provides
    @Singleton
    @IntoMap @IntKey(13)
    fun provideAccountDomain(
        domainContract: AccountDomainContract,
        uiContract: AccountUiContract,
    ): DomainAndUiContracts = DomainAndUiContracts(
        domainContract = domainContract,
        uiContract = uiContract
    )
}
