/*
 * Describes the cinema and film HTTP endpoints as a Retrofit interface, from which Retrofit
 * generates the calls. Each method sends a GET relative to the base URL. Fixed filters sit in the
 * path string, arguments become query parameters, and a location, where taken, travels in a
 * Geolocation header. Each response is parsed into a cinema, film or booking response type and
 * delivered as one RxJava Single.
 */
package com.talmetec.movies.domain.api.zenlevex.proxy

import com.talmetec.movies.domain.api.zenlevex.proxy.cinema.BookNowResponse
import com.talmetec.movies.domain.api.zenlevex.proxy.cinema.CinemaResponse
import com.talmetec.movies.domain.api.zenlevex.proxy.cinema.CinemaListResponse
import com.talmetec.movies.domain.api.zenlevex.proxy.film.FilmDetailsResponse
import com.talmetec.movies.domain.api.zenlevex.proxy.film.FilmListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ZenlevexProxy {
    /**
     * The fixed filters are kept and n is appended, e.g. count 5 gives
     * cinemasNearby/?active=1&participating=1&n=5.
     */
    @GET("cinemasNearby/?active=1&participating=1")
    fun getNearestParticipatingCinemas(
        @Header("Geolocation")
        location: String,
        @Query("n")
        count: Int
    ): Single<CinemaListResponse>

    /**
     * Same request as the participating lookup but without the participating filter, so only
     * active=1 is fixed.
     */
    @GET("cinemasNearby/?active=1")
    fun getNearestCinemas(
        @Header("Geolocation")
        location: String,
        @Query("n")
        count: Int
    ): Single<CinemaListResponse>

    @GET("favouriteCinemas/?participating=0")
    fun getFavouriteCinemas(
        @Query("query")
        query: String
    ): Single<CinemaListResponse>

    /**
     * The no-cache header stops a stored response from being reused without revalidation. The
     * variant without a location sends no such header.
     */
    @Headers("Cache-control: no-cache")
    @GET("favouriteCinemas/?participating=0")
    fun getFavouriteCinemasWithLocation(
        @Query("query")
        query: String,
        @Header("Geolocation")
        location: String
    ): Single<CinemaListResponse>

    @GET("belsaTec/")
    fun getCinemaDetails(
        @Query("cinema_id")
        id: String
    ): Single<CinemaResponse>

    /**
     * Same endpoint and cinema_id as getCinemaDetails, with the Geolocation header added.
     */
    @GET("belsaTec/")
    fun getCinemaDetailsWithLocation(
        @Query("cinema_id")
        id: String,
        @Header("Geolocation")
        location: String
    ): Single<CinemaResponse>

    @GET("cinemaLiveSearch/")
    fun searchLiveCinemas(
        @Query("query")
        query: String,
        @Query("n")
        count: Int
    ): Single<CinemaListResponse>

    @GET("cinemaLiveSearch/")
    fun searchLiveCinemasWithLocation(
        @Query("query")
        query: String,
        @Query("n")
        count: Int,
        @Header("Geolocation")
        location: String
    ): Single<CinemaListResponse>

    /**
     * The date is sent as a plain string, so callers must format it as the endpoint expects.
     */
    @GET("cinemaShowTimes/")
    fun getCinemaShowTimes(
        @Query("cinema_id")
        cinemaId: String,
        @Query("date")
        date: String
    ): Single<FilmListResponse>

    @GET("filmLiveSearch/")
    fun searchLiveFilms(
        @Query("query")
        query: String,
        @Query("n")
        count: Int
    ): Single<FilmListResponse>

    /**
     * Takes a film but returns a cinema list, not films.
     */
    @GET("dalvaVo/")
    fun getFilmShowtimes(
        @Query("film_id")
        filmId: String,
        @Query("date")
        date: String,
        @Query("n")
        count: Int,
        @Header("Geolocation")
        location: String
    ): Single<CinemaListResponse>

    @GET("closestShowing/?active=1")
    fun getClosestShowingsForFilm(
        @Header("Geolocation")
        location: String,
        @Query("film_id")
        filmId: String,
        @Query("n")
        count: Int
    ): Single<CinemaListResponse>

    @GET("filmDetails/")
    fun getFilmDetails(
        @Query("film_id")
        id: String
    ): Single<FilmDetailsResponse>

    @GET("filmsComingSoon/")
    fun getComingSoonFilms(
        @Query("n")
        count: Int
    ): Single<FilmListResponse>

    @GET("filmsTopN/")
    fun getTopFilms(
        @Query("n")
        count: Int
    ): Single<FilmListResponse>

    /**
     * The voucher code goes in a voucher_code header, while cinema, film, date and time are query
     * parameters. All five are non-null Strings, so each request carries every one.
     */
    @GET("ctmConfirmation/")
    fun getBookNow(
        @Query("cinema_id")
        cinemaId: String,
        @Query("film_id")
        filmId: String,
        @Query("date")
        date: String,
        @Query("time")
        time: String,
        @Header("voucher_code")
        voucherCode: String
    ): Single<BookNowResponse>
}
