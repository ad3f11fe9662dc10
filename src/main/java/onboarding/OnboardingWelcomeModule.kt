package onboarding

import androidx.lifecycle.ViewModel
import app.melremex.DefaultMelreMexViewModel
import app.melremex.MelreMexViewModel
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
    @Binds @IntoMap @ViewModelKey(MelreMexViewModel::class)
    fun bindViewModel(impl: DefaultMelreMexViewModel): ViewModel

    @Binds fun bindAnalytics(impl: LoggedOnboardingAnalytics): Analytics
}
