/*
 * Adapts the remote film and cinema endpoints to ZenleVexService, and every method returns a
 * Result instead of throwing. Each method calls one Retrofit endpoint on the default dispatcher
 * and checks the HTTP status. It then requires a non-null body, converts the response models to
 * domain objects with the injected mappers and wraps them in Result.success. Exceptions raised
 * along the way are logged and returned as Result.failure, though some methods turn certain
 * exceptions into an empty success or a domain exception first. Status codes that a method does
 * not accept go through mapFailure, which turns them into exceptions. The class keeps no state of
 * its own between calls.
 */
package app.zenlevex

import android.util.Log
import app.booking.BookingConfirmation
import app.booking.CinemaDao
import app.booking.FilmCompactDao
import app.booking.FilmDao
import app.concurrency.DispatcherProvider
import app.error.DomainException
import com.talnemex.library.consumers.internal.api.zenlevex.model.BookingConfirmationResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.CinemaShowTimesResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.ClosestShowingsResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmCompactResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmDetailsResponse
import com.talnemex.library.consumers.internal.api.zenlevex.model.SearchCinemaResponse
import com.talnemex.library.consumers.internal.common.CommonHttpException
import com.squareup.moshi.JsonDataException
import extensions.toInt
import java.io.EOFException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import zenlevex.mapper.BookingConfirmationMapper
import zenlevex.mapper.CinemaMapper
import zenlevex.mapper.FilmCompactMapper
import zenlevex.mapper.FilmDetailsMapper
import retrofit2.Response

/**
 * Two service objects are injected. Only getTopFilms and getComingSoonFilms use zenleVexService,
 * and every other method uses zenleVexNoCacheService, so moving a method between them changes
 * which endpoint definition it calls.
 */
