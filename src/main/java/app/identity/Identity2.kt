package app.identity

import java.time.Duration
import java.time.LocalDate

/**
 * The signed-in user's session: tokens, ids and the main person on the account.
 */
data class Identity2(
    val accessToken: String,
    val refreshToken: String,
    val expiration: Duration,
    val tokenType: String,
    val idToken: String,
    val email: String?,
    val customerId: String,
    val visitId: String,
    val mainPerson: Person?,
) {
    data class Person(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?,
    )
}
