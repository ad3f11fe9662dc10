package app.session4

import java.time.LocalDate
import app.account.AccountAction
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.account.NameValidationResult
import app.account.PasswordValidationResult
import app.identity.Identity2
import app.auth3.AuthRepository

/**
 * Each member passes its arguments unchanged to one call on the injected AuthRepository and
 * returns that call's result as is. The class keeps no state, caches nothing and catches nothing,
 * so any failure reaches the caller in the client's own Result.
 */
class UserAuthRepository(
    private val userSessionClient: AuthRepository
) : UserSession {

    /**
     * The account data is saved in a single client call, and nothing here checks it first.
     */
    override suspend fun createAccount(accountData: AccountData): Result<Unit> =
        userSessionClient.saveAccountData(accountData)

    override suspend fun fetchCurrentUser(): Result<Identity2> =
        userSessionClient.getCurrentUser()

    /**
     * The email code is requested through the client's submitEmail call for this address.
     */
    override suspend fun sendEmailCode(email: String): Result<Unit> =
        userSessionClient.submitEmail(email)

    /**
     * A null email is passed through as is, so how verifyEmail treats a missing address is up to
     * the client.
     */
    override suspend fun verifyEmailToken(
        token: String,
        email: String?
    ): Result<AccountAction> =
        userSessionClient.verifyEmail(token, email)

    /**
     * Unlike the network calls, this is not a suspend function, so the check runs right away on
     * the caller's thread.
     */
    override fun checkPasswordStrength(password: String): PasswordValidationResult =
        userSessionClient.validatePassword(password)

    /**
     * Fetching refreshes the session through the client.
     */
    override suspend fun fetchSession(): Result<Identity2> =
        userSessionClient.refreshSession()

    /**
     * The client's session id is returned as the access token.
     */
    override val accessToken: String
        get() = userSessionClient.getSessionId()

    override suspend fun fetchLoginUrl(redirectUri: String): Result<String> =
        userSessionClient.getAuthorizationUrl(redirectUri)

    /**
     * Synchronous like the other checks, so any format rules come from the client alone.
     */
    override fun isValidEmail(email: String): Boolean =
        userSessionClient.isEmailValid(email)

    override suspend fun resolveRedirect(url: String): Result<String> =
        userSessionClient.fetchRedirectUrl(url)

    /**
     * Whether an age counts as adult is decided by the client's isAgeVerified, and no threshold is
     * set here.
     */
    override fun isAdult(dateOfBirth: LocalDate): Boolean =
        userSessionClient.isAgeVerified(dateOfBirth)

    override suspend fun saveConsent(consent: Consent): Result<Unit> =
        userSessionClient.saveConsent(consent)

    /**
     * The name and its NameField go to the client's createNameProfile, whose result is returned as
     * the validation outcome.
     */
    override fun validateName(
        name: String,
        nameType: NameField
    ): NameValidationResult =
        userSessionClient.createNameProfile(name, nameType)

    /**
     * The code, state and redirect URI are passed in the same order to the client, which returns
     * the signed-in Identity2.
     */
    override suspend fun exchangeAuthCode(
        authCode: String,
        stateUUID: String,
        redirectUri: String
    ): Result<Identity2> =
        userSessionClient.exchangeAuthCode(authCode, stateUUID, redirectUri)

    override suspend fun getOAuthUrl(redirectUri: String): Result<String> =
        userSessionClient.getLogoutUrl(redirectUri)

    override suspend fun resetPassword(
        token: String,
        newPassword: String
    ): Result<Unit> =
        userSessionClient.resetPassword(token, newPassword)

    /**
     * Unlike fetchSession, this refresh takes an explicit refresh token and customer id.
     */
    override suspend fun refreshSession(
        refreshToken: String,
        customerId: String
    ): Result<Identity2> =
        userSessionClient.refreshAuthToken(refreshToken, customerId)

    override suspend fun signOut(): Result<Unit> =
        userSessionClient.signOut()
}
