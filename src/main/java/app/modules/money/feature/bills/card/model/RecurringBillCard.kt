package app.modules.money.feature.bills.card.model

import java.io.Serializable

/**
 * The recurring bill shown as a card above the merchant category screens, with its payment plan's id.
 */
data class RecurringBillCard(
    val merchantName: String,
    val merchantLogoUrl: String?,
    val amount: String,
    val recurringPaymentPlanId: String
) : Serializable
