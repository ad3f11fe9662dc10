/*
 * Passes the given password to the repository's password policy check and returns its validation
 * result.
 */
package session

import app.account.PasswordValidationResult
import javax.inject.Inject
import account.AuthRepository

class SessionSignIn @Inject constructor(
    private val userSessionRepository: AuthRepository
) {
    fun login(password: String): PasswordValidationResult =
        userSessionRepository.getPasswordPolicy(password)

}
