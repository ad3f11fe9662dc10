package com.talmetec.money.feature.customerfeedback.flow.di

import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowActivity
import dagger.Subcomponent

/**
 * Injects CustomerFeedbackFlowActivity; MoneyComponent builds it with the flow's FeedbackFlowArgs.
 */
@Subcomponent
interface FeedbackFlowComponent {
    fun inject(activity: CustomerFeedbackFlowActivity)
}
