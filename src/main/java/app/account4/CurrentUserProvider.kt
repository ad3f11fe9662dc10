package app.account4

import account.AuthRepository
import app.rx.runSingle
import identity.Identity2
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

class CurrentUserProvider @Inject constructor(
    private val userSessionRepository: AuthRepository
) {
    /**
     * Gives an empty Optional when logged out. When logged in, a failed getIdentity2 throws from
     * getOrThrow.
     */
    fun getCurrentUser(): Single<Optional<Identity2>> =
        runSingle {
            when {
                !userSessionRepository.isLoggedIn() -> Optional.empty()
                else -> Optional.of(userSessionRepository.getIdentity2().getOrThrow())
            }
        }
}
