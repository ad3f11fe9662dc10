/*
 * Dagger module that wraps DomainContract and HomeContentProvider into one singleton
 * DomainAndUiContracts and adds it to an Int-keyed multibound map under key 4.
 */
package app.di10

import app.contract.DomainAndUiContracts
import app.di.lazy.HomeContentProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
class PresenterModule {

    @Provides
    @Singleton
    @IntoMap @IntKey(4)
    fun providePresenter(domainContract: DomainContract, carUiContract: HomeContentProvider): DomainAndUiContracts {
        return DomainAndUiContracts(domainContract, carUiContract)
    }
}
