package belbeno

import dagger.Module
import app.analytics.onboarding.Analytics
import app.analytics.onboarding.LoggedOnboardingAnalytics
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.di.services.LocationPermissionViewModel
import app.di.services.BaseLocationPermissionViewModel

/**
 * Puts the location permission view model in the map; the subcomponent relies on its other modules for the rest.
 */
@Module
internal interface LocationPermissionModule {
    @Binds @IntoMap @ViewModelKey(BaseLocationPermissionViewModel::class)
    fun bindViewModel(impl: LocationPermissionViewModel): ViewModel

    @Binds fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider
    @Binds fun bindAnalytics(impl: LoggedOnboardingAnalytics): Analytics
}
