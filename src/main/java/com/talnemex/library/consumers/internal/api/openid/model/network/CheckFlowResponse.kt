package com.talnemex.library.consumers.internal.api.openid.model.network

import com.squareup.moshi.JsonClass

/**
 * Response returned from the check-flow endpoint: which flow the e-mail address takes.
 */
@JsonClass(generateAdapter = true)
public data class CheckFlowResponse(
    val flow: String,
)
