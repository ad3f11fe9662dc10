package com.talmetec.money.domain.network.proxy.model

import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * A recurring payment plan: its merchant, amount and the merchant's logo; its id, the date it was last paid
 * (yyyy-MM-dd), the provider it is paid through and the merchant category it is filed under (none yet: null).
 */
data class RecurringPaymentPlan(
    val merchantName: String,
    val amount: String,
    val merchantLogoUrl: String?,
    val id: String,
    val date: String?,
    val providerName: String?,
    val merchantCategory: MerchantCategory?
)
