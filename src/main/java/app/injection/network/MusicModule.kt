package app.injection.network

import app.analytics.music.MusicEventTracker
import app.analytics.music.MusicEventTrackerImpl
import app.music.navigation.MusicNavigatorFactory
import app.music.navigation.MusicNavigatorFactoryImpl
import app.music.repository.MusicRepository
import app.music.repository.MusicRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Dagger module of the music feature: binds its navigator factory, event tracker and repository
 * with its two sources.
 */
@Module
internal interface MusicModule {

    @Binds
    fun bindMusicNavigatorFactory(factory: MusicNavigatorFactoryImpl): MusicNavigatorFactory

    @Binds
    fun bindMusicEventTracker(tracker: MusicEventTrackerImpl): MusicEventTracker

    @Binds
    @Singleton
    fun bindMusicRepository(repository: MusicRepositoryImpl): MusicRepository

    @Binds
    fun bindMusicEventsSource(source: MusicEventsRepository): MusicEventsSource

    @Binds
    fun bindVideoTokenSource(source: MusicVideoTokenRepository): VideoTokenSource
}
