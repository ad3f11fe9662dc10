/*
 * Builds a booking confirmation for a cinema, film and showtime, attaching the voucher code that
 * GetVoucherCodeInteractor resolves. The voucher lookup runs first, and its result feeds a
 * coroutine-backed Single that formats the showtime and queries the rewards repository.
 */
package app.tracking.membership

import app.discovery.BookingConfirmation
import app.voucher.VoucherState.NoVoucher
import app.voucher.VoucherState.VoucherCode
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class GetBookNowInteractor @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val getVoucherCode: GetVoucherCodeInteractor
) {
    fun execute(cinemaId: String, filmId: String, dateTime: DateTime): Single<BookingConfirmation> {
        return getVoucherCode.execute().flatMap { movieVoucherStatus ->
            val cachedVoucherCode = when (movieVoucherStatus) {
                // With no voucher the code is null, and orEmpty below turns it into an empty
                // string so the request is still made.
                NoVoucher -> null
                is VoucherCode -> movieVoucherStatus.moviesVoucher.voucherCode
            }

            Timber.v("GetBookNowInteractor cachedMoviesVoucher: $cachedVoucherCode")

            rxSingle {
                val date = DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime)
                // HH is the 24-hour clock, so an evening showing prints as, for example, 18:30.
                val time = DateTimeFormat.forPattern("HH:mm").print(dateTime)

                // getOrThrow turns a failed Result into an exception, which rxSingle emits as the
                // Single's error.
                rewardsRepository.getBookingConfirmation(
                    cinemaId = cinemaId,
                    filmId = filmId,
                    date = date,
                    time = time,
                    voucherCode = cachedVoucherCode.orEmpty()
                ).getOrThrow()
            }
        }
    }
}
