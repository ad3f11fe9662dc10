/*
 * Calls RestaurantApi on the default dispatcher and turns each response into a Result holding the
 * body stream. A successful response yields the body's byte stream, and an error status becomes a
 * failure built by RestaurantErrorMapper. Thrown exceptions are logged and returned as failures,
 * except cancellation, which is rethrown.
 */
package app.mapping

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

import logging.Logger

import retrofit2.Response

import okhttp3.ResponseBody

import app.concurrency.DispatcherProvider

class RestaurantRepositoryImpl @Inject constructor(
    private val service: RestaurantApi,
    private val restaurantErrorMapper: RestaurantErrorMapper,
    private val coroutineDispatcherProvider: DispatcherProvider
) : RestaurantRepository {

    override suspend fun getRestaurant(id: String): Result<InputStream> {
        return try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                parseResponse(service.getRestaurantDetails(id))
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being swallowed by the
            // Throwable catch below.
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.d(throwable, "An exception occurred when trying to get restaurant details: ${throwable.message}")
            Result.failure(throwable)
        }
    }

    override suspend fun getRestaurants(lastUpdated: String): Result<InputStream> {
        return try {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                parseResponse(service.getBulkRestaurants(lastUpdated))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.d(throwable, "An exception occurred when trying to get restaurants: ${throwable.message}")
            Result.failure(throwable)
        }
    }

    private fun parseResponse(response: Response<ResponseBody>): Result<InputStream> {
        return if (response.isSuccessful) {
            // The returned stream reads from the still-open response body, so the caller must
            // consume and close it.
            Result.success(requireNotNull(response.body()) {
                "Body cannot be null if the response was successful."
            }.byteStream())
        } else {
            // For example, a 404 yields RestaurantException.NotFoundException(404) as the failure
            // value rather than as a thrown exception.
            Result.failure(restaurantErrorMapper.toException(response.code()))
        }
    }
}
