/*
 * Declares the authentication contract: sign-in, login code exchange, session refresh, sign-out,
 * password reset, consent and account updates, and checks on emails, ages, passwords and names.
 * Most suspending calls report failure through Result instead of throwing. The checks, the token
 * getter and the deprecated identity getter are plain blocking calls. observeIdentity exposes
 * identity changes as a Flow.
 */
package account

import app.account.AccountAction
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.account.NameValidationResult
import app.account.PasswordValidationResult
import app.api.ApiError
import app.identity.Identity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun isEmailRegistered(email: String): Boolean
    fun isOfAge(inputDate: LocalDate): Boolean
    fun getAccessToken(): String

    /**
     * Blocking twin of getIdentity that signals absence with null rather than with a failed
     * Result.
     */
    @Deprecated(
        "Use suspend function getIdentity(). Blocking operations should be used only for testing purposes.",
        ReplaceWith("getIdentity()")
    )
    fun getIdentityBlocking(): Identity?
    fun getPasswordPolicy(password: String): PasswordValidationResult
    fun getNameValidation(name: String, nameType: NameField): NameValidationResult
    suspend fun updateAccount(accountData: AccountData): Result<Unit>
    suspend fun getIdentity(): Result<Identity>
    suspend fun sendPasswordResetEmail(email: String): Result<Unit>
    suspend fun signInWithToken(token: String, email: String?): Result<AccountAction>
    suspend fun refreshIdentity(): Result<Identity>
    suspend fun exchangeAuthCode(redirectUri: String): Result<String>
    suspend fun fetchLoginUrl(redirectUri: String): Result<String>
    suspend fun saveConsent(consent: Consent): Result<Unit>
    suspend fun completeLogin(
        authCode: String,
        stateUUID: String,
        redirectUri: String
    ): Result<Identity>
    suspend fun isLoggedIn(): Boolean
    suspend fun getRedirectUri(url: String): Result<String>
    suspend fun signOut(throwable: Throwable? = null): Result<Unit>
    fun observeIdentity(): Flow<Identity>
    suspend fun refreshSession(refreshToken: String, customerId: String): Result<Identity>
    suspend fun resetPassword(token: String, newPassword: String): Result<Unit>
    /**
     * Runs requestBlock and hands its Result to unauthorizedPredicate. By default a failure caused
     * by ApiError.AuthError counts as unauthorized, and a success or any other error does not.
     */
    suspend fun <T> reauthenticateIfNeeded(
        requestBlock: suspend () -> Result<T>,
        unauthorizedPredicate: suspend (Result<T>) -> Boolean = {
            it.exceptionOrNull() is ApiError.AuthError
        }
    ): Result<T>
}
