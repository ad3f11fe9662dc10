package app.errors

/**
 * Errors raised by the API clients, each carrying a fixed message and, where given, the cause.
 */
sealed class ApiException(message: String, throwable: Throwable? = null) : Throwable(message, throwable) {

    /**
     * One shared instance, so its stack trace is captured once, when first used, not at each
     * throw.
     */
    object VoucherCodeNotFoundException : ApiException(message = "Voucher code not found for the user.")

    /**
     * [RestaurantNotFoundException] carries the id of the restaurant that was not found.
     */
    data class RestaurantNotFoundException(val id: String) : ApiException(
        message = "No restaurant in database with id: $id"
    )

    /**
     * Same as above: one shared instance, so the stack trace points at its first use.
     */
    object BulkRestaurantsUpdateRequiredException : ApiException(message = "Bulk restaurants update required.")

    /**
     * [UnknownException] wraps an unknown or unhandled error.
     */
    data class UnknownException(val throwable: Throwable?) : ApiException(
        message = "An unknown/unhandled error occurred.",
        throwable = throwable
    )

    /**
     * [HttpException] carries the HTTP code of a failed request.
     */
    data class HttpException(val code: Int) : ApiException(message = "Request failed with HTTP code $code")

    /**
     * [RewardsGatewayException] wraps the [GraphQlException] returned by the Rewards Gateway.
     */
    data class RewardsGatewayException(val graphQlException: GraphQlException) :
        ApiException(message = "Rewards Gateway returned GraphQL errors.")

    data class MalformedStoredMembershipException(val throwable: Throwable?) :
        ApiException(message = "Membership stored was found to be malformed.", throwable = throwable)

    data class ZenleVexConfigurationException(val throwable: Throwable?) :
        ApiException(
            "ZenleVex configuration must not be null",
            throwable
        )

    /**
     * Passing throwable as the cause keeps the underlying failure in the stack trace.
     */
    data class ZenleVexCinemaNotFoundException(val throwable: Throwable?) :
        ApiException("Cinema with this id does not exist.", throwable)

    data class ZenleVexFilmNotFoundException(val throwable: Throwable?) :
        ApiException("Film with this id does not exist.", throwable)

    /**
     * With a limit of 5 the message reads: Favourite cinemas limit exceeded. Limit: 5.
     */
    data class FavouriteCinemasLimitExceeded(val limit: Int) :
        ApiException("Favourite cinemas limit exceeded. Limit: $limit")
}
