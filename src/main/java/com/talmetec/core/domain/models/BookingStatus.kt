/*
 * Lists the nine booking status values; each constant's name is its exact lower-camel-case
 * identifier, so any matching by string must use that spelling.
 */
package com.talmetec.core.domain.models

enum class BookingStatus {
    usedMeerkatMoviesCode,
    dontForgetMeerkatMoviesCode,
    codeNotValidEligibleDay,
    codeNotValidEligibleGenreFilm,
    discountStandardTicketOnly,
    redeemMeerkatMoviesAtBoxOffice,
    guestOrCustomer,
    guestOrCustomerUnableToBookOnline,
    unableToBookOnline
}
