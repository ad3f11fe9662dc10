/*
 * Implements AuthRepository by sending account and session requests through CinemaApi, keeping the
 * identity, email and visit id in SessionStorage, and turning every caught Throwable into a failed
 * Result through ErrorMapper. Web sign-in takes two steps on the same instance:
 * getAuthorizationUrl creates and keeps a PKCE verifier and a state value, and exchangeAuthCode
 * later checks the state and spends the verifier. An email saved by submitEmail or verifyEmail is
 * read back by verifyEmail and resetPassword, and is removed by saveAccountData or resetPassword
 * once they succeed. The validation methods are synchronous pass-throughs to their validators.
 */
package app.auth3

import android.util.Log
import app.account.AccountAction
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.account.NameValidationResult
import app.account.PasswordValidationResult
import app.api.CinemaApi
import app.booking.IdentityDAO
import app.di.context.RegistrationFlowMapper
import app.di.factories2.AccountMapper
import app.di.factories2.ConsentMapper
import app.di.factories2.ErrorMapper
import app.di.factories2.IdentityDaoMapper
import app.di.factories2.IdentityDomainMapper
import app.di.parser.SessionStorage
import app.error3.ApiException2
import app.factory.network.SignInUrlBuilder
import app.factory.network.SignOutUrlBuilder
import app.sso.CodeChallengeGenerator
import app.sso.CodeVerifierGenerator
import app.sso.SsoLoginUseCase
import app.store.DateOfBirthValidator
import app.store.EmailValidator
import app.store.NameValidator
import app.store.PasswordValidator
import auth.errors.AuthException
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import logging.Logger
import app.identity.Identity2

