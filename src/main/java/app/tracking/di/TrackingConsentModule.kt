/*
 * Dagger module that adds one view model to a multibound map.
 */
package app.tracking.di

import androidx.lifecycle.ViewModel
import app.consent5.BaseConsentViewModel
import app.consent5.PrivacyConsentViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the consent screen's view model; TrackingConsentSubcomponent lists it.
 */
@Module
interface TrackingConsentModule {
    /**
     * Registers PrivacyConsentViewModel under the BaseConsentViewModel key, so a lookup by that
     * class gets the privacy implementation.
     */
    @Binds @IntoMap @ViewModelKey(BaseConsentViewModel::class)
    fun bindConsentViewModel(impl: PrivacyConsentViewModel): ViewModel
}
