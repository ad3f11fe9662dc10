package auth.errors

/**
 * Extends Throwable directly, so callers catching only Exception will not catch these. Object
 * variants are single shared instances, so their stack trace reflects first creation rather than
 * each throw. Data class variants compare by their fields, so two HttpException values with the
 * same code are equal. Only UnknownException passes its throwable on as the cause.
 */
sealed class AuthException(msg: String, cause: Throwable? = null) : Throwable(msg, cause) {
    /**
     * Invalid credentials.
     */
    object InvalidCredentialsException : AuthException(
        msg = "Incorrect email or password, or invalid headers/payload."
    )

    /**
     * Unable to access API.
     */
    object ApiUnavailableException : AuthException(
        msg = "Unable to access the API."
    )


    /**
     * Resource not found.
     */
    object NotFoundException: AuthException(msg = "The resource was not found")

    /**
     * Request failed with an HTTP error code.
     */
    data class HttpException(
        val code: Int
    ) : AuthException(
        msg = "Request failed with HTTP code $code"
    )

    /**
     * No identity located in storage.
     */
    object MissingIdentityException : AuthException(
        msg = "No identity was found when attempting to use a function that requires it."
    )

    /**
     * Identity was found in storage, but for some reason you could not extract it.
     */
    data class MalformedStoredIdentity(
        private val throwable: Throwable?
    ) : AuthException(
        msg = "Identity stored was found to be malformed."
    )

    /**
     * No email found in storage when called register.
     */
    object MissingEmailException : AuthException(
        msg = "No email was found in the storage, have you called register(email) first?"
    )

    /**
     * Registration magic link has expired.
     */
    object MagicLinkExpiredException : AuthException(
        msg = "Registration Magic Link has expired."
    )

    /**
     * State UUID mismatch.
     */
    object StateMismatchException : AuthException(
        msg = "State UUID provided does not match with existing State UUID."
    )

    /**
     * Missing code verifier.
     */
    object MissingCodeVerifierException : AuthException(
        msg = "No value stored for CodeVerifier."
    )

    /**
     * IdToken missing in identity.
     */
    object EmptyIdTokenException : AuthException(
        msg = "IdToken in identity was empty."
    )

    /**
     * When providing old password as the new password.
     */
    object SamePasswordException : AuthException(
        msg = "New password should not be the same as the old password."
    )

    /**
     * Unknown or unhandled error.
     */
    data class UnknownException(
        private val throwable: Throwable?
    ) : AuthException(
        msg = "An unknown/unhandled error occurred.",
        cause = throwable
    )
}
