/*
 * Turns recurring payment plans into bill card models, one card per plan in the same order.
 */
package app.lib.money.ui.bills.adapter

import app.lib.money.ui.recurring.bills.events.RecurringBillBaseModel
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import javax.inject.Inject

/**
 * An account's recurring payment plans as bill cards.
 */
class RecurringBillsAdapterMapper @Inject constructor() {
    /**
     * The amount is passed on as it is, and an empty list gives no cards.
     */
    fun map(plans: List<RecurringPaymentPlan>) = plans.map { RecurringBillBaseModel.RecurringBillCardModel(it.merchantName, it.amount, it.merchantLogoUrl, it.id) }
}
