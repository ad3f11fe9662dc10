/*
 * FilmsClient declares the film queries and booking lookup, each returning an RxJava Single that
 * emits exactly one result or an error. Location-based calls take latitude, longitude and a result
 * count.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.models.cinema.ClosestShowingCinema
import com.talmetec.movies.domain.models.cinema.DalvaVoCinema
import io.reactivex.Single
import org.joda.time.DateTime

interface FilmsClient {
    /**
     * Finds cinemas near lat/lon that show filmId around dateTime, returning at most count cinemas
     * with their showings.
     */
    fun getFilmShowtimes(
        lat: Double,
        lon: Double,
        filmId: String,
        dateTime: DateTime,
        count: Int
    ): Single<List<DalvaVoCinema>>

    fun getFilmDetails(id: String): Single<Film>

    fun getTopFilms(count: Int): Single<List<Film>>
    fun searchLiveFilms(query: String, count: Int): Single<List<Film>>

    fun getComingSoonFilms(count: Int): Single<List<Film>>

    /**
     * Unlike getFilmShowtimes, this takes no dateTime.
     */
    fun getClosestCinemasForFilmDetails(
        lat: Double,
        lon: Double,
        filmId: String,
        count: Int
    ): Single<List<ClosestShowingCinema>>

    /**
     * voucherCode may be null when no voucher is being applied to the booking.
     */
    fun getBookNow(
        cinemaId: String,
        filmId: String,
        dateTime: DateTime,
        voucherCode: String?
    ): Single<BookingDetails>
}
