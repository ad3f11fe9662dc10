/*
 * Provides a PlacesRepository once per singleton-scoped component. It is built as a
 * GooglePlacesRepository from the Application, a PlacesMapper over a PlaceTypeMapper, and a
 * SessionTokenFactory.
 */
package app.places

import android.app.Application
import app.places2.PlacesMapper
import app.places2.PlaceTypeMapper
import app.places2.GooglePlacesRepository
import app.places2.SessionTokenFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PlacesModule {
    @Singleton
    @Provides
    fun providePlacesRepository(application: Application): PlacesRepository {
        return GooglePlacesRepository(application, PlacesMapper(PlaceTypeMapper()), SessionTokenFactory())
    }
}
