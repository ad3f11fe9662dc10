package app.core.services.feature.product.summary.di

import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences

/**
 * The subcomponent's own module, built by the caller with the preference to edit and the preferences that
 * hold its answer (none when there are none yet).
 */
@Module
class SummaryModule(
    private val postcodeFuelType: PostcodeFuelType,
    private val questionId: EnergyAutoCheckQuestionId,
    private val preferences: EnergyAutoCheckPreferences?
) {
    @Provides
    fun providePostcodeFuelType(): PostcodeFuelType = postcodeFuelType

    @Provides
    fun provideQuestionId(): EnergyAutoCheckQuestionId = questionId

    @Provides
    fun providePreferences(): EnergyAutoCheckPreferences? = preferences
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. EnergyAutoCheckEditPreferenceActivity
 * asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, SummaryModule::class])
interface SummaryComponent {
    fun inject(energyAutoCheckEditPreferenceActivity: EnergyAutoCheckEditPreferenceActivity)
}
