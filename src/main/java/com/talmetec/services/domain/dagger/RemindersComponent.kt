/*
 * Declares factory methods that return the component for each reminders feature, from editing and
 * listing through deletion, settings and the reminder flow, each given an ActivityModule.
 */
package com.talmetec.services.domain.dagger

import app.core.services.feature.dismiss.reminder.ui.dialog.di.DismissReminderComponent
import app.core.services.feature.reminder.delete.di.ReminderDeleteComponent
import app.core.services.feature.reminder.edit.di.ReminderEditComponent
import app.core.services.feature.reminder.edit.di.ReminderEditModule
import app.core.services.feature.reminder.list.di.ReminderListComponent
import app.core.services.feature.settings.ReminderSettingsComponent
import app.shared.reminders.feature.flow.di.module.ReminderFlowModule
import melnorex.ActivityModule
import com.talmetec.services.feature.reminder.congrats.di.CongratsComponent
import com.talmetec.services.feature.reminder.entityselection.di.EntitySelectionComponent
import com.talmetec.services.feature.reminder.flow.di.ReminderFlowComponent

interface RemindersComponent {

    /**
     * Besides the ActivityModule this needs a ReminderEditModule, so a caller builds both before
     * creating the component.
     */
    fun reminderEditComponent(activityModule: ActivityModule, module: ReminderEditModule): ReminderEditComponent

    /**
     * The six methods from here down to entitySelectionComponent take only the ActivityModule.
     */
    fun reminderListComponent(activityModule: ActivityModule): ReminderListComponent

    fun reminderDeleteComponent(activityModule: ActivityModule): ReminderDeleteComponent

    fun dismissReminderComponent(activityModule: ActivityModule): DismissReminderComponent

    fun reminderSettingsComponent(activityModule: ActivityModule): ReminderSettingsComponent

    fun congratsComponent(activityModule: ActivityModule): CongratsComponent

    fun entitySelectionComponent(activityModule: ActivityModule): EntitySelectionComponent

    /**
     * Like reminderEditComponent, this takes a second module, here a ReminderFlowModule.
     */
    fun reminderFlowComponent(activityModule: ActivityModule, module: ReminderFlowModule): ReminderFlowComponent

}
