package app.core.services.feature.reminder.edit.di

import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class ReminderEditModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. No screen
 * of the tree asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, ReminderEditModule::class])
interface ReminderEditComponent