internal class RetrofitZenleVexApi @Inject constructor(
    private val zenleVexService: FilmListApi,
    private val zenleVexNoCacheService: ZenleVexRetrofitApi,
    private val filmCompactDaoMapper: FilmCompactMapper,
    private val filmDaoMapper: FilmDetailsMapper,
    private val cinemaDaoMapper: CinemaMapper,
    private val bookingConfirmationMapper: BookingConfirmationMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : ZenleVexService {
    override suspend fun searchFilms(
        query: String,
        number: Int,
    ): Result<List<FilmCompactDao>> = try {
        // The whole request, the status check and the mapping run on the default dispatcher.
        // Because the try is outside withContext, anything thrown inside it reaches the catch
        // blocks below.
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            val json: FilmCompactResponse = zenleVexNoCacheService.searchFilms(
                query = query,
                number = number,
            ).run {
                // Status 204 ends the lambda early with an empty list through the labelled return,
                // so no body is read. Status 200 requires a body. Any other code, including other
                // 2xx codes such as 201, is turned into an exception by mapFailure.
                when (code()) {
                    204 -> {
                        return@withContext Result.success(emptyList())
                    }

                    200 -> {
                        // If the body is null, requireNotNull throws IllegalArgumentException with
                        // this message, and the Throwable catch returns it as Result.failure.
                        requireNotNull(body()) { "Body cannot be null if the response was successful." }
                    }

                    else -> {
                        throw mapFailure()
                    }
                }
            }

            Result.success(json.films.map(filmCompactDaoMapper::toFilmCompact))
        }
    } catch (e: EOFException) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while searching film", e)

        Result.success(emptyList())
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while searching film", e)

        Result.failure(e)
    }

    /**
     * Any exception thrown inside, including the domain exception for a missing id, is logged and
     * returned as Result.failure.
     */
    override suspend fun getFilmDetails(filmId: String): Result<FilmDao> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            val filmDetails: FilmDetailsResponse = zenleVexNoCacheService.getFilmDetails(
                filmId = filmId,
            ).run {
                // Both checks must pass, so a 204 or any other non-200 success code goes to
                // mapFailure instead of being read as an empty body.
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // A response whose filmId is null is treated as an unknown film. The domain exception
            // thrown here is caught below and returned as Result.failure(FilmNotFoundException).
            when (filmDetails.filmId) {
                null -> throw DomainException.FilmNotFoundException
                else -> Result.success(filmDaoMapper.toFilmDetails(filmDetails))
            }
        }
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting film details", e)

        Result.failure(e)
    }

    override suspend fun getTopFilms(number: Int): Result<List<FilmCompactDao>> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            // This uses zenleVexService, not the no-cache instance, and has the same strict rule:
            // only 200 with a non-null body is accepted.
            val films = zenleVexService.getFilmsTopN(number).run {
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // The list keeps the response's order, with one domain item per film through the
            // compact mapper.
            Result.success(
                films.films.map(filmCompactDaoMapper::toFilmCompact),
            )
        }
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting top films", e)

        Result.failure(e)
    }

    override suspend fun getComingSoonFilms(number: Int): Result<List<FilmCompactDao>> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            // This follows the same path as getTopFilms, with the same service instance, status
            // rule and compact mapper.
            val json = zenleVexService.getFilmsComingSoon(
                number = number,
            ).run {
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            Result.success(json.films.map(filmCompactDaoMapper::toFilmCompact))
        }
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting coming soon films", e)

        Result.failure(e)
    }

    override suspend fun getCinemasNearby(
        location: String,
        number: Int,
        participatingOnly: Boolean,
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Here the try sits inside withContext, so the catch runs on the default dispatcher too.
        // Its failures still come back as Result.failure.
        try {
            val cinemas: SearchCinemaResponse? = zenleVexNoCacheService.getCinemasNearby(
                location = location,
                number = number,
                participating = participatingOnly.toInt().toString(),
            ).run {
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // The body is already non-null here, so the safe calls only cover a null cinemas list,
            // which gives an empty result.
            Result.success(cinemas?.cinemas?.map(cinemaDaoMapper::toCinema) ?: emptyList())
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting cinema nearby", e)

            Result.failure(e)
        }
    }

    override suspend fun getCinemaShowTimes(
        cinemaId: String,
        date: String,
        filmId: String?,
        sort: String?,
    ): Result<List<FilmDao>> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        try {
            // The arguments are passed by position, so their order must match the service method's
            // parameters.
            val body: CinemaShowTimesResponse? = zenleVexNoCacheService.getCinemaShowTimes(
                cinemaId,
                date,
                filmId,
                sort,
            ).run {
                // Status 200 is the only code read as data. Status 400 means the cinema has no
                // showtimes for the request, and every other code goes through mapFailure.
                when (code()) {
                    200 -> {
                        if (!isSuccessful) {
                            throw mapFailure()
                        }

                        requireNotNull(body()) { "Body cannot be null if the response was successful." }
                    }

                    400 -> {
                        throw DomainException.ShowTimesNotFoundException
                    }

                    else -> {
                        throw mapFailure()
                    }
                }
            }

            // The mapper converts the whole films list in one call. A null films field gives an
            // empty list instead of an error.
            val filmDetailsList = body?.films?.let(filmDaoMapper::toFilmDetailsList) ?: emptyList()

            Result.success(filmDetailsList)
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting cinema showtime", e)

            Result.failure(e)
        }
    }

    override suspend fun getFilmShowtimes(
        location: String,
        filmId: String,
        date: String,
        number: Int?,
    ): Result<List<CinemaDao>> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            // This uses the same status handling as getCinemaShowTimes: 200 needs a body, 400
            // becomes ShowTimesNotFoundException, and anything else goes to mapFailure.
            val filmShowtime = zenleVexNoCacheService.getFilmShowtimes(
                location,
                filmId,
                date,
                number,
            ).run {
                when (code()) {
                    200 -> {
                        if (!isSuccessful) {
                            throw mapFailure()
                        }

                        requireNotNull(body()) { "Body cannot be null if the response was successful." }
                    }

                    400 -> {
                        throw DomainException.ShowTimesNotFoundException
                    }

                    else -> {
                        throw mapFailure()
                    }
                }
            }

            val cinemas = filmShowtime?.cinemas?.map(
                cinemaDaoMapper::toCinema,
            ) ?: emptyList()

            Result.success(cinemas)
        }
    } catch (e: EOFException) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting film showtime", e)

        Result.success(emptyList())
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting film showtime", e)

        Result.failure(e)
    }

    override suspend fun getBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String,
    ): Result<BookingConfirmation> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        try {
            // The arguments are positional and voucherCode comes first, unlike this method's own
            // parameter order. Reordering either list silently mixes up the values.
            val bookingConfirmation: BookingConfirmationResponse = zenleVexNoCacheService.getBookingConfirmation(
                voucherCode,
                cinemaId,
                filmId,
                date,
                time,
            ).run {
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            val confirmation = bookingConfirmationMapper.toBookingConfirmation(bookingConfirmation)

            Result.success(confirmation)
        } catch (e: JsonDataException) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting booking confirmation", e)

            Result.failure(DomainException.BookingConfirmationNotFoundException)
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting booking confirmation", e)

            Result.failure(e)
        }
    }

    override suspend fun getCinemaDetails(
        cinemaId: String,
        location: String,
    ): Result<CinemaDao> = try {
        withContext(coroutineDispatcherProvider.defaultDispatcher) {
            val response = zenleVexNoCacheService.getCinemaDetails(
                location = location,
                cinemaId = cinemaId,
            )
            val cinemaDetails = response.run {
                // Status 400 is checked before the general success test. Without this, a 400 would
                // reach mapFailure and become RequestFailureException(400) instead of
                // CinemaNotFoundException.
                if (code() == 400) {
                    throw DomainException.CinemaNotFoundException
                }

                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // A 200 response that lacks a cinema id or name is also treated as not found, so the
            // mapper only receives responses that have both.
            if (cinemaDetails.cinemaId == null || cinemaDetails.cinemaName == null || response.code() == 400) {
                throw DomainException.CinemaNotFoundException
            } else {
                val cinema = cinemaDetails.run(cinemaDaoMapper::toCinema)

                Result.success(cinema)
            }
        }
    } catch (e: Throwable) {
        Log.e("RetrofitZenleVexApi", "An exception occurred while getting cinema details", e)

        Result.failure(e)
    }

    override suspend fun getFavouriteCinemas(
        cinemaIds: List<String>,
        participatingOnly: Boolean,
        location: String,
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        try {
            // At most the first ten ids are sent, joined with a pipe. For example, ["a", "b", "c"]
            // becomes "a|b|c", and from twelve ids only the first ten are kept.
            val ids = cinemaIds.take(10).joinToString(separator = "|")

            // An empty location selects the endpoint that takes no location. Any other value calls
            // the variant that also sends the location.
            val response = when (location.isEmpty()) {
                true -> {
                    zenleVexNoCacheService.getFavouriteCinemas(
                        query = ids,
                        participating = participatingOnly.toInt().toString(),
                    )
                }

                false -> {
                    zenleVexNoCacheService.getFavouriteCinemasNoCache(
                        location = location,
                        query = ids,
                        participating = participatingOnly.toInt().toString(),
                    )
                }
            }.run {
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // As elsewhere, a null cinemas list maps to an empty success, not a failure.
            Result.success(
                response
                    .cinemas
                    ?.map(cinemaDaoMapper::toCinema) ?: emptyList(),
            )
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting favourite cinemas", e)

            Result.failure(e)
        }
    }

    override suspend fun searchCinemas(
        query: String,
        number: Int,
        location: String,
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        try {
            val cinemas: SearchCinemaResponse? = zenleVexNoCacheService.searchCinemas(
                location = location,
                query = query,
                number = number,
            ).run {
                when (code()) {
                    // Here withContext is the outermost expression, so this labelled return gives
                    // the method's result directly and skips the mapping below.
                    204 -> return@withContext Result.success(emptyList())

                    200 -> {
                        requireNotNull(body()) { "Body cannot be null if the response was successful." }
                    }

                    else -> throw mapFailure()
                }
            }

            Result.success(cinemas?.cinemas?.map(cinemaDaoMapper::toCinema) ?: emptyList())
        } catch (e: EOFException) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting cinema nearby", e)

            Result.success(emptyList())
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting cinema nearby", e)

            Result.failure(e)
        }
    }

    override suspend fun getClosestShowings(
        filmId: String,
        location: String,
        number: Int?,
    ): Result<List<CinemaDao>> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        try {
            val cinemas: ClosestShowingsResponse? = zenleVexNoCacheService.getClosestShowings(
                filmId = filmId,
                location = location,
                number = number,
            ).run {
                // Only 200 with a non-null body is accepted. A 204 or 400 here goes through
                // mapFailure and becomes a failure.
                if (!isSuccessful || code() != 200) {
                    throw mapFailure()
                }

                requireNotNull(body()) { "Body cannot be null if the response was successful." }
            }

            // Each cinema in the response becomes a CinemaDao, and a null list gives an empty
            // success.
            Result.success(
                cinemas?.cinemas?.map(cinemaDaoMapper::toCinema) ?: emptyList(),
            )
        } catch (e: Throwable) {
            Log.e("RetrofitZenleVexApi", "An exception occurred while getting closest showings", e)

            Result.failure(e)
        }
    }

    /**
     * This builds the exception for a status a caller has rejected. It does not throw; callers
     * throw what it returns. Status 451 becomes UnavailableForLegalReasonsException. Any other
     * code, for example 500 or 201, becomes RequestFailureException carrying that code.
     */
    private fun <T> Response<T>.mapFailure(): Throwable {
        val code = code()
        return if (code == 451) {
            DomainException.UnavailableForLegalReasonsException
        } else {
            CommonHttpException.RequestFailureException(code)
        }
    }
}
