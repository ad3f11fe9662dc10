/*
 * Produces the expiry text for a voucher relative to the current time by delegating to
 * CinemaTextFormatter with the injected Context.
 */
package voucher

import android.content.Context
import app.cinema.CinemaTextFormatter
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

internal class VoucherExpiryFormatter @Inject constructor(
    private val context: Context,
) : VoucherExpiryFormatterApi {

    override fun formatExpiry(currentDate: DateTime, expireDate: LocalDate): String =

        CinemaTextFormatter.formatExpiryRange(currentDate, expireDate, context)
}
