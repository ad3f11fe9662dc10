package player

import com.talmetec.music.feature.player.ui.MusicPlayerActivity
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicPlayerActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface PlayerSubcomponent {
    fun inject(musicPlayerActivity: MusicPlayerActivity)
}
