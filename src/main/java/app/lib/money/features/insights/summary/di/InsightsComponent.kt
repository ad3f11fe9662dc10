package app.lib.money.features.insights.summary.di

import dagger.Subcomponent
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackSubmittedActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent
interface InsightsComponent {
    fun inject(customerFeedbackSubmittedActivity: CustomerFeedbackSubmittedActivity)
}
