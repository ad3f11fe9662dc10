/*
 * Maps a failed HTTP status code to an exception: 400 and 404 get restaurant-specific types, and
 * every other code gets a generic request failure.
 */
package app.mapping

import com.talnemex.library.consumers.internal.api.restaurant.model.RestaurantException
import com.talnemex.library.consumers.internal.common.CommonHttpException

import javax.inject.Inject

class RestaurantErrorMapper @Inject constructor() {
    fun toException(httpCode: Int): Throwable =
        when (httpCode) {
            400 -> RestaurantException.BadRequestException(httpCode)
            404 -> RestaurantException.NotFoundException(httpCode)
            else -> CommonHttpException.RequestFailureException(httpCode)
        }
}
