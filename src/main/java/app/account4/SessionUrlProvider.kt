package app.account4

import account.AuthRepository
import kotlinx.coroutines.rx2.rxSingle as runSingle
import io.reactivex.Single
import javax.inject.Inject

class SessionUrlProvider @Inject constructor(
    private val userSessionRepository: AuthRepository
) {
    fun getAuthenticatedUrl(unauthenticatedUrl: String): Single<String> =
        runSingle {
            // getOrThrow passes the failure on as an error, so only a successful URL is kept.
            userSessionRepository.fetchLoginUrl(unauthenticatedUrl)
        }.map { result -> result.getOrThrow() }
}
