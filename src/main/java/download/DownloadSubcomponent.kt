package download

import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicExclusiveSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface DownloadSubcomponent {
    fun inject(musicExclusiveSectionView: MusicExclusiveSectionView)
}
