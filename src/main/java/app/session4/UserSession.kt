package app.session4

import android.content.Context
import app.account.AccountAction
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.account.NameValidationResult
import app.account.PasswordValidationResult
import app.account.SessionConfig
import app.auth3.AuthRepository
import app.identity.Identity2
import logging.Logger
import java.time.LocalDate

/**
 * Public API interface for the session library.
 */
interface UserSession {
    /**
     * The current access token.
     */
    val accessToken: String

    suspend fun fetchSession(): Result<Identity2>

    suspend fun fetchCurrentUser(): Result<Identity2>

    // =========================================================================
    // E-MAIL AUTH FLOW
    // =========================================================================

    /**
     * Requests an email code for the provided address.
     *
     * @param email target email address for the code
     * @return [Result] with [Unit] on success or the underlying error otherwise
     */
    suspend fun sendEmailCode(
        email: String,
    ): Result<Unit>

    /**
     * Validates the authorization [token] which was emailed to the user.
     *
     * @param token the authorisation token the user received via email
     * @param email the email address the token was sent to, or null for the one stored when the link was requested
     * @return [Result] containing the next [AccountAction] to perform or an error
     */
    suspend fun verifyEmailToken(
        token: String,
        email: String?,
    ): Result<AccountAction>

    suspend fun resetPassword(token: String, newPassword: String): Result<Unit>

    /**
     * Creates a new account.
     *
     * @param accountData collection of personal details gathered during the
     *   create account flow
     * @return result indicating success (`Unit`) or the error encountered
     */
    suspend fun createAccount(accountData: AccountData): Result<Unit>

    /**
     * Fetches the Single Sign On login URL for the user to navigate to.
     * @param redirectUri The URI to redirect the user back to after login
     */
    suspend fun fetchLoginUrl(redirectUri: String): Result<String>

    /**
     * Resolves the redirect target of the given [url].
     */
    suspend fun resolveRedirect(url: String): Result<String>
    suspend fun exchangeAuthCode(
        authCode: String,
        stateUUID: String,
        redirectUri: String,
    ): Result<Identity2>

    /**
     * Fetches the OAuth URL for a social login authentication flow.
     */
    suspend fun getOAuthUrl(redirectUri: String): Result<String>

    /**
     * Refreshes the current session using the given [refreshToken].
     */
    suspend fun refreshSession(
        refreshToken: String,
        customerId: String,
    ): Result<Identity2>

    /** Signs the user out. */
    suspend fun signOut(): Result<Unit>

    /**
     * Not a suspend function, so form input can be checked without a coroutine. Returns a
     * NameValidationResult rather than a Result.
     */
    fun validateName(
        name: String,
        nameType: NameField,
    ): NameValidationResult

    /**
     * Checks that an email string is valid before calling endpoints
     * @param email the input to be validated
     * @return boolean value
     */
    fun isValidEmail(email: String): Boolean

    /**
     * Checks the strength of a password.
     *
     * @param password the raw password entered by the user
     * @return a [PasswordValidationResult] describing the assessment
     */
    fun checkPasswordStrength(password: String): PasswordValidationResult

    /**
     * Not a suspend function, so callers can check age without a coroutine scope.
     */
    fun isAdult(dob: LocalDate): Boolean

    suspend fun saveConsent(consent: Consent): Result<Unit>

    /**
     * Factory for creating [UserSession] instances.
     */
    class UserSessionFactory public constructor(
        private val context: Context,
        private val sessionConfiguration: SessionConfig,
    ) {
        /**
         * Builds a [UserSession] backed by an [AuthRepository].
         */
        fun create(): UserSession {
            Logger.log("Building UserSession for coroutines flavour")
            // Uses the application context so the repository keeps no reference to a short-lived
            // context, such as an Activity, passed to the factory.
            val contextApp = context.applicationContext
            val authRepository: AuthRepository =
                AuthRepository.AuthRepositoryFactory(contextApp, sessionConfiguration).createRepository()
            // Callers only see the UserSession interface. The work is delegated to the repository
            // built just above.
            return UserAuthRepository(authRepository)
        }
    }
}
