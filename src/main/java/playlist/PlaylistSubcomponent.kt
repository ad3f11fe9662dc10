package playlist

import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicPreEventActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface PlaylistSubcomponent {
    fun inject(musicPreEventActivity: MusicPreEventActivity)
}
