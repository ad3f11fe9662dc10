/*
 * A closed set of runtime exceptions, each fixing its own message; every subclass passes no cause,
 * so cause is always null. Being sealed, a when over OpenIdException can be exhaustive without an
 * else branch.
 */
package com.talnemex.library.consumers.internal.api.openid

internal sealed class OpenIdException(
    override val message: String,
    override val cause: Throwable? = null,
) : RuntimeException(cause) {
    data class BadRequestException(val code: Int) :
        OpenIdException("Invalid headers or payload")

    data class UnauthorisedException(val code: Int) :
        OpenIdException("Failed authentication - missing, expired or invalid bearer token")

    data class AccessForbiddenException(val code: Int) :
        OpenIdException("Access forbidden - missing required scope")

    data class NotFoundException(val code: Int) :
        OpenIdException("Resource was not found")
    
    data class DuplicatePasswordException(val code: Int) :
        OpenIdException("New password should not be the same as the old password.")

    /**
     * The rejected flow is embedded in the message, so flow "x" gives "Unknown flow: x".
     */
    data class UnknownFlowException(val flow: String) :
        OpenIdException("Unknown flow: $flow")
}
