package com.talmetec.money.feature.customerfeedback.flow.model

import java.io.Serializable

/**
 * The feedback flow a money screen starts; it travels to CustomerFeedbackFlowActivity as an extra.
 */
interface MoneyCustomerFeedbackFlow : Serializable
