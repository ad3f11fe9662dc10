/*
 * Declares suspend lookups for films, cinemas, showings and booking confirmations, each wrapped in
 * a Result that callers must unwrap for success or failure. Calls that return cinemas take a
 * UserLocation, while film lists take only a number. Dates and times travel as plain strings, so
 * the interface itself fixes no format for them.
 */
package app.cinema3

import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.FavouriteItem
import app.discovery.UserLocation

interface FilmCinemaService {
    /**
     * filmId and sort are nullable, so a caller can leave out the film filter and the ordering.
     */
    suspend fun getShowings(cinemaId: String, date: String, filmId: String?, sort: String?): Result<List<Film>>

    suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompact>>

    /**
     * The favourites are supplied by the caller rather than read by this interface, and
     * participatingOnly narrows the cinemas returned.
     */
    suspend fun getFavouriteCinemas(
        favourites: List<FavouriteItem>,
        participatingOnly: Boolean,
        location: UserLocation
    ): Result<List<Cinema>>

    suspend fun searchCinemas(query: String, number: Int, location: UserLocation): Result<List<Cinema>>

    /**
     * Every field is a required string, so a caller without a voucher must still pass some value
     * for voucherCode.
     */
    suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation>

    /**
     * location is nullable here, unlike the other cinema lookups, which all require one.
     */
    suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?): Result<Cinema>

    suspend fun getCinemasNearby(
        location: UserLocation,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<Cinema>>

    /**
     * Here number is nullable, as in getFilmShowtimes. The other list calls require it.
     */
    suspend fun getClosestShowings(
        filmId: String,
        location: UserLocation,
        number: Int?
    ): Result<List<Cinema>>

    suspend fun getFilmDetails(filmId: String): Result<Film>

    suspend fun getTopFilms(number: Int): Result<List<FilmCompact>>

    suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompact>>

    /**
     * Takes the same nullable number as getClosestShowings, but adds a date string to choose which
     * day's showtimes to return.
     */
    suspend fun getFilmShowtimes(
        location: UserLocation,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema>>
}
