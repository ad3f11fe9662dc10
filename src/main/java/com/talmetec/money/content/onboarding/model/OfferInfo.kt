package com.talmetec.money.content.onboarding.model

/**
 * One page of the money onboarding.
 */
data class OfferInfo(
    val title: String,
    val body: String
)
