/*
 * Reads the user session once and turns it into an AccountType. The call suspends until the
 * session source yields a value, then the mapper converts it; any error from the source reaches
 * the caller.
 */
package app.records

import app.account4.UserSessionObserver
import app.content2.AccountType
import app.session5.UserSessionMapper
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class UserStateProvider @Inject constructor(
    private val getUserSessionUseCase: UserSessionObserver,
    private val userStateMapper: UserSessionMapper
) {
    suspend fun fetchUserState(): AccountType {
        val userSession = getUserSessionUseCase.observeUserSession().await()
        return userStateMapper.toAccountType(userSession)
    }
}
