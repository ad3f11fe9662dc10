/*
 * Declares the backend operations the app calls. Every member except getAppVersion suspends and
 * wraps its outcome in a Result, so a caller reads success or failure from one returned value.
 * Calls made for a signed-in user take an IdentityDAO, and exchangeAuthCode and refreshSession are
 * the members that yield one, so one of them must succeed before those calls. getFilmImage,
 * downloadCinemas and exportEnquiries return a raw InputStream for the caller to read. The nested
 * ApiBuilder collects a Context, a ConsumersConfiguration and an optional cache directory, and
 * build turns them into a cache builder that backs a ConsumersServiceImpl.
 */
package app.api

import tracking.Event
import android.content.Context
import app.booking.AccountAction
import app.booking.AccountData
import app.booking.BookingConfirmation
import app.booking.CinemaDao
import app.booking.ConsentDao
import app.booking.ConsumersConfiguration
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
import app.consumers.CacheBuilderFactory
import java.io.File
import java.io.InputStream

interface CinemaApi {
    /**
     * Takes the code verifier together with the redirect URI, in the shape of a PKCE
     * authorization-code exchange, so the verifier is meant to pair with the challenge given to
     * getAuthorizationUrl.
     */
    suspend fun exchangeAuthCode(
        authCode: String,
        codeVerifier: String,
        redirectUri: String
    ): Result<IdentityDAO>

    suspend fun getMemberships(
        identityDAO: IdentityDAO
    ): Result<List<VoucherCode>>

    suspend fun getStoredCards(
        identityDAO: IdentityDAO
    ): Result<List<RewardMembership>>

    /**
     * Location and number may both be null here, while getSessions requires a location and also
     * narrows by date.
     */
    suspend fun getFilmSessions(
        filmId: String,
        location: LatLong?,
        number: Int?
    ): Result<List<CinemaDao>>

    suspend fun getSessions(
        location: LatLong,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<CinemaDao>>

    suspend fun resetPassword(
        email: String,
        token: String,
        newPassword: String
    ): Result<Unit>

    /**
     * Produces a new IdentityDAO from the given one, and later identity-taking calls can use the
     * returned value.
     */
    suspend fun refreshSession(
        identityDAO: IdentityDAO
    ): Result<IdentityDAO>

    suspend fun updateConsent(consent: ConsentDao): Result<Unit>

    suspend fun getCinemaFilms(
        cinemaId: String,
        date: String,
        filmId: String?,
        sort: String?
    ): Result<List<FilmDao>>

    suspend fun getPolicies(): Result<List<PolicyDao>>

    suspend fun sendPasswordReset(email: String): Result<Unit>

    suspend fun verifyLogin(
        email: String,
        token: String
    ): Result<AccountAction>

    suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompactDao>>

    suspend fun getFilmImage(id: String): Result<InputStream>

    /**
     * The only member that neither suspends nor returns a Result, so it can be called outside a
     * coroutine.
     */
    fun getAppVersion(): String

    suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation>

    suspend fun getComingSoonFilms(
        number: Int
    ): Result<List<FilmCompactDao>>

    suspend fun getFilmDetails(filmId: String): Result<FilmDao>

    suspend fun getTopFilms(
        number: Int
    ): Result<List<FilmCompactDao>>

    /**
     * Generic over any Event subtype, so this one method accepts each event class.
     */
    suspend fun <T : Event> logEvent(event: T): Result<Unit>

    suspend fun getCurrentUser(): Result<ProductsFeed>

    suspend fun removeFavourites(
        identityDAO: IdentityDAO,
        ids: List<String>
    ): Result<Unit>

    suspend fun getHomeFeedDao(): Result<HomeFeedDao>

    suspend fun saveFavourites(
        identityDAO: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>>

    suspend fun getFavourites(
        identityDAO: IdentityDAO,
        favouriteType: ListingType
    ): Result<List<FavouriteDao>>

    suspend fun downloadCinemas(lastUpdated: String): Result<InputStream>

    suspend fun getAccount(
        accountId: String
    ): Result<Recommendation>

    /**
     * The success value is nullable, so a successful call may still carry no item.
     */
    suspend fun getProfile(
    ): Result<RewardsCarouselItem?>

    suspend fun getRefreshToken(
        identityDAO: IdentityDAO
    ): Result<String?>

    suspend fun getCinema(
        cinemaId: String,
        location: LatLong?
    ): Result<CinemaDao>

    suspend fun searchCinemas(
        query: String,
        number: Int,
        location: LatLong
    ): Result<List<CinemaDao>>

    suspend fun getMembership(
        identityDAO: IdentityDAO
    ): Result<VoucherCode>

    suspend fun createSubscription(
          identityDAO: IdentityDAO,
          membershipId: String,
          ratePlanId: String):
          Result<String>

    suspend fun exportEnquiries(
        identityDAO: IdentityDAO,
        sourceTypes: String,
        enquiryProducts: String,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<InputStream>

    /**
     * The identity is required: the URL is made for a signed-in customer.
     */
    suspend fun getAuthorizationUrl(
        url: String,
        codeChallenge: String,
        identityDAO: IdentityDAO
    ): Result<String>

    suspend fun updateAccount(accountData: AccountData): Result<Unit>

    suspend fun getCinemasNearby(cinemaIds: List<String>, participatingOnly: Boolean, location: LatLong): Result<List<CinemaDao>>

    suspend fun getNearbyScreenings(
        location: LatLong,
        number: Int,
        participatingOnly: Boolean
    ): Result<List<CinemaDao>>


    class ApiBuilder(private val context: Context, private val config: ConsumersConfiguration) {

        private var cacheEnabled: Boolean = false
        // Stays null unless withCacheDir runs before build, and a null is passed on unchanged to
        // the cache builder.
        private var cacheDir: File? = null

        // apply returns this builder, so the call can be chained straight into build.
        fun withCacheDir(cacheDir: File) = apply { this.cacheDir = cacheDir }

        // Each call reads the builder's fields at that moment and creates a new
        // ConsumersServiceImpl, so later changes to the builder do not reach services already
        // built.
        fun build(): CinemaApi =
            ConsumersServiceImpl(
                CacheBuilderFactory.builder().context(context).configuration(config).cacheEnabled(cacheEnabled)
                    .cacheDir(cacheDir).build()
            )
    }
}
