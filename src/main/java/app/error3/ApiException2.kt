package app.error3

/**
 * A sealed class that represents all the possible domain related errors that can occur when requesting and parsing for the API.
 */
sealed class ApiException2(message: String, cause: Throwable?) : Throwable(message, cause) {

    /**
     * Exception which represents all failed HTTP status codes.
     */
    data class HttpException(val code: Int) : ApiException2("Request failed with HTTP code $code", null)
    /**
     * Exception used when the API cannot be accessed.
     */
    object ApiUnavailableException : ApiException2("Unable to access the API.", null)

    /**
     * Exception used to handle a very specific business case, see the message for the reason.
     */
    object NotFoundException : ApiException2("Resource not found.", null)

    /**
     * Unknown exception, this is a catch all for when all else fails.
     */
    data class UnknownException(val throwable: Throwable?) : ApiException2("An unknown/unhandled error occurred.", throwable)

    /**
     * Exception which represents GraphQL errors returned by the Rewards Gateway.
     */
    data class RewardsGatewayException(val graphQlException: GraphQlException) : ApiException2("Rewards Gateway returned GraphQL errors.", null)

    /**
     * Exception used to handle a very specific business case, see the message for the reason.
     */
    object VoucherNotFoundException : ApiException2("Voucher code not found for the user.", null)

    /**
     * Unauthorised
     */
    object InvalidCredentialsException : ApiException2("Incorrect email or password, or invalid headers/payload.", null)

    /**
     * Change password
     */
    object PasswordReuseException : ApiException2("New password should not be the same as the old password.", null)

    /**
     * ZenleVex error
     */
    data class ZenleVexException(override val message: String) : ApiException2(message, null)
}
