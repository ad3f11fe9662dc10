/*
 * Immutable record of one booking that pairs film and cinema identifiers with a date, a time, a
 * count and boolean eligibility flags.
 */
package app.discovery

import java.time.LocalDate

/**
 * rentrakFilmId, rentrakCinemaId and url are nullable, so readers must handle their absence; time
 * is kept as a plain String rather than a parsed time.
 */
data class BookingConfirmation(val filmId: String,
                               val rentrakFilmId: Int?,
                               val filmName: String,
                               val date: LocalDate,
                               val time: String,
                               val ctmEligibleGenre: Boolean,
                               val ctmEligibleFormat: Boolean,
                               val ctmEligibleFilm: Boolean,
                               val ctmEligibleDay: Boolean,
                               val cinemaId: String,
                               val rentrakCinemaId: Int?,
                               val cinemaName: String,
                               val ctmAcceptsVouchersOnline: Boolean,
                               val url: String?,
                               val count: Int)
