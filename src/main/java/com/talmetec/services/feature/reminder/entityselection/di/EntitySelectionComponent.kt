/*
 * Declares the Dagger subcomponent that injects ReminderEntitySelectionActivity, combining the
 * activity module, the reminders proxy module and a presenter binding.
 */
package com.talmetec.services.feature.reminder.entityselection.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.domain.network.proxy.RemindersProxyModule
import com.talmetec.services.feature.reminder.entityselection.ui.ReminderEntitySelectionActivity
import dagger.Binds
import dagger.Module
import com.talmetec.services.feature.reminder.entityselection.ui.ReminderEntitySelectionPresenter
import com.talmetec.services.feature.reminder.entityselection.ui.ReminderEntitySelectionPresenterImpl

/**
 * A subcomponent of the reminders component, built from the screen's ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, RemindersProxyModule::class, EntitySelectionComponent.PresenterModule::class])
interface EntitySelectionComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    fun inject(reminderEntitySelectionActivity: ReminderEntitySelectionActivity)

    @Module
    interface PresenterModule {
        // Binds the interface to its implementation, so the activity can ask for
        // ReminderEntitySelectionPresenter and receive ReminderEntitySelectionPresenterImpl.
        @Binds fun bindReminderEntitySelectionPresenter(impl: ReminderEntitySelectionPresenterImpl): ReminderEntitySelectionPresenter
    }
}
