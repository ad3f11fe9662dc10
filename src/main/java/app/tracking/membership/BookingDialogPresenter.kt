/*
 * Builds the content of the booking dialog for one cinema showing. createBookingDialog reads the
 * account type. For non-guests, it also awaits the voucher state and a booking confirmation for
 * the cinema, film and start time. determineBookingStatus turns these into one BookingStatus. That
 * status decides whether any voucher code is appended to the booking url before
 * BookingMessageMapper builds the dialog. A null confirmation url is also reported to the Firebase
 * tracker as an error.
 */
package app.tracking.membership

import android.net.Uri
import app.account4.AccountTypeProvider
import app.booking.dialog.MovieDialogContentData
import app.booking.voucher.BookingMessageMapper
import app.discovery.BookingConfirmation
import app.discovery.MoviesVoucher
import app.film.model.Showing
import app.firebase.tracking.FirebaseEventsTracker
import app.gson.AccessLevel
import app.voucher.VoucherState
import app.voucher.VoucherState.NoVoucher
import app.voucher.VoucherState.VoucherCode
import cinema.Cinema
import com.talmetec.core.domain.models.BookingStatus
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import app.movies.session.MoviesContract as moviesProduct

class BookingDialogPresenter @Inject constructor(
    private val getBookNowInteractor: GetBookNowInteractor,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getVoucherCodeInteractor: GetVoucherCodeInteractor,
    private val moviesBookingDialogContentFactory: BookingMessageMapper,
    private val firebaseEventsTracker: FirebaseEventsTracker
) {

    /**
     * Checks run in a fixed order and the first match wins. For example, a member with a redeemed
     * code on an ineligible-genre film gets usedMeerkatMoviesCode. A null confirmation also fails
     * the first check, so the later safe calls only ever see a confirmation with a non-empty url.
     * Eligibility flags only count when exactly false, so null passes.
     */
    private fun determineBookingStatus(bookingConfirmation: BookingConfirmation?, isVoucherCodeRedeemed: Boolean) : BookingStatus {
        // Reads the account type synchronously, separately from the awaited read in
        // createBookingDialog.
        val accessType = getAccountTypeUseCase.executeBlocking(moviesProduct)

        if (bookingConfirmation?.url.isNullOrEmpty()) {
            return if (accessType != AccessLevel.MEMBER) {
                BookingStatus.guestOrCustomer
            } else {
                BookingStatus.unableToBookOnline
            }
        }

        if (accessType != AccessLevel.MEMBER) {
            return BookingStatus.guestOrCustomer
        }

        if (isVoucherCodeRedeemed) {
            return BookingStatus.usedMeerkatMoviesCode
        }

        // Genre and film ineligibility both map to the same status.
        if (bookingConfirmation?.ctmEligibleGenre == false) {
            return BookingStatus.codeNotValidEligibleGenreFilm
        }

        if (bookingConfirmation?.ctmEligibleFilm == false) {
            return BookingStatus.codeNotValidEligibleGenreFilm
        }

        if (bookingConfirmation?.ctmEligibleDay == false) {
            return BookingStatus.codeNotValidEligibleDay
        }

        if (bookingConfirmation?.ctmEligibleFormat == false) {
            return BookingStatus.discountStandardTicketOnly
        }

        if (bookingConfirmation?.ctmAcceptsVouchersOnline == false) {
            return BookingStatus.redeemMeerkatMoviesAtBoxOffice
        }

        return BookingStatus.dontForgetMeerkatMoviesCode
    }

    suspend fun createBookingDialog(
        cinema: Cinema,
        showingMetaData: Showing,
        showTime: Showing.ShowTime
    ): MovieDialogContentData {
        // Guest status here only skips the lookups below; determineBookingStatus reads the type
        // again.
        val accessType: AccessLevel = getAccountTypeUseCase.observeAccountType(moviesProduct).await()
        var voucherState: VoucherState = NoVoucher
        var bookingMetaData: BookingConfirmation? = null

        // Guests have no voucher and no booking confirmation to look up
        if (accessType == AccessLevel.GUEST) {
            voucherState = NoVoucher
            bookingMetaData = null
        } else {
            // The voucher state and then the booking confirmation are awaited one after the other,
            // not concurrently.
            voucherState = getVoucherCodeInteractor.execute().await()

            bookingMetaData = getBookNowInteractor.execute(
                cinemaId = cinema.id,
                filmId = showingMetaData.filmId,
                dateTime = showTime.startDate
            ).await()
        }

        // A code counts as redeemed only for a VoucherCode whose voucher status is Redeemed, so
        // NoVoucher gives false.
        val bookingStatus = determineBookingStatus(
            bookingConfirmation = bookingMetaData,
            isVoucherCodeRedeemed = voucherState is VoucherCode && voucherState.moviesVoucher.status == MoviesVoucher.VoucherStatus.Redeemed
        )

        // Guests always hit this, since their bookingMetaData stays null. An empty url is not
        // logged.
        if (bookingMetaData?.url == null) {
            firebaseEventsTracker.logError(
                "Booking confirmation url is null",
                IllegalStateException("Url should not be null.")
            )
        }

        // All other statuses get no voucher code, and Uri.EMPTY when the url is null.
        return when (bookingStatus) {
            // For these two statuses the booking url gets any voucher code appended as the
            // meerkatMoviesVoucher query parameter.
            BookingStatus.dontForgetMeerkatMoviesCode, BookingStatus.discountStandardTicketOnly -> {
                // This is null when the state is not a VoucherCode, and then the url is left
                // unchanged.
                val voucherCode = (voucherState as? VoucherCode)?.moviesVoucher

                // These two statuses are only returned after the non-empty url check, so the url
                // parsed here is present.
                val url = Uri.parse(bookingMetaData?.url)
                    .buildUpon()
                    .apply { if (voucherCode != null) appendQueryParameter("meerkatMoviesVoucher", voucherCode.voucherCode) }
                    .build()

                moviesBookingDialogContentFactory.createBookingMessage(
                    filmName = showingMetaData.filmName,
                    filmType = showingMetaData.filmType,
                    cinemaName = cinema.name,
                    showTime = showTime.startDate,
                    uri = url,
                    voucherCode = voucherCode,
                    bookingStatus = bookingStatus,
                )
            }
            else -> moviesBookingDialogContentFactory.createBookingMessage(
                filmName = showingMetaData.filmName,
                filmType = showingMetaData.filmType,
                cinemaName = cinema.name,
                showTime = showTime.startDate,
                uri = if (bookingMetaData?.url != null) Uri.parse(bookingMetaData.url) else Uri.EMPTY,
                voucherCode = null,
                bookingStatus = bookingStatus,
            )
        }

    }
}
