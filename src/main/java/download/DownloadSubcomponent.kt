package download

import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView
import dagger.Subcomponent

/**
 * Injects MusicExclusiveSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface DownloadSubcomponent {
    fun inject(musicExclusiveSectionView: MusicExclusiveSectionView)
}
