/*
 * Declares the suspend operations the app calls for the cinema API. Each wraps its outcome in
 * Kotlin's Result, so callers get success or failure as a value. The operations mirror
 * ZenleVexRetrofitApi and FilmListApi but take app-level arguments, such as a Boolean
 * participating filter and a list of cinema ids. They return app-side Dao types instead of
 * response models.
 */
package app.zenlevex

import app.booking.BookingConfirmation
import app.booking.CinemaDao
import app.booking.FilmCompactDao
import app.booking.FilmDao

internal interface ZenleVexService {
  suspend fun searchCinemas(query: String, number: Int, location: String): Result<List<CinemaDao>>
  suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompactDao>>
  suspend fun getTopFilms(number: Int): Result<List<FilmCompactDao>>
  suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompactDao>>
  suspend fun getCinemaDetails(cinemaId: String, location: String): Result<CinemaDao>
  suspend fun getCinemasNearby(location: String, number: Int, participatingOnly: Boolean): Result<List<CinemaDao>>
  suspend fun getFavouriteCinemas(cinemaIds: List<String>, participatingOnly: Boolean, location: String): Result<List<CinemaDao>>
  /**
   * A null number leaves the count unset, matching the nullable n of the matching Retrofit call.
   */
  suspend fun getFilmShowtimes(location: String, filmId: String, date: String, number: Int?): Result<List<CinemaDao>>
  suspend fun getCinemaShowTimes(cinemaId: String, date: String, filmId: String?, sort: String?): Result<List<FilmDao>>
  suspend fun getBookingConfirmation(cinemaId: String, filmId: String, date: String, time: String, voucherCode: String): Result<BookingConfirmation>
  suspend fun getClosestShowings(filmId: String, location: String, number: Int?): Result<List<CinemaDao>>
  suspend fun getFilmDetails(filmId: String): Result<FilmDao>
}
