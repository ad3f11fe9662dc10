package app.injection.network

import app.analytics.music.MusicEventTracker
import app.analytics.music.MusicEventTrackerImpl
import app.music.navigation.MusicNavigatorFactory
import app.music.navigation.MusicNavigatorFactoryImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module of the music feature: binds its navigator factory and event tracker.
 */
@Module
interface MusicModule {

    @Binds
    fun bindMusicNavigatorFactory(factory: MusicNavigatorFactoryImpl): MusicNavigatorFactory

    @Binds
    fun bindMusicEventTracker(tracker: MusicEventTrackerImpl): MusicEventTracker
}
