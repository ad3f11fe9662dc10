/*
 * Converts a policy API response into a PolicyDao. dataId, policyPagePath and lastUpdated are
 * copied unchanged, and the string policy type becomes an enum value.
 */
package app.policies.mapping

import app.booking.PolicyDao
import com.talnemex.library.consumers.internal.api.policies.model.PolicyResponse
import javax.inject.Inject

class PolicyMapper @Inject constructor() {

    fun toPolicy(response: PolicyResponse): PolicyDao {
        return PolicyDao(
            dataId = response.dataId,
            policyType = parsePolicyType(response.policyType),
            policyPagePath = response.policyPagePath,
            lastUpdated = response.lastUpdated
        )
    }

    /**
     * Matching is exact and case-sensitive: any other string, such as "Privacy-Policy", maps to
     * Unknown instead of throwing.
     */
    private fun parsePolicyType(responsePolicyType: String): PolicyDao.PolicyType = when (responsePolicyType) {
        "terms-and-conditions" -> PolicyDao.PolicyType.TermsAndConditions
        "privacy-policy" -> PolicyDao.PolicyType.PrivacyPolicy
        "rewards-terms" -> PolicyDao.PolicyType.RewardsTerms
        else -> PolicyDao.PolicyType.Unknown
    }
}
