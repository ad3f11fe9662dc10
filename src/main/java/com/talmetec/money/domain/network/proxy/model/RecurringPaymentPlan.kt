package com.talmetec.money.domain.network.proxy.model

/**
 * A recurring payment plan: its merchant, amount and the merchant's logo.
 */
data class RecurringPaymentPlan(val merchantName: String, val amount: String, val merchantLogoUrl: String?)
