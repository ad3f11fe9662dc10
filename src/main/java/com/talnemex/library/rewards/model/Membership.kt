/*
 * Holds one membership record exchanged as JSON; only activationReason and cardNumber may be null,
 * and the other five fields are required.
 */
package com.talnemex.library.rewards.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
@Keep
public data class Membership(
    val membershipId: String,
    val membershipType: MembershipType,
    val status: String,
    val expiresAt: Instant,
    val createdAt: Instant,
    val activationReason: String?,
    val cardNumber: String?,
)
