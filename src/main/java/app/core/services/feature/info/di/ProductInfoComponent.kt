package app.core.services.feature.info.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherActivity
import dagger.Binds
import dagger.Module
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherPresenter
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherPresenterImpl

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyJourneyLauncherActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, ProductInfoComponent.PresenterModule::class])
interface ProductInfoComponent {
    fun inject(energyJourneyLauncherActivity: EnergyJourneyLauncherActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindEnergyJourneyLauncherPresenter(impl: EnergyJourneyLauncherPresenterImpl): EnergyJourneyLauncherPresenter
    }
}
