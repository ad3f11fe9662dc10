/*
 * Wraps a session library behind AuthRepository, mapping each Identity2 result to Identity and
 * publishing every successful identity to a state flow that observeIdentity exposes. Many request
 * methods go through reauthenticateIfNeeded, which repeats a request once after refreshIdentity
 * succeeds. refreshIdentity takes a mutex and runs its fetch in the application scope. Failures
 * that requiresSignOut accepts, from getIdentity and refreshIdentity, activate the pending
 * sign-out toggle.
 */
package app.comparison2

import account.AuthRepository
import app.account.AccountData
import app.account.Consent
import app.account.NameField
import app.di.singletons2.ToggleState
import app.firebase.tracking.FirebaseEventsTracker
import app.session4.UserSession
import auth.errors.AuthException
import app.api.ApiError
import app.identity.Identity
import app.identity.Identity2
import concurrency.DispatcherProvider
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthRepositoryImpl @Inject constructor(
    private val userSession: UserSession,
    private val pendingSignOutDataSource: ToggleState,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    @Singleton private val applicationCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : AuthRepository {

    private fun handleFailure(throwable: Throwable) {
        // Any other failure is dropped here. The caller still gets it through its own Result.
        if (requiresSignOut(throwable)) pendingSignOutDataSource.activate()
    }

    private fun updateIdentity(identity: Identity?) {
        identityState.update { identity }
    }

    private fun requiresSignOut(throwable: Throwable?): Boolean =
        when {
            // AuthError and InvalidCredentialsException are matched by equality, but any
            // MalformedStoredIdentity instance is matched by type. A null throwable falls to
            // false.
            throwable == ApiError.AuthError -> true
            throwable == AuthException.InvalidCredentialsException -> true
            throwable is AuthException.MalformedStoredIdentity -> true
            else -> false
        }

    // Runs the request once more after a session refresh when the predicate reports it as unauthorized.
    override suspend fun <T> reauthenticateIfNeeded(
        requestBlock: suspend () -> Result<T>,
        unauthorizedPredicate: suspend (Result<T>) -> Boolean,
    ): Result<T> {
        // The block can run twice, so any side effect it has, such as publishing an identity, may
        // happen twice.
        val firstResult = requestBlock()
        if (unauthorizedPredicate(firstResult)) {
            val refreshedIdentity = refreshIdentity()
            return if (refreshedIdentity.isSuccess) {
                requestBlock()
            } else {
                firstResult
            }
        }
        return firstResult
    }

    private suspend fun <T> retryUnauthorized(requestBlock: suspend () -> Result<T>): Result<T> =
        reauthenticateIfNeeded(requestBlock)

    override suspend fun refreshSession(
        refreshToken: String,
        accountId: String,
    ): Result<Identity> {
        return retryUnauthorized {
            // The identity is published inside the block, so a retried success publishes too.
            val result = userSession.refreshSession(refreshToken, accountId).map { it.toIdentity() }
            if (result.isSuccess) {
                updateIdentity(result.getOrThrow())
            }

            result
        }
    }

    override suspend fun resetPassword(code: String, newPassword: String) =
        retryUnauthorized {
            userSession.resetPassword(code, newPassword)
        }

    override suspend fun signOut(throwable: Throwable?): Result<Unit> {
        // The identity is cleared and the toggle checked only when sign-out succeeds. A failed
        // sign-out leaves both untouched.
        val result = userSession.signOut()
        if (result.isSuccess) {
            updateIdentity(null)
            if (requiresSignOut(throwable)) pendingSignOutDataSource.activate()
        }
        return result
    }

    /**
     * This goes through getIdentity, so checking login also publishes the identity and may
     * activate the sign-out toggle.
     */
    override suspend fun isLoggedIn() = getIdentity().getOrNull() != null

    override fun getIdentityBlocking(): Identity? =
        try {
            // This blocks the calling thread until the fetch finishes.
            runBlocking(dispatcherProvider.dispatcher()) {
                getIdentity().getOrThrow()
            }
        } catch (exception: Throwable) {
            firebaseEventsTracker.logError("RunBlocking failed to getIdentity with exception: $exception", exception)
            null
        }

    /**
     * Starts as null, so nothing is published until the first successful fetch or login.
     */
    private val identityState = MutableStateFlow<Identity?>(null)

    /**
     * drop(1) skips the value current when collection starts, so a collector only sees later
     * changes. A StateFlow does not emit a value equal to the current one. filterNotNull hides the
     * null set by signOut.
     */
    private val identityFlow: Flow<Identity> = identityState.asStateFlow().drop(1).filterNotNull()

    override fun observeIdentity(): Flow<Identity> = identityFlow

    /**
     * This lock guards only refreshIdentity, so at most one session fetch from this path runs at a
     * time.
     */
    private val identityMutex = Mutex()

    // Refreshes one at a time, in the application scope.
    override suspend fun refreshIdentity(): Result<Identity> {
        identityMutex.withLock {
            // The fetch belongs to applicationCoroutineScope, not to the caller's job, so
            // cancelling the caller does not cancel the fetch itself.
            return applicationCoroutineScope.async {
                val result = userSession.fetchSession().map { it.toIdentity() }

                if (result.isSuccess) {
                    updateIdentity(result.getOrThrow())
                }

                // A failure is both returned to the caller and checked against the sign-out rules.
                result.exceptionOrNull()?.let {
                    handleFailure(it)
                }

                result
            }.await()
        }
    }

    /**
     * This reads the session's current token directly, with no refresh or retry.
     */
    override fun getAccessToken() = userSession.accessToken

    override suspend fun exchangeAuthCode(redirectUri: String) =
        userSession.fetchLoginUrl(redirectUri)

    override fun isEmailRegistered(email: String) = userSession.isValidEmail(email)
    override fun isOfAge(dob: LocalDate) = userSession.isAdult(dob)

    override suspend fun fetchLoginUrl(redirectUri: String) =
        retryUnauthorized {
            userSession.resolveRedirect(redirectUri)
        }

    override suspend fun saveConsent(consent: Consent) =
        userSession.saveConsent(consent)

    override fun getNameValidation(name: String, nameType: NameField) =
        userSession.validateName(name, nameType)

    override fun getPasswordPolicy(password: String) =
        userSession.checkPasswordStrength(password)

    override suspend fun updateAccount(accountData: AccountData) =
        retryUnauthorized {
            userSession.createAccount(accountData)
        }

    override suspend fun sendPasswordResetEmail(email: String) =
        retryUnauthorized {
            userSession.sendEmailCode(email)
        }


    override suspend fun signInWithToken(token: String, email: String?) =
        retryUnauthorized {
            userSession.verifyEmailToken(token, email)
        }

    override suspend fun completeLogin(authCode: String, stateUUID: String, redirectUri: String): Result<Identity> {
        // Login completion is not retried. A successful exchange publishes the new identity to
        // observers.
        return userSession.exchangeAuthCode(authCode, stateUUID, redirectUri).map { it.toIdentity() }.also { result ->
            if (result.isSuccess) {
                updateIdentity(result.getOrThrow())
            }
        }
    }

    override suspend fun getRedirectUri(redirectUri: String): Result<String> {
        // This is passed through with no retry and no identity update.
        return userSession.getOAuthUrl(redirectUri)
    }

    override suspend fun getIdentity(): Result<Identity> =
        userSession.fetchCurrentUser().map { it.toIdentity() }.also {
            if (it.isSuccess) {
                updateIdentity(it.getOrThrow())
            }
            it.exceptionOrNull()?.let { failure ->
                handleFailure(failure)
            }
        }
}

// The session library hands out Identity2; this repository's callers read the same fields as Identity.
private fun Identity2.toIdentity() = Identity(
    accessToken, refreshToken, expiration, tokenType, idToken, email, customerId, visitId,
    mainPerson?.let { Identity.ApiResponseBody(it.title, it.lastName, it.firstName, it.mobilePhoneNumber, it.dateOfBirth) },
)
