package com.talmetec.money.feature.customerfeedback.flow.model

import dagger.Module
import dagger.Provides

/**
 * What the feedback flow component is built with: the flow read from the activity's extras.
 */
@Module
data class FeedbackFlowArgs(val flow: MoneyCustomerFeedbackFlow) {
    @Provides
    fun provideFlow(): MoneyCustomerFeedbackFlow = flow
}
