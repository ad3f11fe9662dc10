/*
 * Models a status reply in which every field is required and non-null except message, which may be
 * null or absent; code is the only integer field.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusResponse(
    @Json(name = "state") val state: String,
    @Json(name = "code") val code: Int,
    @Json(name = "method") val method: String,
    @Json(name = "message") val message: String?,
    @Json(name = "request_method") val requestMethod: String,
    @Json(name = "version") val version: String,
    @Json(name = "auth_type") val authType: String
)
