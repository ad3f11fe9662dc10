package com.talmetec.services.feature.journey.ui.menu.list.di

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. No screen
 * of the tree asks for it.
 */
@Subcomponent(modules = [ActivityModule::class])
interface JourneyMenuComponent
