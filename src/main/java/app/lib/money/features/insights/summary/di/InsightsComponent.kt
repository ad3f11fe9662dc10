/*
 * Declares a Dagger subcomponent for the customer feedback submitted activity, with ActivityModule
 * and a nested module that binds CustomerFeedbackPresenter to CustomerFeedbackPresenterImpl.
 */
package app.lib.money.features.insights.summary.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackPresenter
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackPresenterImpl
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackSubmittedActivity

/**
 * Injects the money screens that ask MoneyComponent for it; Dagger builds it from their ActivityModule.
 */
@Subcomponent(modules = [ActivityModule::class, InsightsComponent.PresenterModule::class])
interface InsightsComponent {
    fun inject(customerFeedbackSubmittedActivity: CustomerFeedbackSubmittedActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindCustomerFeedbackPresenter(impl: CustomerFeedbackPresenterImpl): CustomerFeedbackPresenter
    }
}
