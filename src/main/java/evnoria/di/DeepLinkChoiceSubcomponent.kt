package evnoria.di

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.evnoria.ui.EvnoRiaActivity
import dagger.Subcomponent

/**
 * Member injection for EvnoRiaActivity, with bindings from the two listed modules.
 */
@Subcomponent(modules = [ActivityModule::class, DeepLinkChoiceModule::class])
interface DeepLinkChoiceSubcomponent {
    fun inject(activity: EvnoRiaActivity)
}
