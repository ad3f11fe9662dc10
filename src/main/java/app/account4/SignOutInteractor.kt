package app.account4

import account.AuthRepository
import app.comparison2.AgeRatingGate
import app.comparison2.PolicyRepository
import app.consent3.SyncUserPropertiesUseCase
import app.consent4.logResultStep
import app.di.presenter2.VisitTracker
import app.storage.client.WebAuthSignOutEventLogger
import com.talmetec.common.product.domain.repositories.UserRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Ends the session on this device before the caller moves on: the session, the user's stored data
 * and the visit are cleared and the user properties synced again, and the outcome is sent as the
 * sign-out sequence's deleted-local-data step. The factory also passes the policy repository and
 * the age-rating gate; signing out asks nothing of them.
 */
class SignOutInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    policyRepository: PolicyRepository,
    private val syncUserPropertiesUseCase: SyncUserPropertiesUseCase,
    ageRatingGate: AgeRatingGate,
    private val visitTracker: VisitTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val webAuthSignOutEventLogger: WebAuthSignOutEventLogger,
) {
    fun signOut() {
        runBlocking(dispatcherProvider.io()) {
            runCatching {
                authRepository.signOut().getOrThrow()
                userRepository.onSignOut()
                visitTracker.signOut()
                syncUserPropertiesUseCase.execute().blockingAwait()
            }.logResultStep(
                WebAuthSignOutEventLogger.SignOutStep.DELETED_LOCAL_DATA.getStepName(),
                webAuthSignOutEventLogger,
            )
        }
    }
}
