/*
 * Implements CinemaService by handing each call to one injected use case and turning the outcome
 * into a Result. Every public method follows the same shape. Nullable arguments are forced with !!
 * or checked with require, and the use case's Result is unwrapped with getOrThrow. Any Throwable
 * from those steps lands in one catch, which logs through Logger.d (except in two methods) and
 * returns Result.failure of exceptionMapper.map. Favourite and voucher calls first convert the
 * caller's Identity to Identity2 through the private toIdentity2 extension; the other
 * identity-taking calls pass Identity as is. Two nested helper kinds sit alongside: a search
 * runner that picks its path by query length, and two comparators over Cinema.
 */
package app2

import com.talnemex.library.rewards.internal.api.models.FavouriteType
import com.talnemex.library.rewards.model.Membership
import app.cinema5.ClosestShowingsUseCase
import app.cinema5.ComingSoonFilmsUseCase
import app.cinema5.CinemaListUseCase
import app.cinema5.CinemaMapper
import app.cinema5.DayOfWeekChecker
import app.cinema5.FavouritesCreateUseCase
import app.cinema5.FavouritesDeleteUseCase
import app.cinema5.FavouritesFetcher
import app.cinema5.FilmDetailsUseCase
import app.cinema5.FilmSearchUseCase
import app.cinema5.FilmShowtimesUseCase
import app.cinema5.GetBookingConfirmationUseCase
import app.cinema5.GetCinemaDetailsUseCase
import app.cinema5.GetCinemaWithDistanceUseCase
import app.cinema5.GetCurrentTimeUseCase
import app.cinema5.GetNearestCinemasUseCase
import app.cinema5.GetRestaurantsUseCase
import app.cinema5.GetRewardsMembershipsUseCase
import app.cinema5.MembershipIdUseCase
import app.cinema5.MembershipsUseCase
import app.cinema5.NearbyServicesUseCase
import app.cinema5.QrCodeFetcher
import app.cinema5.RestaurantsUseCase
import app.cinema5.SearchCinemasUseCase
import app.cinema5.ServicesByTypeUseCase
import app.cinema5.SignOutUseCase
import app.cinema5.StoreDetailLoader
import app.cinema5.StoreSearchFetcher
import app.cinema5.StoreSearcher
import app.cinema5.TopFilmsUseCase
import app.cinema5.VoucherFetcher
import app.cinema5.VoucherListUseCase
import app.discovery.Cinema
import app.discovery.FavouriteCinemas
import app.discovery.FavouriteItem
import app.discovery.Film
import app.discovery.FilmCompact
import app.discovery.MoviesVoucher
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.SearchResult
import app.discovery.UserLocation
import app.discovery.BookingConfirmation
import errors.ApiException
import app.di.factory.ExceptionMapper
import logging.Logger
import app.identity.Identity
import app.identity.Identity2
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.discovery.UserLocation2

/**
 * The class keeps no mutable state of its own; each method reads only its arguments and the
 * injected collaborators.
 */