class UserSessionClient @Inject constructor(
    private val consumers: CinemaApi,
    private val secureStorage: SessionStorage,
    private val identityMapper: IdentityDomainMapper,
    private val identityDAOMapper: IdentityDaoMapper,
    private val userSessionExceptionMapper: ErrorMapper,
    private val getSsoAuthenticatedUrlUseCase: SsoLoginUseCase,
    private val accountDataMapper: AccountMapper,
    private val consentMapper: ConsentMapper,
    private val registrationFlowFactory: RegistrationFlowMapper,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val nameValidator: NameValidator,
    private val dateValidator: DateOfBirthValidator,
    private val codeVerifierGenerator: CodeVerifierGenerator,
    private val codeChallengeGenerator: CodeChallengeGenerator,
    private val webSignInUrlFactory: SignInUrlBuilder,
    private val webSignOutUrlFactory: SignOutUrlBuilder,
) : AuthRepository {
    // PKCE code verifier and OAuth state of the pending web sign-in
    private var codeVerifier = ""
    /**
     * An empty string means no authorization URL has been built on this instance yet, and
     * exchangeAuthCode rejects the exchange in that case.
     */
    private var stateUuid = ""
    /**
     * Returns what the API reports as its app version, and getAuthorizationUrl passes this value
     * as the last argument of the authorize URL.
     */
    override fun getSessionId(): String = consumers.getAppVersion()

    /**
     * The email is stored only after the reset request succeeds, so a failed request leaves any
     * earlier stored email in place for resetPassword to use.
     */
    override suspend fun submitEmail(email: String): Result<Unit> {
        return try {
            consumers.sendPasswordReset(email).getOrThrow()
            secureStorage.saveEmail(email)
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while registering: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Builds an IdentityDAO that carries only the refresh token and customer id, with every other
     * field blank, zero, null or empty, and sends it to the same refresh endpoint that
     * refreshSession uses.
     */
    override suspend fun refreshAuthToken(refreshToken: String, customerId: String): Result<Identity2> {
        return try {
            val identityDao = IdentityDAO(
                accessToken = "",
                refreshToken = refreshToken,
                expiration = Duration.ZERO,
                tokenType = "",
                idToken = "",
                email = null,
                customerId = customerId,
                visitId = "",
                mainPerson = null,
                people = emptyList(),
            )
            // The PIN is removed before the network call, so it is already gone if the refresh
            // then fails.
            secureStorage.removePin()
            val identity = identityMapper.toIdentity(consumers.refreshSession(identityDao).getOrThrow())
            secureStorage.saveIdentity(identity)
            Result.success(identity)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while migrating existing UserSession: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * The stored email is cleared only when the account update succeeds, so a failed attempt can
     * be retried with the email still stored.
     */
    override suspend fun saveAccountData(accountData: AccountData): Result<Unit> {
        return try {
            consumers.updateAccount(accountDataMapper.mapAccount(accountData)).getOrThrow()
            secureStorage.removeEmail()
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while creating account: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * The early return inside the try yields MissingIdentityException directly, without logging it
     * or passing it through the error mapper.
     */
    override suspend fun refreshSession(): Result<Identity2> {
        return try {
            val sessionIdentity = secureStorage.getIdentity()?.let {
                identityDAOMapper.mapIdentity(it)
            } ?: return Result.failure(AuthException.MissingIdentityException)
            // The refreshed identity replaces the stored one, so later getCurrentUser calls return
            // the new tokens.
            val identity = identityMapper.toIdentity(consumers.refreshSession(sessionIdentity).getOrThrow())
            secureStorage.saveIdentity(identity)
            Result.success(identity)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while refreshing identity: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Reads only local storage; a missing identity becomes MissingIdentityException rather than a
     * success holding null.
     */
    override suspend fun getCurrentUser(): Result<Identity2> {
        return try {
            // No network call is made here.
            Result.success(secureStorage.getIdentity() ?: return Result.failure(AuthException.MissingIdentityException))
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting identity: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * An explicit email takes priority over the stored one. For example, with email null and "a@b"
     * stored, "a@b" is verified and nothing is saved; with email "c@d", "c@d" is verified and then
     * stored once the server accepts it.
     */
    override suspend fun verifyEmail(token: String, email: String?): Result<AccountAction> {
        return try {
            val userEmail = email ?: secureStorage.getEmail() ?: return Result.failure(AuthException.MissingEmailException)
            val flow = consumers.verifyLogin(userEmail, token).getOrThrow()
            email?.let { secureStorage.saveEmail(it) }
            val registrationRequest = registrationFlowFactory.toRegistrationRequest(userEmail, flow)
            Result.success(registrationRequest)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while checking flow: ${e.message}", e)
            // A NotFoundException from the API is reported as an expired magic link, and every
            // other error goes through the usual mapper.
            e.run {
                return Result.failure(
                    when (this) {
                        is ApiException2.NotFoundException -> AuthException.MagicLinkExpiredException
                        else -> userSessionExceptionMapper.mapError(e)
                    },
                )
            }
        }
    }

    /**
     * Each call overwrites the verifier and the state, so only a code from the most recently built
     * URL can pass exchangeAuthCode.
     */
    override suspend fun getAuthorizationUrl(redirectUri: String): Result<String> {
        return try {
            codeVerifier = codeVerifierGenerator.generateCodeVerifier(TOKEN_LENGTH)
            val codeChallenge = codeChallengeGenerator.createCodeChallenge(codeVerifier)
            // Locale.ROOT keeps the lowercasing independent of the device locale, and
            // exchangeAuthCode compares this exact string with the state the caller passes back.
            stateUuid = UUID.randomUUID().toString().lowercase(Locale.ROOT)
            Result.success(webSignInUrlFactory.buildAuthorizeUrl(redirectUri, codeChallenge, stateUuid, getSessionId()))
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while generating web signin url: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * These four validation methods do no I/O and return the validator's result unchanged.
     */
    override fun validatePassword(password: String): PasswordValidationResult {
        return passwordValidator.validate(password)
    }

    override fun isEmailValid(email: String): Boolean {
        return emailValidator.isValid(email)
    }

    override fun createNameProfile(name: String, nameType: NameField): NameValidationResult {
        return nameValidator.validate(name, nameType)
    }

    override fun isAgeVerified(dateOfBirth: LocalDate): Boolean {
        return dateValidator.isAgeInRange(dateOfBirth)
    }

    /**
     * Both checks run before any network call: a missing verifier is reported before a state
     * mismatch. The verifier is not cleared after success.
     */
    override suspend fun exchangeAuthCode(authCode: String, stateUUID: String, redirectUri: String): Result<Identity2> {
        return try {
            if (codeVerifier.isEmpty()) {
                return Result.failure(AuthException.MissingCodeVerifierException)
            }
            if (stateUUID != stateUuid) {
                return Result.failure(AuthException.StateMismatchException)
            }
            // The verifier from getAuthorizationUrl is sent with the code, so the exchange only
            // works for a code obtained through the URL that this instance built.
            val identity = consumers.exchangeAuthCode(authCode, codeVerifier, redirectUri).getOrThrow()
            val refresherIdentity = identityMapper.toIdentity(identity)
            secureStorage.saveIdentity(refresherIdentity)
            Result.success(refresherIdentity)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting Web Auth identity: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Needs a stored identity, which the SSO use case receives along with the target url to
     * produce the authenticated url.
     */
    override suspend fun fetchRedirectUrl(url: String): Result<String> {
        return try {
            val identity = secureStorage.getIdentity() ?: return Result.failure(AuthException.MissingIdentityException)
            Result.success(getSsoAuthenticatedUrlUseCase.exchangeToken(url, identity))
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while generating sso url: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * A missing identity and an identity with an empty id token are reported as two distinct
     * errors.
     */
    override suspend fun getLogoutUrl(redirectUri: String): Result<String> {
        return try {
            val idToken = secureStorage.getIdentity()?.idToken ?: return Result.failure(AuthException.MissingIdentityException)
            if (idToken.isEmpty()) {
                return Result.failure(AuthException.EmptyIdTokenException)
            }
            Result.success(webSignOutUrlFactory.buildEndSessionUrl(redirectUri, idToken))
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while generating web sign out url: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Only local state is touched, with no network call. The visit id is read before clearing, so
     * it can be written back; if none was stored, the storage stays fully cleared.
     */
    override suspend fun signOut(): Result<Unit> {
        return try {
            // the visit id survives clearing the storage
            val visitId = secureStorage.getVisitId()
            secureStorage.clearStorage()
            Logger.d("secure storage cleared except visitId")
            visitId?.let {
                secureStorage.setVisitId(visitId)
                Logger.d("visitId: $visitId ")
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while signing out: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Nothing is stored locally; the result only reflects whether the consent update request
     * succeeded.
     */
    override suspend fun saveConsent(consent: Consent): Result<Unit> {
        return try {
            consumers.updateConsent(consentMapper.mapConsent(consent)).getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while setting consent values: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * Depends on an email stored earlier, for example by submitEmail. The email is removed only
     * after the reset succeeds, so a failed reset can be retried with the same stored email.
     */
    override suspend fun resetPassword(token: String, password: String): Result<Unit> {
        return try {
            val email = secureStorage.getEmail() ?: return Result.failure(AuthException.MissingEmailException)
            consumers.resetPassword(email, token, password).getOrThrow()
            secureStorage.removeEmail()
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while resetting password: ${e.message}", e)
            Result.failure(userSessionExceptionMapper.mapError(e))
        }
    }

    /**
     * TAG labels every Log.e call here, and TOKEN_LENGTH is the verifier length passed to the code
     * verifier generator.
     */
    companion object {
        private const val TAG = "User-session Client"
        private const val TOKEN_LENGTH = 43
    }
}
