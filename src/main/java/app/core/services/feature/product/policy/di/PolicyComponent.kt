package app.core.services.feature.product.policy.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource
import com.talmetec.services.feature.autocheck.preferences.ui.AutoCheckPreferencesActivity
import com.talmetec.services.feature.journey.ui.JourneyEnquiry

/**
 * The subcomponent's own module, built by the caller with the enquiry and the postcode and fuel type the
 * preferences are asked for; it gives the question flow the auto-check's questions.
 */
@Module
class PolicyModule(private val journeyEnquiry: JourneyEnquiry, private val postcodeFuelType: PostcodeFuelType) {

    @Provides
    fun provideJourneyEnquiry(): JourneyEnquiry = journeyEnquiry

    @Provides
    fun providePostcodeFuelType(): PostcodeFuelType = postcodeFuelType

    @Provides
    fun provideQuestions(activity: Activity): List<@JvmSuppressWildcards Question> = EnergyAutoCheckDataSource(activity).questions()
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckPreferencesActivity
 * asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, PolicyModule::class])
interface PolicyComponent {
    fun inject(autoCheckPreferencesActivity: AutoCheckPreferencesActivity)
}
