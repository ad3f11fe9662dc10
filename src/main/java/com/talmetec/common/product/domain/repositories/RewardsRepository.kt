/*
 * Declares one contract for rewards memberships, restaurants, cinemas and films, favourite
 * cinemas, movie vouchers and sign-out. Every suspend function returns its outcome wrapped in
 * Result, while a few plain functions return values directly. Two Flow-returning functions let
 * callers observe membership and voucher changes instead of polling for them. Memberships can be
 * fetched or read from storage, and three deprecated blocking variants mirror the suspend calls
 * for tests.
 */
package com.talmetec.common.product.domain.repositories

import com.talnemex.library.rewards.model.Membership
import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.FavouriteItem
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.MoviesVoucher
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.RestaurantCompact.DiningService
import app.discovery.SearchResult
import app.discovery.UserLocation
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime
import app.identity.Identity
import analytics5.Clock

interface RewardsRepository {

    /**
     * Identity may be null here, as in every other identity-taking call in this interface.
     */
    suspend fun fetchRewardsMemberships(identity: Identity?): Result<List<Membership>>

    @Deprecated(
        message = "Use suspend function fetchRewardsMemberships(). " +
            "Blocking operations should be used only for testing purposes."
        , replaceWith = ReplaceWith(
            expression = "fetchRewardsMemberships()"
        )
    )
    /**
     * Blocking twin of fetchRewardsMemberships, returning a nullable list instead of Result; Java
     * callers must handle InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun fetchRewardsMembershipsBlocking(identity: Identity?): List<Membership>?

    suspend fun getStoredRewardsMemberships(): Result<List<Membership>>

    @Deprecated(
        message = "Use suspend function getStoredRewardsMembership(). " +
            "Blocking operations should be used only for testing purposes."
        , replaceWith = ReplaceWith(
            expression = "getStoredRewardsMembership()"
        )
    )
    fun getStoredRewardsMembershipsBlocking(): List<Membership>?

    fun onMembershipsChanged(): Flow<List<Membership>>

    /**
     * Needs both a membership id and a rate plan id, and the code comes back as a plain String.
     */
    suspend fun fetchQrCode(identity: Identity?, membershipId: String, ratePlanId: String): Result<String>

    /**
     * Returns restaurants as one String, unlike the typed models from the other restaurant calls.
     */
    suspend fun getRestaurants(): Result<String>

    suspend fun getRestaurant(id: String, userLocation: UserLocation?): Result<Restaurant?>

    /**
     * Returns the compact model, and a null inside a successful Result is allowed by the type.
     */
    suspend fun getStoredRestaurant(id: String, userLocation: UserLocation?): Result<RestaurantCompact?>

    @Deprecated(message = "Deprecated method on Rewards framework to fetch all restaurants from database by service type")
    suspend fun getRestaurantsByService(service: DiningService): Result<List<RestaurantCompact>>

    suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime>

    /**
     * Both the list and its entries are nullable, so callers must handle each case; radius and
     * limit may be null.
     */
    suspend fun searchRestaurants(
        query: String,
        services: List<DiningService>,
        userLocation: UserLocation?,
        radius: Float?,
        limit: Int?
    ): Result<List<RestaurantCompact?>?>

    /**
     * Unlike searchRestaurants, radius is required here, while limit may still be null.
     */
    suspend fun getClosestRestaurants(
        services: List<DiningService>,
        userLocation: UserLocation?,
        radius: Float,
        limit: Int?
    ): Result<List<RestaurantCompact?>?>

    /**
     * Synchronous and not wrapped in Result; it builds an item that can then be passed to
     * createFavourites.
     */
    fun createFavouriteItem(cinema: Cinema): FavouriteItem

    suspend fun createFavourites(
        favouriteItems: List<FavouriteItem>,
        identity: Identity?
    ): Result<List<FavouriteItem>>

    /**
     * Deletion takes item ids rather than FavouriteItem objects.
     */
    suspend fun deleteFavourites(ids: List<String>, identity: Identity?): Result<Unit>

    suspend fun fetchFavouriteCinemas(
        identity: Identity?,
        participatingOnly: Boolean,
        location: UserLocation?
    ): Result<FavouriteCinemas>

    /**
     * Location is required here, whereas getCinemaDetails accepts null.
     */
    suspend fun searchCinemasAndFilms(
        query: String,
        count: Int,
        location: UserLocation
    ): Result<SearchResult?>

    suspend fun getTopFilms(count: Int): Result<List<FilmCompact?>?>

    suspend fun getCinemasNearby(
        location: UserLocation,
        count: Int,
        participatingOnly: Boolean
    ): Result<List<Cinema>>

    suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?): Result<Cinema>

    /**
     * filmId and sort default to null, so callers may pass only cinemaId and date, which is a
     * plain String.
     */
    suspend fun getCinemaShowtimes(
        cinemaId: String,
        date: String,
        filmId: String? = null,
        sort: String? = null
    ): Result<List<Film?>?>

    suspend fun getFilmDetails(filmId: String): Result<Film>

    suspend fun getClosestShowings(
        filmId: String,
        location: UserLocation,
        count: Int?
    ): Result<List<Cinema?>?>

    suspend fun getFilmShowtimes(
        location: UserLocation,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema?>?>

    suspend fun getComingSoonFilms(
        count: Int
    ): Result<List<FilmCompact?>?>

    suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation>

    /**
     * Synchronous, so the voucher update does not go through a Result.
     */
    fun updateMovieVouchers(moviesVoucher: MoviesVoucher)

    /**
     * The Clock comes from the caller, as it does for getGeneratedCode and isExpired.
     */
    suspend fun getNewCode(identity: Identity?, dateTimeProvider: Clock): Result<MoviesVoucher?>

    suspend fun getGeneratedCode(identity: Identity?, dateTimeProvider: Clock): Result<MoviesVoucher?>

    fun isExpired(dateTimeProvider: Clock, moviesVoucher: MoviesVoucher): Boolean

    fun clearMovieVouchers()

    fun onMoviesVoucherChanged(): Flow<MoviesVoucher>

    suspend fun signOut(): Result<Unit>

    @Deprecated(
        message = "Use suspend function signOut(). " +
            "Blocking operations should be used only for testing purposes."
        , replaceWith = ReplaceWith(
            expression = "signOut()"
        )
    )
    /**
     * Returns nothing, so a failure can only surface as a thrown exception.
     */
    @Throws(InterruptedException::class)
    fun signOutBlocking()

    suspend fun fetchDcgCustomerToken(identity: Identity?): Result<String>

}
