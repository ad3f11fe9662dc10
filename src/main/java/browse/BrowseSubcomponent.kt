package browse

import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicPostEventActivity; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface BrowseSubcomponent {
    fun inject(musicPostEventActivity: MusicPostEventActivity)
}
