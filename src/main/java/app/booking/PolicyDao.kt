/*
 * Describes one policy page by id, type, page path and last-updated time with its offset.
 */
package app.booking

import java.time.OffsetDateTime

data class PolicyDao(
    val dataId: String,
    val policyType: PolicyType,
    val policyPagePath: String,
    val lastUpdated: OffsetDateTime
) {
    enum class PolicyType {
        PrivacyPolicy, RewardsTerms, TermsAndConditions, Unknown
    }
}
