/*
 * Groups access, refresh and id tokens with customer and visit identifiers; expiry is held as a
 * Duration, and a nullable main person sits beside a people list whose fields may all be absent.
 */
package app.booking

import java.time.Duration
import java.time.LocalDate

data class IdentityDAO(
    val accessToken: String,
    val refreshToken: String,
    val expiration: Duration,
    val tokenType: String,
    val idToken: String,
    val email: String?,
    val customerId: String,
    val visitId: String,
    val mainPerson: Person?,
    val people: List<Person>,
) {
    data class Person(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?,
    )
}
