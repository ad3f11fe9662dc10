/*
 * Suspending check of whether the auth repository holds a logged-in session.
 */
package app.account4

import account.AuthRepository
import javax.inject.Inject

class UserSignedInChecker @Inject constructor(
    private val userSessionRepository: AuthRepository
) {
    suspend fun isUserSignedIn(): Boolean {
        return userSessionRepository.isLoggedIn()
    }
}
