/*
 * Dagger module that supplies one Moshi instance and binds the AbTestingClient and
 * AbTestingRepository interfaces to their Impl classes. Through @Singleton, each interface
 * resolves to one shared object for the component's lifetime.
 */
package com.talnemex.library.abtesting.internal.di

import com.talnemex.library.abtesting.AbTestingClient
import com.talnemex.library.abtesting.AbTestingClientImpl
import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.internal.repository.AbTestingRepositoryImpl
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Module
internal object AbTestingModule {
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Only KotlinJsonAdapterFactory is registered here, not the date adapters that CommonMoshi.default adds.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Returning the injected impl binds the interface, and the scope caches it so every request
     * gets the same object.
     */
    @Provides
    @Singleton
    fun provideAbTestingClient(impl: AbTestingClientImpl): AbTestingClient = impl

    @Provides
    @Singleton
    fun provideAbTestingRepository(impl: AbTestingRepositoryImpl): AbTestingRepository = impl
}
