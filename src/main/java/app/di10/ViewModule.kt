/*
 * Adds two view model implementations to the ViewModel multibound map and binds two tracker
 * interfaces to their implementations. Each view model is keyed by a class other than its own, so
 * code that looks up the base class gets the implementation.
 */
package app.di10

import androidx.lifecycle.ViewModel
import app.config.client.PreviousQuoteTracker
import app.config.client.PreviousQuoteTrackerImpl
import app.viewmodel.ViewModelKey
import app.viewmodel2.QuotesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import di.profile.PreviousQuotesWidgetViewModel
import di.profile.PreviousQuoteViewModel
import valladex.PreviousQuotesTracker
import valladex.PreviousQuotesTracking

/**
 * The previous-quotes widgets' view models, under the base classes the widgets ask for, and their trackers.
 */
@Module
interface ViewModule {
    /**
     * A map lookup by PreviousQuoteViewModel yields a PreviousQuotesWidgetViewModel.
     */
    @Binds @IntoMap @ViewModelKey(PreviousQuoteViewModel::class)
    fun bindPreviousQuoteViewModel(impl: PreviousQuotesWidgetViewModel): ViewModel

    @Binds
    fun bindPreviousQuoteTracker(impl: PreviousQuoteTrackerImpl): PreviousQuoteTracker

    /**
     * A map lookup by QuotesViewModel yields app.viewmodel2.PreviousQuotesViewModel.
     */
    @Binds @IntoMap @ViewModelKey(QuotesViewModel::class)
    fun bindQuotesViewModel(impl: app.viewmodel2.PreviousQuotesViewModel): ViewModel

    @Binds
    fun bindPreviousQuotesTracking(impl: PreviousQuotesTracker): PreviousQuotesTracking
}
