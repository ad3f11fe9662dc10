package app.core.services.feature.product.details.di

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.detail.ui.EnergyAutoCheckDetailActivity
import com.talmetec.services.presentation.autocheck.detail.model.PostCodeFuelType
import dagger.Binds
import com.talmetec.services.feature.autocheck.detail.ui.EnergyAutoCheckDetailPresenter
import com.talmetec.services.feature.autocheck.detail.ui.MotResponse

/**
 * The subcomponent's own module, built by the caller with the screen's postcode and fuel type.
 */
@Module
class DetailsModule(private val postCodeFuelType: PostCodeFuelType) {

    @Provides
    fun providePostCodeFuelType(): PostCodeFuelType = postCodeFuelType
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyAutoCheckDetailActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, DetailsModule::class, DetailsComponent.PresenterModule::class])
interface DetailsComponent {
    fun inject(energyAutoCheckDetailActivity: EnergyAutoCheckDetailActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindDetailPresenter(impl: EnergyAutoCheckDetailPresenter): MotResponse
    }
}
