/*
 * Supplies the component's bindings: one shared Moshi built with JsonAdapterFactory, plus
 * interface mappings so that requests for VisitTrackingClient and EventRepository receive
 * VisitTrackingClientImpl and VisitTrackingRepository.
 */
package app.di4

import app.di.composite.VisitTrackingClient
import app.di.composite.VisitTrackingClientImpl
import app.tracking2.EventRepository
import app.tracking2.VisitTrackingRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import adapters.JsonAdapterFactory

@Module
object AppModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(JsonAdapterFactory()).build()

    @Singleton
    @Provides
    fun provideCache(impl: VisitTrackingClientImpl): VisitTrackingClient {
        return impl
    }

    @Singleton
    @Provides
    fun provideTracker(impl: VisitTrackingRepository): EventRepository {
        return impl
    }
}
