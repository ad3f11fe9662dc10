package app.identity

import java.time.Duration
import java.time.LocalDate

/**
 * The signed-in user's tokens and details, as the session library hands them out; the main
 * person's details travel in [body].
 */
data class Identity(
    val accessToken: String,
    val refreshToken: String,
    val expiration: Duration,
    val tokenType: String,
    val idToken: String,
    val email: String?,
    val customerId: String,
    val visitId: String,
    val body: ApiResponseBody?,
) {
    data class ApiResponseBody(
        val title: String?,
        val lastName: String?,
        val firstName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?,
    )
}
