package player

import com.talmetec.music.feature.player.ui.MusicPlayerActivity
import dagger.Subcomponent

/**
 * Injects MusicPlayerActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface PlayerSubcomponent {
    fun inject(musicPlayerActivity: MusicPlayerActivity)
}
