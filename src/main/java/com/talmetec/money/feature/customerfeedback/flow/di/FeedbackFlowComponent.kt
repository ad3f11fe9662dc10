package com.talmetec.money.feature.customerfeedback.flow.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.customerfeedback.flow.model.FeedbackFlowArgs

/**
 * Injects the feedback flow screen once it is in the build; MoneyComponent builds it with the flow's FeedbackFlowArgs.
 */
@Subcomponent(modules = [ActivityModule::class, FeedbackFlowArgs::class])
interface FeedbackFlowComponent {
}
