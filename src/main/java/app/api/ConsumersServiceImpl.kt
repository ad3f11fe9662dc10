/*
 * Implements CinemaApi as a thin pass-through: each call is forwarded to an injected ApiService
 * and its Result is returned untouched, with no retry, caching or error mapping here, so
 * exceptions thrown by the client propagate to the caller. The constructor fills the client
 * through ConsumersComponent, so the instance is usable only once construction finishes. Several
 * methods forward to client calls under different names, such as getPolicies to getOffers or
 * getCurrentUser to getSettings, so the client method, not the interface name, decides what comes
 * back. Authenticated calls pass the whole IdentityDAO, except refreshSession, which sends only
 * its refresh token.
 */
package app.api

import app.api2.ApiService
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
import app.consumers.ConsumersComponent
import tracking.Event
import java.io.InputStream
import javax.inject.Inject

class ConsumersServiceImpl(consumersComponent: ConsumersComponent) : CinemaApi {

	/**
	 * Injection runs in init so consumersClient is set before the constructor returns; reading the
	 * lateinit field before inject completes would throw UninitializedPropertyAccessException.
	 */
	init {
		consumersComponent.inject(this)
	}

	/**
	 * Every method reads this one field, so whatever the component binds for ApiService serves the
	 * whole interface.
	 */
	@Inject
	lateinit var consumersClient: ApiService

	override suspend fun getTopFilms(number: Int): Result<List<FilmCompactDao>> {
		return consumersClient.getTopFilms(number)
	}

	override suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompactDao>> {
		return consumersClient.getComingSoonFilms(number)
	}

	override suspend fun searchFilms(query: String, number: Int): Result<List<FilmCompactDao>> {
		return consumersClient.searchFilms(query, number)
	}

	override suspend fun searchCinemas(query: String, number: Int, location: LatLong): Result<List<CinemaDao>> {
		return consumersClient.searchCinemas(query, number, location)
	}

	override suspend fun getFilmDetails(filmId: String): Result<FilmDao> {
		return consumersClient.getFilmDetails(filmId)
	}

	override suspend fun getFilmSessions(
		filmId: String,
		location: LatLong?,
		number: Int?
	): Result<List<CinemaDao>> {

		// The data comes from getCinemasShowingFilm, a list of cinemas rather than sessions; the
		// nullable location and number are passed on as given, null included.
		return consumersClient.getCinemasShowingFilm(filmId, location, number)
	}

	override suspend fun getCinemaFilms(
		cinemaId: String,
		date: String,
		filmId: String?,
		sort: String?
	): Result<List<FilmDao>> {
		// Forwards to the client's getSessions even though the result is typed as films; filmId
		// and sort may be null and are not defaulted here.
		return consumersClient.getSessions(cinemaId, date, filmId, sort)
	}

	override suspend fun getSessions(location: LatLong, filmId: String, date: String, number: Int?): Result<List<CinemaDao>> {
		// Note the reordering: location comes first here, and the client call is getShowtimes, not
		// getSessions.
		return consumersClient.getShowtimes(location, filmId, date, number)
	}

	override suspend fun getCinema(
		cinemaId: String,
		location: LatLong?
	): Result<CinemaDao> {
		return consumersClient.getCinema(cinemaId, location)
	}

	override suspend fun resetPassword(
		email: String,
		token: String,
		newPassword: String
	): Result<Unit> {
		return consumersClient.resetPassword(email, token, newPassword)
	}

	override suspend fun refreshSession(identityDAO: IdentityDAO): Result<IdentityDAO> {
		// Only the refresh token is sent; the IdentityDAO in the result is the one the client
		// returns, not the argument.
		return consumersClient.refreshIdentity(identityDAO.refreshToken)
	}

	override suspend fun updateConsent(consent: ConsentDao): Result<Unit> {
		return consumersClient.updateConsent(consent)
	}

	override suspend fun getPolicies(): Result<List<PolicyDao>> {
		return consumersClient.getOffers()
	}

	override suspend fun verifyLogin(email: String, token: String): Result<AccountAction> {
		return consumersClient.verifyEmail(email, token)
	}

	override suspend fun sendPasswordReset(email: String): Result<Unit> {
		return consumersClient.sendVerificationEmail(email)
	}

	/**
	 * This class neither reads nor closes the stream, so closing it falls to the caller; the same
	 * holds for exportEnquiries and getFilmImage.
	 */
	override suspend fun downloadCinemas(lastUpdated: String): Result<InputStream> {
		return consumersClient.downloadCinemaData(lastUpdated)
	}

	override suspend fun getCurrentUser(): Result<ProductsFeed> {
		return consumersClient.getSettings()
	}

	override suspend fun getAccount(accountId: String): Result<Recommendation> {
		return consumersClient.getAccount(accountId)
	}

