package playlist

import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity
import dagger.Subcomponent

/**
 * Injects MusicPreEventActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface PlaylistSubcomponent {
    fun inject(musicPreEventActivity: MusicPreEventActivity)
}
