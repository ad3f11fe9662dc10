/*
 * Moves a stored AuthenticationInformation entry over to the session held by AuthRepository. If
 * the entry exists, its refresh token and customer id drive a session refresh on the IO
 * dispatcher. That refresh is wrapped as an Rx Single and reduced to a Completable. The three
 * legacy keys are removed only on success. A failure is logged, not emitted as an error.
 */
package app.account4

import account.AuthRepository
import app.KeyValueStore
import app.gson.AuthenticationInformation
import app.logging.AppLogger
import kotlinx.coroutines.rx2.rxSingle as runSingle
import concurrency.DispatcherProvider
import io.reactivex.Completable
import javax.inject.Inject

class AuthMigration @Inject constructor(
    private val userSessionRepository: AuthRepository,
    private val preferenceRepository: KeyValueStore,
    private val errorLogger: AppLogger,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The stored entry is read as soon as this is called, but the refresh runs only when the
     * returned Completable is subscribed; with no entry it completes at once.
     */
    fun migrateAuthenticationInfo(): Completable {
        return preferenceRepository.get(
            AUTHENTICATION,
            AuthenticationInformation::class.java
        )?.let { old ->
            runSingle(dispatcherProvider.io()) {
                // Do a refresh to obtain a new Identity2.
                userSessionRepository.refreshSession(
                    refreshToken = old.refreshToken,
                    customerId = old.customerId
                ).fold(
                    onSuccess = {
                        val editor = preferenceRepository.edit()
                        editor.remove(AUTHENTICATION, CUSTOMER_INFORMATION, MFA_PIN)
                        editor.apply()
                    },
                    onFailure = { errorLogger.logFailure("Migrating AuthenticationInformation to Identity failed", it) }
                )
            }.ignoreElement()
        } ?: Completable.complete()
    }

    companion object {
        private const val AUTHENTICATION = "AUTHENTICATION"
        private const val CUSTOMER_INFORMATION = "CUSTOMER_INFORMATION"
        private const val MFA_PIN = "MFA_PIN"
    }
}
