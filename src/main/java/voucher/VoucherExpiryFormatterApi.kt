/*
 * Contract for turning a current time and an expiry date into display text.
 */
package voucher

import org.joda.time.DateTime
import org.joda.time.LocalDate

internal interface VoucherExpiryFormatterApi {

    fun formatExpiry(currentDate: DateTime, expireDate: LocalDate): String
}
