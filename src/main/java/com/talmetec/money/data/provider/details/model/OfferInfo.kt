package com.talmetec.money.data.provider.details.model

import java.io.Serializable

/**
 * A connected provider as the provider screens pass it between them (by id, for its disconnection).
 */
data class OfferInfo(
    val providerName: String,
    val logoUrl: String?,
    val accountCount: Int,
    val providerId: String
) : Serializable
