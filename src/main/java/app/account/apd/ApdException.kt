/*
 * A sealed set of account-details errors with fixed messages. Each subclass keeps the HTTP status
 * code private, and data-class equality compares that code.
 */
package app.account.apd

sealed class ApdException(override val message: String, override val cause: Throwable? = null) : Throwable(cause) {
    data class UnauthorisedException(private val code: Int) :
        ApdException("Failed authentication - missing, expired or invalid bearer token")

    data class AccessForbiddenException(private val code: Int) : ApdException("Access forbidden")
}
