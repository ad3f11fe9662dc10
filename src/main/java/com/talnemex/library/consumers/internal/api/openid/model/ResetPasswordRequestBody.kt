/*
 * Groups the four strings of a password reset request, all required and non-null.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequestBody(
    val emailAddress: String,
    val token: String,
    val setPassword: String,
    val confirmPassword: String
)
