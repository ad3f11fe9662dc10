/*
 * Holds one code record whose six String fields are required, while dateRedeemed, cinemaId and
 * filmId may be null.
 */
package com.talnemex.library.consumers.internal.api.voucher.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CodeResponse(
    val code: String,
    val expires: String,
    val status: String,
    val customerId: String,
    val membershipId: String,
    val created: String,
    val dateRedeemed: String?,
    val cinemaId: String?,
    val filmId: String?
)
