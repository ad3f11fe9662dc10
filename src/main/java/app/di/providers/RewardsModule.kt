/*
 * Dagger module that binds each implementation class to the interface its consumers ask for. It
 * also builds the single Moshi instance that the component shares for JSON conversion.
 */
package app.di.providers

import app.cinema3.FilmCinemaService
import app.cinema3.FilmRepository
import app.factory.core.FavouritesService
import app.factory.core.FavouritesServiceImpl
import app.di.network.RewardsSessionStore
import app.di.network.RewardsSessionStoreImpl
import app.inject.database.RestaurantRepository
import app.inject.database.RestaurantRepositoryImpl
import app2.CinemaRepositoryImpl
import app2.CinemaService
import com.talnemex.library.rewards.internal.storage.moshi.adapter.InstantAdapter
import com.squareup.moshi.Moshi
import data.identity.IdentityFetcher
import data.identity.ItemRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import adapters.JsonAdapterFactory
import rewards.repository.RewardsApi
import rewards.repository.RewardsRepository2

/**
 * Each binding exposes an implementation through its interface as a singleton, so every consumer
 * in the component shares one instance. CinemaService is also exposed directly by
 * CinemaServiceComponent.
 */
@Module
internal object RewardsModule {

    /**
     * Dagger keys each binding on the return type, so the method name has no effect on what gets
     * injected.
     */
    @Singleton
    @Provides
    fun provideSessionRepository(
        impl: CinemaRepositoryImpl
    ): CinemaService = impl

    @Singleton
    @Provides
    fun provideEventTracker(
        impl: RewardsRepository2
    ): RewardsApi = impl

    @Singleton
    @Provides
    fun provideIdentityStore(
        impl: FavouritesServiceImpl
    ): FavouritesService = impl

    @Singleton
    @Provides
    fun provideTokenProvider(
        impl: ItemRepository
    ): IdentityFetcher = impl

    @Singleton
    @Provides
    fun providePreferencesStore(
        impl: FilmRepository
    ): FilmCinemaService = impl

    @Singleton
    @Provides
    fun provideConfigurationProvider(
        impl: RestaurantRepositoryImpl
    ): RestaurantRepository = impl

    @Singleton
    @Provides
    fun provideSecureStorage(
        secureStorageImpl: RewardsSessionStoreImpl
    ): RewardsSessionStore = secureStorageImpl

    /**
     * Moshi consults adapters in the order they are added, so InstantAdapter takes precedence over
     * JsonAdapterFactory for any type both could handle. Moshi's built-in adapters come after
     * both.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(InstantAdapter())
        .add(JsonAdapterFactory())
        .build()
}
