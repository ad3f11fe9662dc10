package com.talmetec.services.feature.reminder.flow.di

import app.shared.reminders.feature.flow.di.module.ReminderFlowModule
import com.talmetec.services.domain.network.proxy.RemindersProxyModule
import com.talmetec.services.feature.reminder.flow.ui.ReminderFlowActivity
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the reminders component, built from the screen's ActivityModule and its flow.
 */
@Subcomponent(modules = [ActivityModule::class, ReminderFlowModule::class, RemindersProxyModule::class])
interface ReminderFlowComponent {
    fun inject(reminderFlowActivity: ReminderFlowActivity)
}
