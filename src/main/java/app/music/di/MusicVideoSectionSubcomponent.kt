/*
 * Dagger subcomponent that combines the music video, video section, event post and music sections
 * modules to inject a MusicVideoSectionView.
 */
package app.music.di

import com.talmetec.music.ui.event.post.ui.sections.video.ui.MusicVideoSectionView
import dagger.Subcomponent
import eventpost.EventPostModule
import videosection.VideoSectionModule

@Subcomponent(modules = [MusicVideoSectionModule::class, VideoSectionModule::class, EventPostModule::class, MusicSectionsModule::class])
interface MusicVideoSectionSubcomponent {

    fun inject(musicVideoSectionView: MusicVideoSectionView)
}
