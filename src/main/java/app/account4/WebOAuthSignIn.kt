/*
 * Completes a web OAuth login from the auth code and state UUID. On success it records policy
 * acceptance, refreshes user properties and stores the visit id of the returned identity.
 */
package app.account4

import account.AuthRepository
import app.consent3.SyncUserPropertiesUseCase
import app.comparison2.VisitIdStore
import app.models.WebOAuthCredentials
import app.identity.Identity
import javax.inject.Inject

class WebOAuthSignIn @Inject constructor(
    private val userSessionRepository: AuthRepository,
    private val sessionDataRepository: VisitIdStore,
    private val policiesInteractor: TermsAndConditionsTracker,
    private val userPropertyRefreshUseCase: SyncUserPropertiesUseCase,
) {
    private companion object {}

    suspend fun signInWithWebOAuth(webOAuthCredentials: WebOAuthCredentials): Result<Identity> {
        // The redirect URI is a fixed value sent along with the credentials' code and state.
        val signed = userSessionRepository.completeLogin(
            authCode = webOAuthCredentials.authCode,
            stateUUID = webOAuthCredentials.stateUUID,
            redirectUri = "oauth://mobile.sampleapp.example/signin"
        )

        // The follow-up steps run only on success, in this order. The Result from completeLogin is
        // returned unchanged, whether it holds success or failure.
        if (signed.isSuccess) {
            // getOrThrow cannot throw here because isSuccess has already been checked.
            val updated = signed.getOrThrow()

            policiesInteractor.trackPolicyAcceptance()
            userPropertyRefreshUseCase.execute()
            sessionDataRepository.setVisitId(updated.visitId)
        }

        return signed
    }
}
