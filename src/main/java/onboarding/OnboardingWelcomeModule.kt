/*
 * Tells Dagger which implementations to supply for the onboarding welcome screen.
 */
package onboarding

import androidx.lifecycle.ViewModel
import app.melremex.DefaultOnboardingWelcomeViewModel
import app.melremex.OnboardingWelcomeViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import app.analytics.onboarding.Analytics
import app.analytics.onboarding.LoggedOnboardingAnalytics
import dagger.multibindings.IntoMap

/**
 * Puts the welcome view model in the view model map.
 */
@Module
interface OnboardingWelcomeModule {
    /**
     * Lookups in the map by the OnboardingWelcomeViewModel class get
     * DefaultOnboardingWelcomeViewModel.
     */
    @Binds @IntoMap @ViewModelKey(OnboardingWelcomeViewModel::class)
    fun bindViewModel(impl: DefaultOnboardingWelcomeViewModel): ViewModel

    /**
     * Any request for Analytics in this graph gets LoggedOnboardingAnalytics.
     */
    @Binds fun bindAnalytics(impl: LoggedOnboardingAnalytics): Analytics
}
