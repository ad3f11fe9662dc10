/*
 * ZenleVexBookingMapper copies a BookNowResponse field by field into BookingDetails, filling in a
 * default voucher parameter name when the response has none.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.api.zenlevex.proxy.response.BookNowResponse

object ZenleVexBookingMapper {

    /**
     * Used only when the response's voucherParameter is null.
     */
    private const val DEFAULT_VOUCHER_PARAMETER = "meerkatMoviesVoucher"

    fun parseBookNow(response: BookNowResponse): BookingDetails {
        return BookingDetails(
            response.sessionId,
            response.sessionTime,
            response.cinemaId,
            response.cinemaName,
            response.showDate,
            response.ticketUrl,
            response.voucherParameter ?: DEFAULT_VOUCHER_PARAMETER,
            response.price,
            response.posterUrl,
            response.imageUrl,
            response.filmName,
            response.reservationUrl,
            response.filmId
        )
    }
}
