package app.http

import app.account4.CurrentUserProvider
import kotlin.jvm.optionals.getOrNull as unwrap
import app.rx.playservices.getOrLog
import app.rx.playservices.toResult
import okhttp3.Request
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Refreshes the identity synchronously.
 */
class IdentityAuthenticator(private val updateAuthenticationInteractor: CurrentUserProvider) : Authenticator {

    /**
     * Requests the latest identity from the interactor and retries the request with its token.
     * Returns null to give up.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val attemptCount = response.depth()

        Timber.v("CtmAuthenticator. Response: $response. Attempt count: $attemptCount")

        if (attemptCount > 2) {
            // Attempt count of 1 is the first request, and 2 is the retry, so there were two
            // attempts already.
            return null
        }

        // blockingGet holds the calling thread until the lookup finishes; a failed lookup is
        // logged and counts as no identity.
        val newIdentity = fetchAuthToken()
        Timber.d("CtmAuthenticator. New authentication: ${newIdentity != null}")
        // With no identity this returns null, so the request is not retried.
        return if (newIdentity != null) response.request
            .newBuilder()
            .header("Authorization", "Bearer ${newIdentity.accessToken}")
            .build()
        else null
    }

    private fun fetchAuthToken() = updateAuthenticationInteractor.getCurrentUser()
        .toResult()
        .blockingGet()
        .getOrLog { "Failed to refresh identity" }
        ?.unwrap()
}
