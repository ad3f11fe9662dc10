package app.core.services.feature.info.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherActivity

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyJourneyLauncherActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ProductInfoComponent {
    fun inject(energyJourneyLauncherActivity: EnergyJourneyLauncherActivity)
}
