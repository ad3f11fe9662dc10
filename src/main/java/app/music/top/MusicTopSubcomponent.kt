/*
 * Dagger subcomponent that fills the injected members of a MusicTopSectionView from
 * MusicTopModule, the top-section presentation and data modules, and MusicSectionsModule.
 */
package app.music.top

import musicpresentation.MusicTopPresentationModule
import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import musicdata.MusicTopDataModule

@Subcomponent(
    modules = [MusicTopModule::class, MusicTopPresentationModule::class, MusicTopDataModule::class, MusicSectionsModule::class]
)
interface MusicTopSubcomponent {
    fun inject(musicTopSectionView: MusicTopSectionView)
}
