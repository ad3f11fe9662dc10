package app.core.services.feature.product.claim.di

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.summary.ui.AutoCheckSummaryActivity
import com.talmetec.services.feature.journey.ui.JourneyEnquiry

/**
 * The subcomponent's own module, built by the caller with the enquiry the summary is for.
 */
@Module
class ClaimModule(private val journeyEnquiry: JourneyEnquiry) {

    @Provides
    fun provideJourneyEnquiry(): JourneyEnquiry = journeyEnquiry
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckSummaryActivity
 * asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, ClaimModule::class])
interface ClaimComponent {
    fun inject(autoCheckSummaryActivity: AutoCheckSummaryActivity)
}
