/*
 * Describes the account-details JSON body: a required main person with required names and an
 * optional birth date, plus a required list of people whose fields may all be null. Moshi maps
 * each JSON key to the property named in its @Json annotation.
 */
package com.talnemex.library.consumers.internal.api.apd.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
internal data class AccountDetailsResponse(
    @Json(name = "mainPerson") val mainPerson: MainPerson,
    @Json(name = "people") val people: List<Person>,
) {

    @JsonClass(generateAdapter = true)
    internal data class MainPerson(
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String,
        @Json(name = "dateOfBirth") val dateOfBirth: LocalDate?,
    )

    @JsonClass(generateAdapter = true)
    internal data class Person(
        @Json(name = "title") val title: String? = null,
        @Json(name = "firstName") val firstName: String?,
        @Json(name = "lastName") val lastName: String?,
        @Json(name = "dateOfBirth") val dateOfBirth: LocalDate?,
        @Json(name = "mobilePhoneNumber") val mobilePhoneNumber: String?,
    )
}
