package com.talnemex.library.usersession.internal.model

import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.LocalDate

/**
 * A versioned type.
 *
 * @property version the version number of the model.
 * @property accessToken the access_token.
 * @property refreshToken  the refresh_token.
 * @property expiration the duration of the token expiration.
 * @property tokenType the type of the token.
 * @property idToken the id_token.
 * @property email the email address, if any.
 * @property customerId the customer identifier.
 * @property visitId the visit identifier.
 * @property mainPerson the details of the main person, if any.
 */
@JsonClass(generateAdapter = true)
internal data class VersionedIdentity(
    val version: Int,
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
    /**
     * Every field is nullable, so the generated adapter accepts an empty object and leaves missing
     * fields null. In the outer class, only email and mainPerson may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Person(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?
    )
}
