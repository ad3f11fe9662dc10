package app.common.money.bill.format

import android.content.Context
import app.common.money.R

/**
 * A bill's period, in months between its payments, as words.
 */
class PeriodFormatter(private val context: Context) {
    fun format(months: Int): String =
        if (months == 1) context.getString(R.string.recurring_bill_period_month) else context.getString(R.string.recurring_bill_period_months, months)
}
