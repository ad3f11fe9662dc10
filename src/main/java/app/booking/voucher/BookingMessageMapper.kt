/*
 * Builds the content for a booking dialog from a booking status. A single when over BookingStatus
 * picks two string resources through the injected StringResolver and a fixed label string. It
 * passes uri, voucherCode and the status itself into MovieDialogContentData unchanged. Only the
 * dontForgetMeerkatMoviesCode and discountStandardTicketOnly branches use filmName, filmType,
 * cinemaName and showTime. Every other branch ignores them and uses fixed strings.
 */
package app.booking.voucher

import android.net.Uri
import com.talmetec.core.domain.models.BookingStatus
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.discovery.MoviesVoucher
import analytics5.StringResolver
import app.booking.dialog.MovieDialogContentData
import strings.StringRes

class BookingMessageMapper @Inject constructor(
    private val resourceProvider: StringResolver
) {
    companion object {
        /**
         * The formatter is kept in the companion, so the pattern is parsed once and shared by
         * every call. Joda formatters are immutable and thread-safe. It prints the full weekday
         * name, the two-digit day of month, the short month name and the 24-hour time. It prints
         * no year and uses the default locale.
         */
        @Deprecated("")
        private val showTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE dd MMM HH:mm")
    }

    /**
     * Each call returns a new MovieDialogContentData. The two text values are resolved anew on
     * every call, and nothing is cached between calls.
     */
    fun createBookingMessage(
        filmName: String,
        filmType: String,
        cinemaName: String,
        showTime: DateTime,
        uri: Uri,
        voucherCode: MoviesVoucher?,
        bookingStatus: BookingStatus
    ): MovieDialogContentData {
        // This when has no else branch, so it must cover every BookingStatus value. Adding a
        // status stops compilation until a branch is added here.
        return when (bookingStatus) {
            BookingStatus.usedMeerkatMoviesCode -> {
                MovieDialogContentData(
                    uri, voucherCode,
                    resourceProvider.getString(StringRes.meerkat_code_used),
                    resourceProvider.getString(StringRes.code_used),
                    bookingStatus,
                    "BN - Code used"
                )
            }
            BookingStatus.dontForgetMeerkatMoviesCode -> {
                MovieDialogContentData(
                    uri, voucherCode,
                    resourceProvider.formatString(StringRes.dont_forget_meerkat_movies_code, filmName),
                    resourceProvider.formatString(StringRes.dont_forget_meerkat_movies_content, filmType, cinemaName, showTimeFormatter.print(showTime)),
                    bookingStatus,
                    "BN - Don't forget your code"
                )
            }
            BookingStatus.codeNotValidEligibleDay -> {
                MovieDialogContentData(
                    uri, voucherCode,
                    resourceProvider.getString(StringRes.tues_wed),
                    resourceProvider.getString(StringRes.not_tues_wed),
                    bookingStatus,
                    "BN - Not tues/wed"
                )
            }
            BookingStatus.codeNotValidEligibleGenreFilm -> {
                MovieDialogContentData(
                    uri, voucherCode,
                    resourceProvider.getString(StringRes.genre_or_film),
                    resourceProvider.getString(StringRes.genre_or_film_content),
                    bookingStatus,
                    "BN - Genre or film not supported"
                )
            }
            // This branch uses the same argument pattern as the don't-forget case, but with the
            // standard-ticket strings.
            BookingStatus.discountStandardTicketOnly -> {
                MovieDialogContentData(
                    uri, voucherCode,
                    resourceProvider.formatString(StringRes.discount_standard, filmName),
                    resourceProvider.formatString(StringRes.discount_standard_content, filmType, cinemaName, showTimeFormatter.print(showTime)),
                    bookingStatus,
                    "BN - Standard ticket only"
                )
            }
            BookingStatus.redeemMeerkatMoviesAtBoxOffice -> {
                MovieDialogContentData(
                    uri,
                    voucherCode,
                    resourceProvider.getString(StringRes.redeem_meerkatmovies_box_office_title),
                    resourceProvider.getString(StringRes.redeem_meerkatmovies_box_office_content),
                    bookingStatus,
                    "BN - Redeem at the box office"
                )
            }
            BookingStatus.guestOrCustomer -> {
                MovieDialogContentData(
                    uri,
                    voucherCode,
                    resourceProvider.getString(StringRes.please_join_expect_more),
                    resourceProvider.getString(StringRes.redirecting_to_website),
                    bookingStatus,
                    "BN - Not a member, redirecting to website"
                )
            }
            BookingStatus.unableToBookOnline -> {
                MovieDialogContentData(
                    uri,
                    voucherCode,
                    resourceProvider.getString(StringRes.unable_to_book_online),
                    resourceProvider.getString(StringRes.unable_to_book_online_content),
                    bookingStatus,
                    "BN - Not a member and no url"
                )
            }
            // This branch gives the same two strings and label as unableToBookOnline. Only the
            // bookingStatus carried in the result differs.
            BookingStatus.guestOrCustomerUnableToBookOnline -> {
                MovieDialogContentData(
                    uri,
                    voucherCode,
                    resourceProvider.getString(StringRes.unable_to_book_online),
                    resourceProvider.getString(StringRes.unable_to_book_online_content),
                    bookingStatus,
                    "BN - Not a member and no url"
                )
            }
        }
    }

}
