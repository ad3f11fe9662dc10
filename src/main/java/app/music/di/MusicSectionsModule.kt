/*
 * Maps MusicNavigator and each music presenter interface to its implementation through @Binds, so
 * Dagger supplies the implementation wherever the interface is injected. The module keeps no state
 * and builds nothing itself.
 */
package app.music.di

import app.di.musictop.TopSectionComponent
import app.di.musictop.TopSectionViewModel
import app.music.navigation.MusicNavigator
import app.music.navigation.MusicNavigatorDependencies
import app.music.preevent.MusicPreEventPresenter
import app.music.preevent.MusicPreEventPresenterImpl
import app.musicvideo.MusicVideoPresenter
import app.musicvideo.MusicVideoPresenterImpl
import dagger.Binds
import dagger.Module
import exclusivesection.MusicExclusivePresenter
import exclusivesection.MusicExclusivePresenterImpl
import faqsection.FaqSectionPresenter
import faqsection.FaqSectionPresenterImpl
import legalsection.LegalSectionPresenter
import legalsection.LegalSectionPresenterImpl
import music.player.VideoPresenter
import music.player.VideoPresenterImpl
import yv.MusicEventPresenter
import yv.MusicEventPresenterImpl

/**
 * Binds the music screens' and sections' presenters and the activity's music navigator; each of
 * MusicComponent's subcomponents lists it and uses the bindings of its own screen.
 */
@Module
internal interface MusicSectionsModule {
    /**
     * MusicNavigatorDependencies is built from an Activity and a CoreNavigator, so this binding
     * resolves only in a component that provides both.
     */
    @Binds fun bindMusicNavigator(impl: MusicNavigatorDependencies): MusicNavigator
    @Binds fun bindVideoPresenter(impl: VideoPresenterImpl): VideoPresenter
    @Binds fun bindFaqSectionPresenter(impl: FaqSectionPresenterImpl): FaqSectionPresenter
    /**
     * This line binds a view model class to TopSectionComponent rather than a presenter
     * implementation to a presenter interface.
     */
    @Binds fun bindTopSectionPresenter(impl: TopSectionViewModel): TopSectionComponent
    @Binds fun bindExclusivePresenter(impl: MusicExclusivePresenterImpl): MusicExclusivePresenter
    @Binds fun bindPreEventPresenter(impl: MusicPreEventPresenterImpl): MusicPreEventPresenter
    @Binds fun bindLegalSectionPresenter(impl: LegalSectionPresenterImpl): LegalSectionPresenter
    @Binds fun bindPostEventPresenter(impl: MusicEventPresenterImpl): MusicEventPresenter
    @Binds fun bindMusicVideoPresenter(impl: MusicVideoPresenterImpl): MusicVideoPresenter
}
