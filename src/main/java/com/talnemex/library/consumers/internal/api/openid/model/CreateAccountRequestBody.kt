/*
 * Carries ten required non-null strings for an account request, including a birth date split into
 * year, month and day.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateAccountRequestBody(
    val emailAddress: String,
    val token: String,
    val setPassword: String,
    val confirmPassword: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val birthYear: String,
    val birthMonth: String,
    val birthDay: String,
)
