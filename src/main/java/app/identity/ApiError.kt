package app.identity

/**
 * Errors of the user's session; [AuthError] means the session is no longer authorised.
 */
sealed class ApiError : Exception() {
    object AuthError : ApiError()
}
