/*
 * Produces the account state as an Rx Single by refreshing the identity and handing it to the user
 * repository.
 */
package app.account4

import account.AccountState
import account.AuthRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class UserSessionObserver @Inject constructor(
    private val userSessionRepository: AuthRepository,
    private val userRepository: UserRepository
) {
    fun observeUserSession(): Single<AccountState> =
        rxSingle {
            // getOrNull turns a failed refresh into null, so getUserSession still runs, with a
            // null identity.
            val identity = userSessionRepository.refreshIdentity().getOrNull()
            userRepository.getUserSession(identity)
        }
}
