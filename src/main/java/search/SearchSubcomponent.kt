package search

import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView
import dagger.Subcomponent

/**
 * Injects MusicFaqSectionView; MusicComponent builds it from the activity's ActivityModule.
 */
@Subcomponent
interface SearchSubcomponent {
    fun inject(musicFaqSectionView: MusicFaqSectionView)
}
