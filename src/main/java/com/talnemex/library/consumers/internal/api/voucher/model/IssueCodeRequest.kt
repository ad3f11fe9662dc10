/*
 * Carries a customerId and a deviceId, both non-null Strings.
 */
package com.talnemex.library.consumers.internal.api.voucher.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IssueCodeRequest(
    val customerId: String,
    val deviceId: String
)
