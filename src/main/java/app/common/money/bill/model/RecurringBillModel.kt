package app.common.money.bill.model

import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * A recurring bill as its details screen shows it.
 */
sealed class RecurringBillModel {

    /**
     * A recurring payment plan: its merchant, the merchant category it is filed under, its amount, the provider it
     * is paid through and its payments (money out below zero), oldest first.
     */
    class RecurringBill(
        val id: String,
        private val merchant: Merchant,
        val details: Details,
        val description: String,
        val amount: String,
        val providerName: String,
        private val payments: List<Payment>
    ) : RecurringBillModel() {
        fun merchant() = merchant
        fun firstTransactionDate(): LocalDate? = payments.firstOrNull()?.date
        fun getPreviousPayments() = payments
    }

    class Merchant(private val name: String, val logoUrl: String?) {
        fun name() = name
    }

    /** The merchant category the bill is filed under. */
    class Details(val merchant: Category)

    class Category(val id: String?, val name: String, val iconUrl: String?, val selectedIconUrl: String?, val subcategories: List<Category>)

    class Payment(val date: LocalDate, val amount: BigDecimal)
}
