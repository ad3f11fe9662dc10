package com.talmetec.money.domain.network.proxy.model

/**
 * The recurring payment plans of the dashboard: all of them, or a month's.
 */
data class RecurringPaymentPlansDashboard(val recurringPaymentPlans: List<RecurringPaymentPlan>)
