package app.core.services.feature.home.di

import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.activated.ui.AutoCheckActivatedActivity
import com.talmetec.services.feature.autocheck.setup.ui.AutocheckSetupActivity

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckActivatedActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface SettingsComponent {
    fun inject(autoCheckActivatedActivity: AutoCheckActivatedActivity)
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutocheckSetupActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface HistoryComponent {
    fun inject(autocheckSetupActivity: AutocheckSetupActivity)
}

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class ReminderSectionModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. No screen
 * of the tree asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, ReminderSectionModule::class])
interface ReminderSectionComponent
