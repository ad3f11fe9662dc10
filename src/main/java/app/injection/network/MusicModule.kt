/*
 * Registers the music feature with Dagger: each @Binds maps an implementation to the interface
 * consumers inject, and the companion adds this feature's contracts to an Int-keyed multibound
 * map.
 */
package app.injection.network

import app.analytics.music.MusicEventTracker
import app.analytics.music.MusicEventTrackerImpl
import app.music.navigation.MusicNavigatorFactory
import app.music.navigation.MusicNavigatorFactoryImpl
import app.music.repository.MusicRepository
import app.music.repository.MusicRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import app.contract.DomainAndUiContracts
import app.music.injection.MusicDomainContract
import music.deeplink.MusicNavigationUiProvider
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

    companion object {
        /** The music contracts under key 9, between meals (1) and compare (10). */
        @Provides @Singleton @IntoMap @IntKey(9)
        fun provideDomainAndUiContracts(domainContract: MusicDomainContract, uiContract: MusicNavigationUiProvider): DomainAndUiContracts =
            DomainAndUiContracts(domainContract, uiContract)
    }
}
