/*
 * Holds redemption settings; both fields are nullable, so callers must handle null.
 */
package app.discovery

public data class Redemption(
    val redemptionCodeRequired: Boolean?,
    val ratePlanId: String?
)
