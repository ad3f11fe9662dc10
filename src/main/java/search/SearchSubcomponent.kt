package search

import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView
import app.music.di.MusicSectionsModule
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects MusicFaqSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, MusicSectionsModule::class])
interface SearchSubcomponent {
    fun inject(musicFaqSectionView: MusicFaqSectionView)
}
