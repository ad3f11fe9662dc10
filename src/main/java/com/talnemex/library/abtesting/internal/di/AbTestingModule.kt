package com.talnemex.library.abtesting.internal.di

import com.talnemex.library.abtesting.AbTestingClient
import com.talnemex.library.abtesting.AbTestingClientImpl
import com.talnemex.library.abtesting.internal.repository.AbTestingRepository
import com.talnemex.library.abtesting.internal.repository.AbTestingRepositoryImpl
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import o60.b_2

@Module
internal object AbTestingModule {
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Only b_2 is registered here, not the date adapters that CommonMoshi.default adds.
        return Moshi.Builder()
            .add(b_2())
            .build()
    }

    /**
     * AbTestingClientImpl must stay constructor-injectable for this binding to resolve.
     */
    @Provides
    @Singleton
    internal fun provideAbTestingClient(impl: AbTestingClientImpl): AbTestingClient = impl

    @Provides
    @Singleton
    internal fun provideAbTestingRepository(impl: AbTestingRepositoryImpl): AbTestingRepository = impl
}
