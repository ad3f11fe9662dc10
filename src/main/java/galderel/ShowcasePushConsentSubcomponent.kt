package galderel

import melnorex.ActivityModule
import com.talmetec.core.ui.showcase.galderel.ShowcaseGaldeRelActivity
import dagger.Subcomponent

/**
 * Member injection for ShowcaseGaldeRelActivity, with bindings from the two listed
 * modules.
 */
@Subcomponent(modules = [ActivityModule::class, ShowcasePushConsentModule::class])
interface ShowcasePushConsentSubcomponent {
    fun inject(showcasePushConsentActivity: ShowcaseGaldeRelActivity)
}
