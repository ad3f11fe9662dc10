/*
 * Dagger module that decides which PlacesSearchRepository the graph receives, using a remote
 * toggle flag; the nested PlacesBindings module it includes adds nothing.
 */
package app.meals.places

import account.RemoteConfigProvider
import app.location.PlacesSearchRepository
import app.location.PlacesSearchRepositoryImpl
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        PlacesModule.PlacesBindings::class
    ]
)
object PlacesModule {

    @Provides
    fun providePlacesRepository(
        configurationRepository: RemoteConfigProvider,
        repository: PlacesSearchRepositoryImpl
    ): PlacesSearchRepository {
        // Dagger builds PlacesSearchRepositoryImpl even when the flag is off. When it is off,
        // EmptyPlacesRepository is returned instead, and its searches give an empty list.
        return if (configurationRepository.getToggleFlag("flag_places").isEnabled) {
            repository
        } else {
            EmptyPlacesRepository()
        }
    }

    @Module
    interface PlacesBindings {

    }
}
