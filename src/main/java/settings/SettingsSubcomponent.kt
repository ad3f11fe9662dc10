package settings

import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicLegalSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface SettingsSubcomponent {
    fun inject(musicLegalSectionView: MusicLegalSectionView)
}
