package com.talmetec.services.feature.reminder.congrats.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsActivity

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. ReminderCongratsActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CongratsComponent {
    fun inject(reminderCongratsActivity: ReminderCongratsActivity)
}
