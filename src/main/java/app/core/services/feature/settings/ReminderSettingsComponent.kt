package app.core.services.feature.settings

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. No screen
 * of the tree asks for it.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ReminderSettingsComponent
