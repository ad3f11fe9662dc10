package account3

import app.contract.DomainAndUiContracts
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AccountModule {
    /**
     * Pairs both account contracts into one DomainAndUiContracts, created once per singleton
     * component.
     */
    @Provides
    @Singleton
    fun provideAccountDomain(
        domainContract: AccountDomainContract,
        uiContract: AccountUiContract,
    ): DomainAndUiContracts = DomainAndUiContracts(
        domainContract = domainContract,
        uiContract = uiContract
    )
}
