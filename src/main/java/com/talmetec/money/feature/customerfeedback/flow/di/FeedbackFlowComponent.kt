package com.talmetec.money.feature.customerfeedback.flow.di

import dagger.Subcomponent

/**
 * Injects the feedback flow screen once it is in the build; MoneyComponent builds it with the flow's FeedbackFlowArgs.
 */
@Subcomponent
interface FeedbackFlowComponent {
}
