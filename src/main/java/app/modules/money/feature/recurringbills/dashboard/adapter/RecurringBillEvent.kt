/*
 * The events the recurring bills list sends: a tapped bill, identified by its plan id, or a help
 * request.
 */
package app.modules.money.feature.recurringbills.dashboard.adapter

/**
 * What the recurring bills list sends.
 */
sealed class RecurringBillEvent {
    data class Bill(val recurringPaymentPlanId: String) : RecurringBillEvent()

    sealed class Help : RecurringBillEvent() {
        /**
         * Also marks which header a list shows.
         */
        enum class Type { Bills, Payments }

        data class Show(val type: Type) : Help()

        object Support : Help()
    }
}
