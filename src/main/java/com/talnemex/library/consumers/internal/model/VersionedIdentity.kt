/*
 * JSON model of a versioned identity: access, refresh and id tokens, a Duration expiration,
 * customer and visit ids, and an optional Person whose fields are all nullable.
 */
package com.talnemex.library.consumers.internal.model

import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class VersionedIdentity(
    val version: Int,
    val accessToken: String,
    val refreshToken: String,
    val expiration: Duration,
    val tokenType: String,
    val idToken: String,
    val email: String?,
    val customerId: String,
    val visitId: String,
    val mainPerson: Person?
) {
    @JsonClass(generateAdapter = true)
    data class Person(
        val title: String?,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
        val dateOfBirth: LocalDate?
    )
}
