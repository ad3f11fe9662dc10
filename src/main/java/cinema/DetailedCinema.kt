/*
 * Adds show dates to a located cinema and forwards every CinemaWithLocation property to the
 * wrapped value by delegation.
 */
package cinema

import java.time.LocalDate

data class DetailedCinema(
    val cinemaWithLocation: CinemaWithLocation,
    val showDates: List<LocalDate>,
) : CinemaWithLocation by cinemaWithLocation
