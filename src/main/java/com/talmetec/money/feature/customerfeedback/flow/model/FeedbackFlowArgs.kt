package com.talmetec.money.feature.customerfeedback.flow.model

/**
 * What the feedback flow component is built with: the flow read from the activity's extras.
 */
data class FeedbackFlowArgs(val flow: MoneyCustomerFeedbackFlow)
