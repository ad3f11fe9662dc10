package app.lib.money.ui.recurring.bills.events

/**
 * What an account's bills page shows and sends: a bill's card (sent when tapped), and the "see all bills" selection.
 */
sealed class RecurringBillBaseModel {
    data class RecurringBillCardModel(val merchantName: String, val amount: String, val logoUrl: String?, val recurringPaymentPlanId: String) : RecurringBillBaseModel()

    sealed class ItemEvent : RecurringBillBaseModel() {
        sealed class Bill : ItemEvent() {
            object Selected : Bill()
        }
    }
}
