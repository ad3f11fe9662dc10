/*
 * Redemption settings with both fields nullable, so either may be unset.
 */
package com.talnemex.library.rewards.internal.database

data class DbRedemption(
    val redemptionCodeRequired: Boolean?,
    val ratePlanId: String?,
)
