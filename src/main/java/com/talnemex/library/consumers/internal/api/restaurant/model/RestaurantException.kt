package com.talnemex.library.consumers.internal.api.restaurant.model

/**
 * This file contains the custom exceptions thrown from Restaurant API
 */

internal sealed class RestaurantException(
        override val message: String,
        override val cause: Throwable? = null
) : RuntimeException(cause) {
    /**
     * Occurs where the request contains invalid information
     */
    internal data class BadRequestException(val code: Int) : RestaurantException(
            message = "Invalid headers or payload"
    )

    /**
     * Occurs where the requested resource could not be found
     */
    internal data class NotFoundException(val code: Int) : RestaurantException(
            message = "Resource not found"
    )
}
