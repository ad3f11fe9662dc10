package app.api

/**
 * Errors of the app's own APIs that callers tell apart from other failures.
 */
sealed class ApiError : Exception() {

    /**
     * The backend refused the session's credentials (HTTP 401).
     */
    object AuthError : ApiError()
}
