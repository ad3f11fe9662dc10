/*
 * Dagger module that supplies the FavouritesService. The provider builds a Retrofit client from
 * the environment's base URL, the shared Moshi instance and the injected OkHttpClient.
 */
package app.favourites.di

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import app.source.filter.FavouritesService
import app.source.filter.FavouritesUrlProvider
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient

@Module
interface FavouritesApiModule {

    @Module
    companion object Provider {

        @Provides
        fun provideFavouritesService(
            consumersConfiguration: ConsumersConfiguration,
            favouritesApiConstants: FavouritesUrlProvider,
            okHttpClient: OkHttpClient
        ): FavouritesService {
            // The provider is not scoped, so a new Retrofit instance is built each time it runs.
            // The base URL depends on consumersConfiguration.environment.
            return Retrofit.Builder()
                .baseUrl(favouritesApiConstants.getBaseUrl(consumersConfiguration.environment))
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                .client(okHttpClient)
                .build().run {
                    create(FavouritesService::class.java)
                }
        }
    }
}