	override suspend fun updateAccount(accountData: AccountData): Result<Unit> {
		return consumersClient.saveAccount(accountData)
	}

	override suspend fun getBookingConfirmation(
		cinemaId: String,
		filmId: String,
		date: String,
		time: String,
		voucherCode: String
	): Result<BookingConfirmation> {
		return consumersClient.getBookingConfirmation(cinemaId, filmId, date, time, voucherCode)
	}

	override fun getAppVersion(): String {
		// This is the only non-suspend method, so getCurrentToken is read synchronously; a null
		// token becomes an empty string to satisfy the non-null String return type.
		return consumersClient.getCurrentToken().orEmpty()
	}

	override suspend fun exchangeAuthCode(
		authCode: String,
		codeVerifier: String,
		redirectUri: String
	): Result<IdentityDAO> {
		return consumersClient.getAccessToken(authCode, codeVerifier, redirectUri)
	}

	override suspend fun <T : Event> logEvent(event: T): Result<Unit> {
		// The generic parameter lets any Event subtype reach the client with its static type
		// intact.
		return consumersClient.logEvent(event)
	}

	override suspend fun getMembership(identityDAO: IdentityDAO): Result<VoucherCode> {
		return consumersClient.getCustomer(identityDAO)
	}

	override suspend fun createSubscription(
		identityDAO: IdentityDAO,
		membershipId: String,
		ratePlanId: String
	): Result<String> {
		return consumersClient.getMembershipToken(identityDAO, membershipId, ratePlanId)
	}

	override suspend fun getStoredCards(identityDAO: IdentityDAO): Result<List<RewardMembership>> {
		// getStoredCards is served by the client's getMemberships, while this class's
		// getMemberships below is served by getLinkedAccounts; keep the pairing in mind when
		// changing either.
		return consumersClient.getMemberships(identityDAO)
	}

	override suspend fun getMemberships(identityDAO: IdentityDAO): Result<List<VoucherCode>> {
		return consumersClient.getLinkedAccounts(identityDAO)
	}

	override suspend fun saveFavourites(
		identityDAO: IdentityDAO,
		favourites: List<FavouriteDao>
	): Result<List<FavouriteDao>> {
		// Returns the client's list rather than echoing the favourites argument.
		return consumersClient.syncFavourites(identityDAO, favourites)
	}

	override suspend fun getFavourites(
		identityDAO: IdentityDAO,
		favouriteType: ListingType
	): Result<List<FavouriteDao>> {
		return consumersClient.getFavourites(identityDAO, favouriteType)
	}

	override suspend fun removeFavourites(identityDAO: IdentityDAO, ids: List<String>): Result<Unit> {
		return consumersClient.removeFavourites(identityDAO, ids)
	}

	override suspend fun getCinemasNearby(
		cinemaIds: List<String>,
		participatingOnly: Boolean,
		location: LatLong
	): Result<List<CinemaDao>> {
		// cinemaIds and participatingOnly go through unfiltered; any selection by participation
		// happens in the client.
		return consumersClient.getCinemasByIds(cinemaIds, participatingOnly, location)
	}

	override suspend fun getRefreshToken(identityDAO: IdentityDAO): Result<String?> {
		// The success value is itself nullable, so callers must handle a successful Result holding
		// null.
		return consumersClient.getIdentityString(identityDAO)
	}

	override suspend fun getNearbyScreenings(
		location: LatLong,
		number: Int,
		participatingOnly: Boolean
	): Result<List<CinemaDao>> {
		return consumersClient.getNearestCinemas(location, number, participatingOnly)
	}

	override suspend fun exportEnquiries(
		identityDAO: IdentityDAO,
		sourceTypes: String,
		enquiryProducts: String,
		limit: Int,
		includeEnergyAutoCheck: Boolean,
		includeEnergyExpiredAutoCheck: Boolean
	): Result<InputStream> {
		// All six arguments are passed positionally in the same order; the two Boolean flags sit
		// side by side, so swapping them would still compile.
		return consumersClient.downloadEnquiryData(
			identityDAO,
			sourceTypes,
			enquiryProducts,
			limit,
			includeEnergyAutoCheck,
			includeEnergyExpiredAutoCheck
		)
	}

	override suspend fun getAuthorizationUrl(
		url: String,
		codeChallenge: String,
		identityDAO: IdentityDAO
	): Result<String> {
		return consumersClient.getAuthorizationUrl(url, codeChallenge, identityDAO)
	}

	override suspend fun getFilmImage(id: String): Result<InputStream> {
		return consumersClient.downloadImage(id)
	}

	override suspend fun getProfile(): Result<RewardsCarouselItem?> {
		// As with getRefreshToken, a successful Result may carry null here.
		return consumersClient.getUserProfile()
	}

	override suspend fun getHomeFeedDao(): Result<HomeFeedDao> {
		return consumersClient.getConfig()
	}
}
