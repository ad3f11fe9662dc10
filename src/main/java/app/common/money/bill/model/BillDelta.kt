package app.common.money.bill.model

import java.math.BigDecimal

/**
 * How a bill's last payment compares with the one before it.
 */
sealed class BillDelta {
    object Same : BillDelta()
    data class Changed(val amount: BigDecimal, val currency: String) : BillDelta()
    object Unknown : BillDelta()
}
