package com.talmetec.services.feature.reminder.congrats.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. ReminderCongratsActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CongratsComponent
