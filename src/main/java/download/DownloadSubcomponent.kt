package download

import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicExclusiveSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface DownloadSubcomponent {
    fun inject(musicExclusiveSectionView: MusicExclusiveSectionView)
}
