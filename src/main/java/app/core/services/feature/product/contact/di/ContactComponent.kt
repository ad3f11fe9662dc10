package app.core.services.feature.product.contact.di

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckFetchQuotesActivity
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import dagger.Binds
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckFetchQuotesPresenter
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.QualifyingPurchasesView

/**
 * The subcomponent's own module, built by the caller with the screen's enquiry.
 */
@Module
class ContactModule(private val journeyEnquiry: JourneyEnquiry) {

    @Provides
    fun provideJourneyEnquiry(): JourneyEnquiry = journeyEnquiry
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckFetchQuotesActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, ContactModule::class, ContactComponent.PresenterModule::class])
interface ContactComponent {
    fun inject(autoCheckFetchQuotesActivity: AutoCheckFetchQuotesActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindFetchQuotesPresenter(impl: AutoCheckFetchQuotesPresenter): QualifyingPurchasesView
    }
}
