package com.talmetec.services.feature.reminder.congrats.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsActivity
import dagger.Binds
import dagger.Module
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsPresenter
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsPresenterImpl

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. ReminderCongratsActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, CongratsComponent.PresenterModule::class])
interface CongratsComponent {
    fun inject(reminderCongratsActivity: ReminderCongratsActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindReminderCongratsPresenter(impl: ReminderCongratsPresenterImpl): ReminderCongratsPresenter
    }
}
