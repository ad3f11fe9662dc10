package app.injection.network

import app.music.navigation.MusicNavigatorFactory
import app.music.navigation.MusicNavigatorFactoryImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module of the music feature: binds its navigator factory.
 */
@Module
interface MusicModule {

    @Binds
    fun bindMusicNavigatorFactory(factory: MusicNavigatorFactoryImpl): MusicNavigatorFactory
}
