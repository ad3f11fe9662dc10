package com.talmetec.services.feature.reminder.entityselection.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.reminder.entityselection.ui.ReminderEntitySelectionActivity

/**
 * A subcomponent of the reminders component, built from the screen's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface EntitySelectionComponent {
    fun inject(reminderEntitySelectionActivity: ReminderEntitySelectionActivity)
}
