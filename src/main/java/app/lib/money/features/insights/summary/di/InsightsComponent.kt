package app.lib.money.features.insights.summary.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackSubmittedActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class])
interface InsightsComponent {
    fun inject(customerFeedbackSubmittedActivity: CustomerFeedbackSubmittedActivity)
}
