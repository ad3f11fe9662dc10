package com.talmetec.money.domain.network.proxy.model

/**
 * The recurring payments whose merchant category is still missing, each with its account.
 */
class UncategorisedRecurringPayments(val payments: List<Payment>) {
    class Payment(
        val recurringPaymentPlanId: String,
        val accountName: String,
        val providerNickname: String,
        val merchantName: String,
        val merchantLogoUrl: String?,
        val amount: Double,
        val currency: String,
        val transactionDate: String
    )
}
