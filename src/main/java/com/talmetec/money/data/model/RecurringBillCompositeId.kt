package com.talmetec.money.data.model

import java.io.Serializable

/**
 * Which recurring bill a details screen shows: its recurring payment plan.
 */
data class RecurringBillCompositeId(val recurringPaymentPlanId: String) : Serializable
