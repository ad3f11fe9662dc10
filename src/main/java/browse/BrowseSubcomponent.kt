package browse

import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity
import dagger.Subcomponent

/**
 * Injects MusicPostEventActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface BrowseSubcomponent {
    fun inject(musicPostEventActivity: MusicPostEventActivity)
}
