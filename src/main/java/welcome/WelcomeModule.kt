package welcome

import androidx.lifecycle.ViewModel
import app.factory.quote.AnalyticsSignInStepTracker
import app.factory.quote.SignInStepTracker
import app.providers.product.WelcomeViewModel
import app.providers.product.WelcomeViewModelBase
import app.terms.TermsDialogActions
import app.terms.TermsDialogTracker
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import signin.tracking.SignInOptionTracker
import signin.tracking.SignInOptionTrackerImpl

/**
 * Puts the welcome screen's view model in the map, with its trackers; the rest of its dependencies
 * come from ActivityModule or the parent graph.
 */
@Module
internal interface WelcomeModule {
    @Binds @IntoMap @ViewModelKey(WelcomeViewModelBase::class)
    fun bindViewModel(impl: WelcomeViewModel): ViewModel

    @Binds fun bindSignInStepTracker(impl: AnalyticsSignInStepTracker): SignInStepTracker
    @Binds fun bindSignInOptionTracker(impl: SignInOptionTrackerImpl): SignInOptionTracker
    @Binds fun bindTermsDialogActions(impl: TermsDialogTracker): TermsDialogActions
}
