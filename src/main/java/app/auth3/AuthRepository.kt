package app.auth3

import android.content.Context
import app.account.AccountAction
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.account.NameValidationResult
import app.account.PasswordValidationResult
import app.account.SessionConfig
import app.identity.Identity2
import injection3.DaggerUserSessionComponent2
import java.time.LocalDate

/**
 * Every suspending operation returns a Result, so callers check for success or failure. The age,
 * email, password, name and session id calls are synchronous and return plain values.
 */
interface AuthRepository {
    /**
     * Exchanges an authorization code for a user identity.
     *
     * @param authCode The authorization code received from the authentication provider.
     * @param stateUUID The state identifier of the authorization request.
     * @param redirectUri The redirect URI that was used in the authorization request.
     * @return A [Result] containing the [Identity2] representing the authenticated user.
     */
    suspend fun exchangeAuthCode(
        authCode: String,
        stateUUID: String,
        redirectUri: String,
    ): Result<Identity2>

    /**
     * Checks the user's age based on their date of birth.
     *
     * @param dateOfBirth the date of birth of the user [LocalDate].
     * @return `true` if the age verification is successful, `false` otherwise.
     */
    fun isAgeVerified(dateOfBirth: LocalDate): Boolean

    /**
     * Signs the user out.
     */
    suspend fun signOut(): Result<Unit>

    /**
     * Retrieves the session ID for the current user interaction.
     */
    fun getSessionId(): String

    /**
     * Validates the provided email address.
     *
     * This function checks whether the given email address is in a valid format.
     *
     * @param email The email address to be validated.
     * @return `true` if the email address is valid, `false` otherwise.
     */
    fun isEmailValid(email: String): Boolean

    /**
     * Validates the provided password against the password policies.
     *
     * @param password The password string to be validated.
     * @return [PasswordValidationResult] describing the outcome of the validation.
     */
    fun validatePassword(password: String): PasswordValidationResult

    /**
     * Generates a name value object from a user's full name based on the provided name type.
     *
     * @param name A full user name represented as a string.
     * @param nameType The type of name to create.
     * @return A name or name validation Error.
     */
    fun createNameProfile(
        name: String,
        nameType: NameField,
    ): NameValidationResult

    /**
     * Retrieves the current user's data.
     *
     * @return A [Result] containing the [Identity2] representing the current user.
     */
    suspend fun getCurrentUser(): Result<Identity2>

    /**
     * Refreshes the user's authentication session.
     *
     * @return A [Result] containing the refreshed [Identity2] object on success,
     *         or a failure if the session could not be refreshed.
     */
    suspend fun refreshSession(): Result<Identity2>

    /**
     * Retrieves the authorization URL required to start the authentication process.
     *
     * @param redirectUri The URI where the authorization server will redirect the user after authentication.
     * @return A [Result] that encapsulates the authorization URL as a String on success, or an error on failure.
     */
    suspend fun getAuthorizationUrl(redirectUri: String): Result<String>

    /**
     * Retrieve the logout URL for ending an authenticated session.
     *
     * @param redirectUri The redirect URI.
     * @return A [Result] containing the logout URL.
     */
    suspend fun getLogoutUrl(redirectUri: String): Result<String>

    /**
     * Submits the given email address.
     *
     * @param email The email address to submit.
     */
    suspend fun submitEmail(email: String): Result<Unit>

    /**
     * Resets the password with the given token.
     *
     * @param token The token of the password reset.
     * @param password The new password.
     */
    suspend fun resetPassword(
        token: String,
        password: String,
    ): Result<Unit>

    /**
     * Refreshes the authentication token.
     *
     * @param refreshToken The refresh token.
     * @param customerId The customer ID.
     * @return A [Result] containing the [Identity2] on success,
     *         or a failure containing an [Exception].
     */
    suspend fun refreshAuthToken(
        refreshToken: String,
        customerId: String,
    ): Result<Identity2>

    /**
     * Verifies an email address with the given token.
     *
     * @param token The verification token.
     * @param email The email address to verify.
     * @return A [Result] containing the next required action on success,
     *         or a failure if the verification failed.
     */
    suspend fun verifyEmail(
        token: String,
        email: String?,
    ): Result<AccountAction>

    /**
     * Saves the given account data.
     */
    suspend fun saveAccountData(accountData: AccountData): Result<Unit>

    /**
     * Returns the redirect URL for the given URL wrapped in a Result, so callers check for failure
     * instead of reading a String directly.
     */
    suspend fun fetchRedirectUrl(url: String): Result<String>

    /**
     * Stores the given consent and reports the outcome only through the Result, which carries no
     * value on success.
     */
    suspend fun saveConsent(consent: Consent): Result<Unit>

    /**
     * Obtains an AuthRepository from only a Context and a SessionConfig, without injection at the
     * call site.
     */
    class AuthRepositoryFactory(
        private val context: Context,
        private val sessionConfiguration: SessionConfig,
    ) {
        // Every call builds a separate UserSessionComponent, so anything scoped to that component
        // is not shared between repositories from different calls.
        fun createRepository(): AuthRepository {
            // The context and session configuration are passed into the component here, so the
            // repository it provides is built against them.
            val userSessionComponent =
                DaggerUserSessionComponent2.builder()
                    .context(context)
                    .sessionConfiguration(sessionConfiguration)
                    .build()
            // Only the repository is handed back. The component is a local value and is not kept
            // by the factory.
            return userSessionComponent.userSession()
        }
    }
}
