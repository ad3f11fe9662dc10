/*
 * Dagger bindings for the licences screen, where each @Binds makes the named implementation what
 * callers of the bound type receive, so the screen's code asks only for the bound type.
 */
package licences.injection

import dagger.Module
import app.comparison2.LicenseRepository
import app.comparison2.LicensedLibrariesSource
import app.session.client.AboutLicensesAnalytics
import app.session.client.AboutLicensesTracker
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.inject.tracking.BaseLicencesViewModel
import app.inject.tracking.LicencesViewModel

/**
 * Puts the licences view model in the map; LicencesSubcomponent lists it as a module.
 */
@Module
interface LicencesModule {
    /**
     * Adds LicencesViewModel to the multibound ViewModel map under the BaseLicencesViewModel class
     * key, so a lookup by that key yields this implementation.
     */
    @Binds @IntoMap @ViewModelKey(BaseLicencesViewModel::class)
    fun bindViewModel(impl: LicencesViewModel): ViewModel

    @Binds fun bindLicensedLibrariesSource(impl: LicenseRepository): LicensedLibrariesSource
    @Binds fun bindAnalytics(impl: AboutLicensesTracker): AboutLicensesAnalytics
}
