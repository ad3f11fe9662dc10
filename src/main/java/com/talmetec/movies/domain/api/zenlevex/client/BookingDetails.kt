/*
 * Holds one film showing at one cinema as strings, with its booking url, voucher parameter and six
 * separate isCtm flags; data class equality compares every field.
 */
package com.talmetec.movies.domain.api.zenlevex.client

data class BookingDetails(
    val filmId: String,
    val filmName: String,
    val cinemaId: String,
    val cinemaName: String,
    val time: String,
    val url: String,
    val voucherParameter: String,
    val isCtmEligibleGenre: Boolean,
    val isCtmEligibleFormat: Boolean,
    val isCtmEligibleFilm: Boolean,
    val isCtmEligibleDay: Boolean,
    val isCtmOfferParticipant: Boolean,
    val isCtmAcceptsVouchersOnline: Boolean
)
