/*
 * Contributes a MusicTypeAdapterFactory to Dagger's set of Gson TypeAdapterFactory instances,
 * provided once per singleton component.
 */
package app.di7

import com.google.gson.TypeAdapterFactory
import app.music.json.MusicTypeAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
object SerializationModule {
    @Provides
    @Singleton
    @IntoSet
    fun provideAdapterFactory(): TypeAdapterFactory {
        return MusicTypeAdapterFactory()
    }
}
