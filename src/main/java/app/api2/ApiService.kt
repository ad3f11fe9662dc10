/*
 * Declares the contract for the app's remote calls: cinema and film lookups, showtimes and
 * sessions, favourites, consent, event logging, sign-in and account management. Every suspend
 * function returns a Kotlin Result, so callers check success or failure on the returned value.
 * Many calls take an IdentityDAO. getAccessToken and refreshIdentity are the ones that produce it,
 * so identity-bound calls follow one of those. Only getCurrentToken is not suspending.
 */
package app.api2

import app.booking.AccountAction
import app.booking.AccountData
import app.booking.BookingConfirmation
import app.booking.CinemaDao
import app.booking.ConsentDao
import app.booking.FavouriteDao
import app.booking.FilmCompactDao
import app.booking.FilmDao
import app.booking.HomeFeedDao
import app.booking.IdentityDAO
import app.booking.LatLong
import app.booking.ListingType
import app.booking.PolicyDao
import app.booking.ProductsFeed
import app.booking.Recommendation
import app.booking.RewardMembership
import app.booking.RewardsCarouselItem
import app.booking.VoucherCode
import tracking.Event
import java.io.InputStream

interface ApiService {
    /**
     * This is a plain, non-suspending read that may return null, so callers must handle the case
     * where no token is present.
     */
    fun getCurrentToken(): String?

    suspend fun getCinemasByIds(
        cinemaIds: List<String>,
        participatingOnly: Boolean,
        location: LatLong?
    ): Result<List<CinemaDao>>

    suspend fun getNearestCinemas(
        location: LatLong,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<CinemaDao>>

    suspend fun searchCinemas(query: String, number: Int, location: LatLong): Result<List<CinemaDao>>

    /**
     * This yields an open InputStream, and whoever receives it reads it and is responsible for
     * closing it. lastUpdated is passed as a String, not as a parsed date.
     */
    suspend fun downloadCinemaData(lastUpdated: String): Result<InputStream>

    suspend fun getOffers(): Result<List<PolicyDao>>

    suspend fun getSettings(): Result<ProductsFeed>

    suspend fun getTopFilms(number: Int): Result<List<FilmCompactDao>>

    suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompactDao>>

    /**
     * location and number are nullable here, unlike in getShowtimes, where location is required.
     */
    suspend fun getCinemasShowingFilm(
        filmId: String,
        location: LatLong?,
        number: Int?
    ): Result<List<CinemaDao>>

    suspend fun getShowtimes(
        location: LatLong,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<CinemaDao>>

    suspend fun getFilmDetails(filmId: String): Result<FilmDao>

    suspend fun getSessions(
        cinemaId: String,
        date: String,
        filmId: String?,
        sort: String?
    ): Result<List<FilmDao>>

    suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompactDao>>

    suspend fun downloadImage(
        id: String
    ): Result<InputStream>

    suspend fun updateConsent(consent: ConsentDao): Result<Unit>

    /**
     * A successful Result may carry null, which is separate from the failure case.
     */
    suspend fun getUserProfile(): Result<RewardsCarouselItem?>

    /**
     * Both an identity and a type filter are required.
     */
    suspend fun getFavourites(
        identityDAO: IdentityDAO,
        favouriteType: ListingType
    ): Result<List<FavouriteDao>>

    suspend fun syncFavourites(
        identityDAO: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>>

    /**
     * This is generic over any Event subtype, so one function accepts every tracking event type.
     */
    suspend fun <T: Event> logEvent(event: T): Result<Unit>

    /**
     * voucherCode is a non-null String, so callers without a code must still pass a value.
     */
    suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String,
    ): Result<BookingConfirmation>

    suspend fun getConfig(): Result<HomeFeedDao>

    suspend fun removeFavourites(identityDAO: IdentityDAO, ids: List<String>): Result<Unit>

    suspend fun getMemberships(identityDAO: IdentityDAO): Result<List<RewardMembership>>

    suspend fun downloadEnquiryData(
        identityDAO: IdentityDAO,
        sourceTypes: String,
        enquiryProducts: String,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<InputStream>

    suspend fun getLinkedAccounts(
        identityDAO: IdentityDAO
    ): Result<List<VoucherCode>>

    suspend fun getAccount(
        accountId: String
    ): Result<Recommendation>

    /**
     * This takes a code challenge and returns a URL string. getAccessToken later takes an auth
     * code and a code verifier, which match the two halves of the OAuth PKCE exchange that the
     * parameter names follow.
     */
    suspend fun getAuthorizationUrl(
        url: String,
        codeChallenge: String,
        identityDAO: IdentityDAO,
    ): Result<String>

    suspend fun getAccessToken(
        authCode: String,
        codeVerifier: String,
        redirectUri: String,
    ): Result<IdentityDAO>

    suspend fun refreshIdentity(
        refreshToken: String
    ): Result<IdentityDAO>

    suspend fun getCustomer(
        identityDAO: IdentityDAO,
    ): Result<VoucherCode>

    /**
     * As with getUserProfile, a successful Result may hold null.
     */
    suspend fun getIdentityString(
        identityDAO: IdentityDAO,
    ): Result<String?>

    suspend fun getMembershipToken(
        identityDAO: IdentityDAO,
        membershipId: String, ratePlanId: String
    ): Result<String>

    suspend fun getCinema(
        cinemaId: String,
        location: LatLong?,
    ): Result<CinemaDao>

    suspend fun saveAccount(
        accountData: AccountData,
    ): Result<Unit>

    suspend fun verifyEmail(
        email: String,
        token: String
    ): Result<AccountAction>

    suspend fun sendVerificationEmail(
        email: String,
    ): Result<Unit>

    suspend fun resetPassword(
        email: String, token: String, password: String
    ): Result<Unit>

}
