package app.booking.dialog

import android.net.Uri
import app.discovery.MoviesVoucher
import com.talmetec.core.domain.models.BookingStatus

/**
 * The booking dialog's content: the booking link and voucher to pass on, the dialog's title and body,
 * the booking status it was made for and a fixed tag naming it for tracking.
 */
data class MovieDialogContentData(
    val uri: Uri,
    val voucherCode: MoviesVoucher?,
    val title: String,
    val body: String,
    val bookingStatus: BookingStatus,
    val tag: String
)
