/*
 * Adapts FavouritesService calls to the FavouritesDataSource contract, using the identity's token
 * type and access token for authorization. Each method runs its network call on the default
 * dispatcher from DispatcherProvider. Create and fetch turn the server's FavouritesResponse list
 * into FavouriteDao objects through FavouritesMapper, while delete only reports success. The class
 * keeps no mutable state, only injected dependencies, so the methods can be called in any order.
 */
package app.source.filter

import app.booking.FavouriteDao
import app.booking.IdentityDAO
import app.booking.ListingType
import app.concurrency.DispatcherProvider
import app.model.FavouritesMapper
import com.talnemex.library.consumers.internal.api.favourites.model.CreateFavouriteRequestBody
import com.talnemex.library.consumers.internal.api.favourites.model.FavouriteIds
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Each call builds the Authorization header, checks the status and maps the body; every Throwable
 * except CancellationException becomes Result.failure.
 */
class FavouritesRepositoryImpl @Inject constructor(
    private val service: FavouritesService,
    private val daoMapper: FavouritesMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : FavouritesDataSource {

    override suspend fun deleteFavourites(
        identityDAO: IdentityDAO,
        ids: List<String>
    ): Result<Unit> {
        return try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {

                // Each id is wrapped in its own FavouriteIds. An empty ids list still makes the
                // request, with an empty list as the body.
                val favouriteIds = ids.map { id -> FavouriteIds(id = id) }

                // Builds the header value as token type, a space, then the token. For example,
                // "Bearer" and "abc123" give "Bearer abc123".
                val token = "${identityDAO.tokenType} ${identityDAO.accessToken}"

                val response = service.deleteFavourites(token, deleteFavouritesRequestBody = favouriteIds)

                if (response.isSuccessful) {
                    Result.success(Unit)
                } else {
                    // Throwing here, not returning, sends every non-2xx status through the shared
                    // catch below. For example, a 404 becomes Result.failure holding
                    // RequestFailureException(404).
                    throw CommonHttpException.RequestFailureException(response.code())
                }
            }
        } catch (e: Throwable) {
            // withContext signals caller cancellation with CancellationException. Rethrowing it
            // keeps cancellation reaching the coroutine, instead of turning it into an ordinary
            // failure the caller would handle and carry on from.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun createFavourites(
        identityDAO: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>> {
        return try {
            // Copies each FavouriteDao field into a request body before switching dispatcher, so
            // this mapping runs in the caller's context. It sits inside the try, so any exception
            // from it still becomes a failure.
            val createFavouriteRequestBody = favourites.map { favourite ->
                CreateFavouriteRequestBody(
                    favourite.favouriteId,
                    favourite.type,
                    favourite.date,
                    favourite.metaId,
                    favourite.expiryDate
                )
            }

            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val token = "${identityDAO.tokenType} ${identityDAO.accessToken}"

                val response = service.createFavourites(token, createFavouriteRequestBody)

                if (response.isSuccessful) {
                    // A 2xx status with no body, such as 204, makes requireNotNull throw
                    // IllegalArgumentException, which the catch returns as a failure rather than a
                    // crash.
                    val data = requireNotNull(response.body()) { "Body cannot be null if the response was successful." }
                    // The list returned by the mapper is what callers receive, not the
                    // FavouriteDao objects passed in.
                    val newFavourites = daoMapper.mapFavourites(data)
                    Result.success(newFavourites)
                } else {
                    throw CommonHttpException.RequestFailureException(response.code())
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun fetchFavourites(
        identityDAO: IdentityDAO,
        favouriteType: ListingType
    ): Result<List<FavouriteDao>> {
        return try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val token = "${identityDAO.tokenType} ${identityDAO.accessToken}"

                // Only favourites of the given listing type are requested, using its label as the
                // type query value.
                val response = service.getFavourites(token, type = favouriteType.label)

                if (response.isSuccessful) {
                    val data = requireNotNull(response.body()) { "Body cannot be null if the response was successful." }
                    val newFavourites = daoMapper.mapFavourites(data)
                    Result.success(newFavourites)
                } else {
                    throw CommonHttpException.RequestFailureException(response.code())
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
