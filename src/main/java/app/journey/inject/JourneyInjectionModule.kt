package app.journey.inject

import com.google.gson.TypeAdapterFactory
import com.talmetec.common.journey.domain.serialization.CommonJourneyGsonPathTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object JourneyInjectionModule {

    /**
     * Singleton scope means every injection point receives the same adapter factory instance.
     */
    @Provides
    @Singleton
    fun provideTypeAdapterFactory(): TypeAdapterFactory = CommonJourneyGsonPathTypeAdapterFactoryImpl()
}
