package settings

import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicLegalSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface SettingsSubcomponent {
    fun inject(musicLegalSectionView: MusicLegalSectionView)
}