class CinemaRepositoryImpl
    /**
     * searchFilmsUseCase, searchCinemaUseCase and exceptionMapper are left non-private because
     * CinemaAndFilmSearchLambda reaches them through its repository reference; making them private
     * would break that class.
     */
    @Inject
    constructor(
        private val getRestaurantsUseCase: GetRestaurantsUseCase,
        private val getRestaurantsLastUpdateTimeUseCase: GetCurrentTimeUseCase,
        private val getRestaurantDetailsUseCase: StoreDetailLoader,
        private val searchRestaurantUseCase: StoreSearcher,
        private val getStoredRestaurantUseCase: GetCinemaWithDistanceUseCase,
        private val getRestaurantsByServiceTypeUseCase: ServicesByTypeUseCase,
        private val getClosestRestaurantsUseCase: NearbyServicesUseCase,
        private val getDcgTokenUseCase: MembershipIdUseCase,
        private val getNewCodeUseCase: VoucherFetcher,
        private val getGeneratedCodeUseCase: VoucherListUseCase,
        private val getStoredRewardsMembershipUseCase: MembershipsUseCase,
        private val getRewardsMembershipsUseCase: GetRewardsMembershipsUseCase,
        private val getTopFilmsUseCase: TopFilmsUseCase,
        private val getFilmDetailsUseCase: FilmDetailsUseCase,
        val searchFilmsUseCase: StoreSearchFetcher,
        private val getFilmShowtimesUseCase: FilmShowtimesUseCase,
        private val getClosestShowingsUseCase: ClosestShowingsUseCase,
        private val getCinemaDetailsUseCase: GetCinemaDetailsUseCase,
        private val getComingSoonUseCase: ComingSoonFilmsUseCase,
        private val signOutUseCase: SignOutUseCase,
        private val fetchQrCodeUseCase: QrCodeFetcher,
        val searchCinemaUseCase: FilmSearchUseCase,
        private val getCinemasNearbyUseCase: GetNearestCinemasUseCase,
        private val getCinemaShowTimesUseCase: SearchCinemasUseCase,
        private val getBookingConfirmationUseCase: GetBookingConfirmationUseCase,
        private val createFavouritesUseCase: FavouritesCreateUseCase,
        private val createFavouriteItemUseCase: CinemaMapper,
        private val fetchFavouritesUseCase: FavouritesFetcher,
        private val getFavouriteCinemasUseCase: CinemaListUseCase,
        private val deleteFavouritesUseCase: FavouritesDeleteUseCase,
        private val isFetchingAndUpdatingRestaurantsUseCase: RestaurantsUseCase,
        private val isDateTuesdayOrWednesdayUseCase: DayOfWeekChecker,
        val exceptionMapper: ExceptionMapper,
    ) : CinemaService {
        override suspend fun searchShowings(
            cinemaId: String?,
            date: String?,
            filmId: String?,
            sort: String?,
        ): Result<List<Film>> {
            return try {
                // A null date yields null here, a Tuesday or Wednesday yields true, and any other
                // day yields false.
                val tuesdayOrWednesday = date?.let { isDateTuesdayOrWednesdayUseCase.isTuesdayOrWednesday(it) }

                // Only true reaches the use case, and false returns an empty list without calling
                // getCinemaShowTimesUseCase. Null throws IllegalStateException via error, which
                // the catch below turns into a mapped failure. cinemaId!! is evaluated only on the
                // true branch, so a null cinemaId with a non-matching day still succeeds with an
                // empty list.
                when (tuesdayOrWednesday) {
                    true -> Result.success(getCinemaShowTimesUseCase.searchCinemas(cinemaId!!, date, filmId, sort).getOrThrow())
                    null -> error("Param date cannot be null")
                    false -> Result.success(listOf())
                }
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting cinema show times: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }
        }

        // Returns the voucher list from getGeneratedCodeUseCase.fetchVouchers. A null identity
        // makes !! throw NullPointerException, which comes back as a mapped failure rather than
        // being thrown to the caller.
        override suspend fun fetchFavourites(identity: Identity?): Result<List<MoviesVoucher>> =
            try {
                Result.success(getGeneratedCodeUseCase.fetchVouchers(identity!!.toIdentity2()).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting generated code: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        // Returns one voucher from getNewCodeUseCase for the converted identity; a null identity
        // fails the same way as in fetchFavourites.
        override suspend fun fetchFavouriteSummary(identity: Identity?): Result<MoviesVoucher> =
            try {
                Result.success(getNewCodeUseCase.getVoucher(identity!!.toIdentity2()).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting new code: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        // This method does not suspend and is not wrapped in Result, so any exception from the
        // mapper reaches the caller directly.
        override fun createFavouriteItem(cinema: Cinema): FavouriteItem = createFavouriteItemUseCase.toCinemaEntity(cinema = cinema)

        override suspend fun createFavourites(
            favouriteItems: List<FavouriteItem>,
            identity: Identity?,
        ): Result<List<FavouriteItem>> {
            return try {
                // Only items whose type equals the Cinema favourite type value count toward the
                // limit; other types are never counted.
                val cinemaFavourites = favouriteItems.filter { it.type == FavouriteType.Cinema.value }
                // With no cinema items, the stored favourites are never fetched, so the limit
                // check is skipped entirely.
                if (cinemaFavourites.isEmpty()) {
                    Result.success(
                        createFavouritesUseCase.createFavourites(favourites = favouriteItems, identity = identity!!.toIdentity2()).getOrThrow(),
                    )
                } else {
                    // Reads the user's current cinema favourites so that the combined count can be
                    // checked against the cap before anything is created.
                    val preExistingFavourites =
                        fetchFavouritesUseCase
                            .getFavourites(
                                favouriteType = FavouriteType.Cinema,
                                identity = identity!!.toIdentity2(),
                            ).getOrThrow()

                    // Example: 28 stored plus 3 new gives 31 > 30, so the call fails with
                    // FavouriteCinemasLimitExceededException(30) and nothing is created. 27 plus 3
                    // gives exactly 30 and passes. A new item matching an already stored cinema
                    // still adds to the count, since no ids are compared.
                    if (preExistingFavourites.size + cinemaFavourites.size > MAX_FAVOURITE_CINEMAS_ALLOWED) {
                        throw ApiException.FavouriteCinemasLimitExceededException(MAX_FAVOURITE_CINEMAS_ALLOWED)
                    }

                    // The whole favouriteItems list is sent in one call, non-cinema items
                    // included, not just cinemaFavourites.
                    Result.success(
                        createFavouritesUseCase.createFavourites(favourites = favouriteItems, identity = identity!!.toIdentity2()).getOrThrow(),
                    )
                }
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting creating favourites: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }
        }

        // Passes the Identity itself, not Identity2, and invokes the use case as a function.
        override suspend fun fetchMemberId(identity: Identity?): Result<String> =
            try {
                Result.success(getDcgTokenUseCase(identity!!).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while fetching DCG token: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun deleteFavourites(
            ids: List<String>,
            identity: Identity?,
        ): Result<Unit> =
            try {
                // Ids are passed through unchanged; an empty list is not short-circuited here.
                Result.success(deleteFavouritesUseCase.deleteFavourites(ids = ids, identity = identity!!.toIdentity2()).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting deleting favourites: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getMemberships(): Result<List<Membership>> =
            try {
                // Takes no identity and returns whatever getStoredRewardsMembershipUseCase yields.
                Result.success(getStoredRewardsMembershipUseCase().getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting stored reward membership: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun searchRestaurants(
            query: String?,
            serviceTypes: List<RestaurantCompact.DiningService>,
            userLocation: UserLocation?,
            radius: Float?,
            limit: Int?,
        ): Result<List<RestaurantCompact>> =
            try {
                // Only query is forced with !!, so a null query fails while a null userLocation,
                // radius or limit is passed through.
                Result.success(searchRestaurantUseCase.searchStores(query!!, serviceTypes, userLocation, radius, limit).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while searching restaurants: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun fetchFavouriteCinemas(
            identity: Identity?,
            participatingOnly: Boolean,
            location: UserLocation?,
        ): Result<FavouriteCinemas> {
            return try {
                // Cinema-type favourites are read first, and they drive the cinema lookup below.
                val favouriteCinemas =
                    fetchFavouritesUseCase
                        .getFavourites(favouriteType = FavouriteType.Cinema, identity = identity!!.toIdentity2())
                        .getOrThrow()

                when {
                    // With no favourites, two empty lists are returned before location is touched,
                    // so a null location is accepted in this case.
                    favouriteCinemas.isEmpty() -> Result.success(FavouriteCinemas(listOf(), listOf()))
                    else -> {
                        // location!! means that a user with favourites but no location gets a
                        // mapped failure.
                        val cinemas =
                            getFavouriteCinemasUseCase.fetchCinemas(
                                favouriteCinemas,
                                participatingOnly,
                                location!!,
                            ).getOrThrow()

                        // The split is on isActive, so every returned cinema lands in exactly one
                        // of the two lists.
                        val participatingCinemas = cinemas.selectParticipatingCinemas()
                        val nonParticipatingCinemas = cinemas.selectNonParticipatingCinemas()

                        // identity needs no !! below, because the earlier identity!! smart-casts
                        // it. Each inactive cinema must carry a favouriteId. Otherwise
                        // requireNotNull throws IllegalArgumentException, and the catch fails the
                        // whole call even though both lists were already built.
                        if (nonParticipatingCinemas.isNotEmpty()) {
                            // The outcome of removing favourites that no longer participate is ignored
                            deleteFavouritesUseCase
                                .deleteFavourites(
                                    ids = nonParticipatingCinemas.map { requireNotNull(it.favouriteId) },
                                    identity = identity.toIdentity2(),
                                )
                        }

                        // Both lists are sorted by distance in ascending order. sortedBy is
                        // stable, so equal distances keep the order returned by fetchCinemas.
                        // Inactive cinemas are still returned even though their favourites were
                        // just sent for deletion.
                        Result.success(
                            FavouriteCinemas(
                                activeCinemas = participatingCinemas.sortedBy { it.distance },
                                inactiveCinemas = nonParticipatingCinemas.sortedBy { it.distance },
                            ),
                        )
                    }
                }
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while fetching favourite cinemas: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }
        }

        // A cinema counts as participating exactly when isActive is true.
        private fun List<Cinema>.selectParticipatingCinemas() = filter { it.isActive }

        private fun List<Cinema>.selectNonParticipatingCinemas() = filter { it.isActive.not() }

        override suspend fun fetchQrCode(
            identity: Identity?,
            membershipId: String?,
            ratePlanId: String?,
        ): Result<String> =
            try {
                // All three arguments are required, and a null in any of them fails the call
                // before fetchQrCodeUseCase runs.
                Result.success(
                    fetchQrCodeUseCase.getQrCode(
                        identity = identity!!,
                        membershipId = membershipId!!,
                        ratePlanId = ratePlanId!!,
                    ).getOrThrow(),
                )
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while fetching QR code: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun fetchRewardsMemberships(identity: Identity?): Result<List<Membership>> =
            try {
                // Passes the unconverted Identity to the use case.
                Result.success(getRewardsMembershipsUseCase.getRewardsMemberships(identity!!).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while fetching reward membership: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getRestaurantDetails(
            id: String?,
            userLocation: UserLocation?,
        ): Result<Restaurant> =
            try {
                // Only id is required; userLocation may be null and is passed on as is.
                Result.success(getRestaurantDetailsUseCase.getStoreDetails(id!!, userLocation).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting restaurant details: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getBookingConfirmation(
            cinemaId: String?,
            filmId: String?,
            date: String?,
            time: String?,
            voucherCode: String?,
        ): Result<BookingConfirmation> =
            try {
                // All five arguments, voucherCode included, are forced non-null, so a booking
                // without a voucher code comes back as a failure.
                Result.success(
                    getBookingConfirmationUseCase.fetchBookingConfirmation(
                        cinemaId = cinemaId!!,
                        filmId = filmId!!,
                        date = date!!,
                        time = time!!,
                        voucherCode = voucherCode!!,
                    ).getOrThrow(),
                )
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting booking confirmation: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getCinemaDetails(
            cinemaId: String?,
            location: UserLocation?,
        ): Result<Cinema> =
            try {
                // cinemaId is required; location stays optional.
                Result.success(getCinemaDetailsUseCase.getCinemaDetails(cinemaId!!, location).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting cinema details: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getCinemasNearby(
            location: UserLocation?,
            number: Int,
            participatingOnly: Boolean,
        ): Result<List<Cinema>> =
            try {
                // number must be at least 1, and 0 or below gives IllegalArgumentException, mapped
                // like any other failure. This check runs before location!!, so a bad number is
                // what gets reported when location is also null.
                require(number > 0) { "Param number cannot be < 1" }
                Result.success(getCinemasNearbyUseCase.getNearestCinemas(location!!, number, participatingOnly).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting cinema nearby: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getClosestRestaurants(
            serviceTypes: List<RestaurantCompact.DiningService>,
            userLocation: UserLocation?,
            radius: Float,
            limit: Int?,
        ): Result<List<RestaurantCompact>> =
            try {
                // radius is already non-null in the signature. Only userLocation is forced, and
                // limit passes through as nullable.
                Result.success(getClosestRestaurantsUseCase(serviceTypes, userLocation!!, radius, limit).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting closest restaurants: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getClosestShowings(
            filmId: String?,
            location: UserLocation?,
            number: Int?,
        ): Result<List<Cinema>> =
            try {
                // Unlike getCinemasNearby, number may be null here and is passed on without a
                // range check.
                Result.success(getClosestShowingsUseCase(filmId!!, location!!, number).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting closest showings: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompact>> =
            try {
                // Same lower bound of 1 as getTopFilms and getCinemasNearby.
                require(number > 0) { "Param number cannot be < 1" }
                Result.success(getComingSoonUseCase(number).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting coming soon films: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getFilmDetails(filmId: String?): Result<Film> =
            try {
                Result.success(getFilmDetailsUseCase.fetchFilmDetails(filmId!!).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting film details: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getFilmShowtimes(
            location: UserLocation?,
            filmId: String?,
            date: String?,
            number: Int?,
        ): Result<List<Cinema>> {
            return try {
                // Same day gate as searchShowings. Only Tuesday or Wednesday dates reach
                // fetchFilmShowtimes, other days give an empty list, and a null date gives a
                // mapped IllegalStateException. location and filmId are forced only on the true
                // branch.
                val tuesdayOrWednesday = date?.let { isDateTuesdayOrWednesdayUseCase.isTuesdayOrWednesday(it) }

                when (tuesdayOrWednesday) {
                    true -> Result.success(getFilmShowtimesUseCase.fetchFilmShowtimes(location!!, filmId!!, date, number).getOrThrow())
                    null -> error("Param date cannot be null")
                    false -> Result.success(listOf())
                }
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting film show times: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }
        }

        override suspend fun getRestaurants(): Result<String> =
            try {
                // The restaurants arrive as a single String and are passed on unchanged.
                Result.success(getRestaurantsUseCase.getRestaurants().getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting restaurants: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getRestaurantsLastUpdatedTime(): Result<OffsetDateTime> =
            try {
                // Returns getCurrentTime from the injected use case. Unlike its neighbours, this
                // failure path writes no log.
                Result.success(getRestaurantsLastUpdateTimeUseCase.getCurrentTime().getOrThrow())
            } catch (e: Throwable) {
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getStoredRestaurant(
            id: String?,
            userLocation: UserLocation?,
        ): Result<RestaurantCompact> =
            try {
                // Delegates to getStoredRestaurantUseCase.getCinemaWithDistance; id is required
                // and userLocation is optional.
                Result.success(getStoredRestaurantUseCase.getCinemaWithDistance(id!!, userLocation).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting stored restaurant: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun getTopFilms(number: Int): Result<List<FilmCompact>> =
            try {
                require(number > 0) { "Param number cannot be < 1" }
                Result.success(getTopFilmsUseCase(number).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting top films: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        // The deprecation reason is carried on the CinemaService declaration of this method.
        @Deprecated(message = "")
        override suspend fun getRestaurantsByType(serviceType: RestaurantCompact.DiningService): Result<List<RestaurantCompact>> =
            try {
                Result.success(getRestaurantsByServiceTypeUseCase(serviceType = serviceType).getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while getting stored restaurant by service type: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        override suspend fun searchCinemasAndFilms(
            query: String?,
            number: Int,
            location: UserLocation?,
        ): Result<SearchResult> =
            coroutineScope {
                // Both async blocks start before either is awaited, so the two searches overlap.
                // SearchResult receives cinemas first and films second. A null query or location
                // throws inside the child coroutine, not before it starts, and this path writes no
                // log.
                try {
                    // Cinemas and films are searched in parallel
                    val cinemas = async { searchCinemaUseCase.searchFilms(query!!, number, location!!) }
                    val films = async { searchFilmsUseCase.search(query!!, number) }
                    Result.success(SearchResult(cinemas.await().getOrThrow(), films.await().getOrThrow()))
                } catch (e: Throwable) {
                    Result.failure(exceptionMapper.map(e))
                }
            }

        override suspend fun signOut(): Result<Unit> =
            try {
                Result.success(signOutUseCase.signOut().getOrThrow())
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while signing out: ${e.message}")
                Result.failure(exceptionMapper.map(e))
            }

        // MAX_FAVOURITE_CINEMAS_ALLOWED caps stored plus newly added cinema favourites in
        // createFavourites and is also passed into the exception it throws.
        private companion object Defaults {
            private const val MAX_FAVOURITE_CINEMAS_ALLOWED = 30
        }

    // Runs a combined search against a CinemaRepositoryImpl, choosing its path from the query
    // length. Unlike searchCinemasAndFilms, it takes non-null arguments and calls the repository's
    // exposed use cases directly rather than its CinemaService methods.
    class CinemaAndFilmSearchLambda(
        private val query: String,
        private val repository: CinemaRepositoryImpl,
        private val number: Int,
        private val location: UserLocation2
    )  {
        /**
         * The async jobs are launched in the caller's scope, so that scope's job and context
         * govern them.
         */
        suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Result<SearchResult> {
            return try {

                val cinemas: List<Cinema>
                val films: List<FilmCompact>

                // Example: "" returns two empty lists with no search, "ab" (length 2) searches
                // films only, and "abc" searches both.
                if (query.isEmpty()) {
                    // If the query is empty, return empty results for both cinemas and films
                    cinemas = emptyList()
                    films = emptyList()
                } else if (query.length <= 2) {
                    // Only search for films
                    cinemas = emptyList()
                    films = repository.searchFilmsUseCase.search(query, number).getOrThrow()
                } else {
                    // getOrThrow runs inside each job, so a failed Result becomes an exception
                    // that await rethrows into the catch below.
                    val cinemasJob = scope.async {
                        repository.searchCinemaUseCase.searchFilms(query, number, location).getOrThrow()
                    }

                    val filmsJob = scope.async {
                        repository.searchFilmsUseCase.search(query, number).getOrThrow()
                    }

                    // Both jobs were started before this first await, so the film search keeps
                    // running while cinemas are awaited.
                    cinemas = cinemasJob.await()
                    films = filmsJob.await()
                }

                Result.success(SearchResult(cinemas, films))
            } catch (e: Throwable) {
                Logger.d(e, "An exception occurred while searching cinemas and films: ${e.message}")
                Result.failure(repository.exceptionMapper.map(e))
            }
        }
    }
    // Orders cinemas by cinemaId in descending order, because c2 is compared to c1. For ids "A"
    // and "B", compare returns a positive value, so B sorts before A.
    class  CinemaSortComparator<T> : Comparator<Cinema> {
        override fun compare(c1: Cinema, c2: Cinema): Int {
            return compareValues(c2.cinemaId, c1.cinemaId)
        }
    }

    // Uses the same descending cinemaId order as CinemaSortComparator, so the two sort
    // identically.
    class CinemaRankComparator<T> : Comparator<Cinema> {
        override fun compare(c1: Cinema, c2: Cinema): Int {
            return compareValues(c2.cinemaId, c1.cinemaId)
        }
    }
    }

/**
 * Copies Identity into Identity2 field by field in constructor order. A null body becomes a null
 * Person; otherwise title, names, phone number and birth date are copied. Every favourite and
 * voucher call uses it before reaching its use case.
 */
private fun Identity.toIdentity2() = Identity2(
    accessToken, refreshToken, expiration, tokenType, idToken, email, customerId, visitId,
    body?.let { Identity2.Person(it.title, it.firstName, it.lastName, it.mobilePhoneNumber, it.dateOfBirth) },
)
