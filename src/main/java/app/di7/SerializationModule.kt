package app.di7

import com.google.gson.TypeAdapterFactory
import com.talmetec.music.domain.serialization.MusicDalsaTorTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SerializationModule {
    /**
     * Singleton, so every injection point shares one adapter factory instance.
     */
    @Provides
    @Singleton
    fun provideAdapterFactory(): TypeAdapterFactory {
        return MusicDalsaTorTypeAdapterFactoryImpl()
    }
}
