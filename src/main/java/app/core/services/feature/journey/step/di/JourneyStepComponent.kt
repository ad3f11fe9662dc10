package app.core.services.feature.journey.step.di

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import com.talmetec.services.feature.energy.showcase.ui.EnergyShowcaseActivity
import dagger.Binds
import com.talmetec.services.feature.energy.showcase.ui.EnergyShowcasePresenter
import com.talmetec.services.feature.energy.showcase.ui.EnergyShowcasePresenterImpl

/**
 * The subcomponent's own module, built by the caller with the auto-check status the screen was
 * started with.
 */
@Module
class JourneyStepModule(private val autoCheckStatus: AutoCheckStatus) {

    @Provides
    fun provideAutoCheckStatus(): AutoCheckStatus = autoCheckStatus
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyShowcaseActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, JourneyStepModule::class, JourneyStepComponent.PresenterModule::class])
interface JourneyStepComponent {
    fun inject(energyShowcaseActivity: EnergyShowcaseActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindEnergyShowcasePresenter(impl: EnergyShowcasePresenterImpl): EnergyShowcasePresenter
    }
}
