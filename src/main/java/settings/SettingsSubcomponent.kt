package settings

import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView
import dagger.Subcomponent

/**
 * Injects MusicLegalSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface SettingsSubcomponent {
    fun inject(musicLegalSectionView: MusicLegalSectionView)
}
