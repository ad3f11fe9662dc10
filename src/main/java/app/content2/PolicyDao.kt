/*
 * Describes one policy document by id, kind, page path and an offset-aware last update time.
 */
package app.content2

import java.time.OffsetDateTime

data class PolicyDao(
    val dataId: String,
    val policyType: PolicyType,
    val policyPagePath: String,
    val lastUpdated: OffsetDateTime
){
    enum class PolicyType {
        PrivacyPolicy,
        RewardsTerms,
        TermsAndConditions,
        /**
         * Unknown is the only constant that names no specific policy kind.
         */
        Unknown
    }
}
