/*
 * Adds one Gson TypeAdapterFactory, the common journey path implementation, to a multibound set;
 * @Singleton keeps it to one instance per component.
 */
package app.journey.inject

import com.google.gson.TypeAdapterFactory
import com.talmetec.common.journey.domain.serialization.CommonJourneyGsonPathTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
object JourneyInjectionModule {

    @Provides
    @Singleton
    @IntoSet
    fun provideTypeAdapterFactory(): TypeAdapterFactory = CommonJourneyGsonPathTypeAdapterFactoryImpl()
}
