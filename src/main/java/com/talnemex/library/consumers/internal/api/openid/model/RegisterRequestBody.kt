/*
 * Pairs an email address and clientId for a JSON request body.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequestBody(
    val emailAddress: String,
    val clientId: String
)
