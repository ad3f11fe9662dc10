package app.account4

import account.AuthRepository
import kotlinx.coroutines.rx2.rxSingle as runSingle
import app.identity.Identity
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

class CurrentUserProvider @Inject constructor(
    private val userSessionRepository: AuthRepository
) {
    /**
     * Gives an empty Optional when logged out. When logged in, a failed getIdentity throws from
     * getOrThrow.
     */
    fun getCurrentUser(): Single<Optional<Identity>> =
        runSingle {
            when {
                !userSessionRepository.isLoggedIn() -> Optional.empty()
                else -> Optional.of(userSessionRepository.getIdentity().getOrThrow())
            }
        }
}
