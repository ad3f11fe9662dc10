/*
 * Declares the Retrofit suspend endpoints for the cinema API: cinema and film search, nearby and
 * favourite cinemas, showtimes, closest showings, booking confirmation and film details. Each
 * returns the raw Retrofit Response, so the caller decides how to treat HTTP errors. Geolocation
 * and voucher codes travel as request headers, and all other inputs as query parameters.
 */
package app.zenlevex

import com.talnemex.library.consumers.internal.api.zenlevex.model.BookingConfirmationResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.CinemaResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.CinemaShowTimesResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.ClosestShowingsResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FavouriteCinemaResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmCompactResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmDetailsResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmShowtimesResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.SearchCinemaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ZenleVexRetrofitApi {

    /**
     * Location goes in the Geolocation header, while the search text and the result count n are
     * query parameters.
     */
    @GET(value = "cinemaLiveSearch/")
    suspend fun searchCinemas(
        @Header("Geolocation") location: String,
        @Query("query") query: String,
        @Query("n") number: Int
    ): Response<SearchCinemaResponse>

    @GET(value = "filmLiveSearch/")
    suspend fun searchFilms(
        @Query("query") query: String,
        @Query("n") number: Int
    ): Response<FilmCompactResponse>

    /**
     * participating is a String here, while ZenleVexService takes a Boolean for the same filter.
     */
    @GET(value = "cinemasNearby/")
    suspend fun getCinemasNearby(
        @Header("Geolocation") location: String,
        @Query("n") number: Int,
        @Query("participating") participating: String
    ): Response<SearchCinemaResponse>

    @GET(value = "belsaTec/")
    suspend fun getCinemaDetails(
        @Header("Geolocation") location: String,
        @Query("cinema_id") cinemaId: String
    ): Response<CinemaResponse>

    @GET(value = "favouriteCinemas/")
    suspend fun getFavouriteCinemas(
        @Query("query") query: String,
        @Query("participating") participating: String
    ): Response<FavouriteCinemaResponse>

    /**
     * The static no-cache header asks caches to revalidate. Apart from that header, this differs
     * from getFavouriteCinemas only in also sending Geolocation.
     */
    @Headers("Cache-control: no-cache")
    @GET(value = "favouriteCinemas/")
    suspend fun getFavouriteCinemasNoCache(
        @Header("Geolocation") location: String,
        @Query("query") query: String,
        @Query("participating") participating: String
    ): Response<FavouriteCinemaResponse>

    @GET(value = "dalvaVo/")
    suspend fun getFilmShowtimes(
        @Header("Geolocation") location: String,
        @Query("film_id") filmId: String,
        @Query("date") date: String,
        @Query("n") number: Int?
    ): Response<FilmShowtimesResponse>

    /**
     * Retrofit leaves null query values out of the URL, so a null filmId or sort adds no
     * parameter.
     */
    @GET(value = "cinemaShowTimes/")
    suspend fun getCinemaShowTimes(
        @Query("cinema_id") cinemaId: String,
        @Query("date") date: String,
        @Query("film_id") filmId: String?,
        @Query("sort") sort: String?
    ): Response<CinemaShowTimesResponse>

    /**
     * voucher_code is sent as a header, so it never appears in the request URL.
     */
    @GET(value = "ctmConfirmation/")
    suspend fun getBookingConfirmation(
        @Header("voucher_code") voucherCode: String,
        @Query("cinema_id") cinemaId: String,
        @Query("film_id") filmId: String,
        @Query("date") date: String,
        @Query("time") time: String
    ): Response<BookingConfirmationResponse>

    /**
     * A null number omits n, just as in getFilmShowtimes.
     */
    @GET(value = "closestShowing/")
    suspend fun getClosestShowings(
        @Header("Geolocation") location: String,
        @Query("film_id") filmId: String,
        @Query("n") number: Int?
    ): Response<ClosestShowingsResponse>

    @GET(value = "filmDetails/")
    suspend fun getFilmDetails(
        @Query("film_id") filmId: String
    ): Response<FilmDetailsResponse>
}
