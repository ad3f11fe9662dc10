/*
 * Holds an email address and a token, serialized by a generated Moshi adapter.
 */
package com.talnemex.library.consumers.internal.api.openid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckFlowRequestBody(
    val emailAddress: String,
    val token: String,
)
