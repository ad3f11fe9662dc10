/*
 * Registers the movies feature with Dagger as one singleton DomainAndUiContracts that pairs
 * MoviesSessionSync with MoviesUiContracts. It is contributed to an Int-keyed map under key 0. The
 * included bindings interface declares nothing.
 */
package app.movies.session

import app.contract.DomainAndUiContracts
import app.ui.navigation.MoviesUiContracts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module(
    includes = [
        SessionModule.SessionModuleBindings::class
    ]
)
class SessionModule {

    @Singleton
    @Provides
    @IntoMap @IntKey(0)
    fun provideBridge(
        domainContract: MoviesSessionSync,
        uiContract: MoviesUiContracts
    ): DomainAndUiContracts = DomainAndUiContracts(
        domainContract = domainContract,
        uiContract = uiContract
    )

    @Module
    interface SessionModuleBindings {

    }
}
