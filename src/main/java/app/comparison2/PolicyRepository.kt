/*
 * Fetches policies, reports or stores the user's acceptance of them, and gives each policy's link.
 */
package app.comparison2

import app.content2.PolicyDao.PolicyType

import io.reactivex.Completable

interface PolicyRepository {
    fun fetchPolicies(): Completable
    fun acceptAllPolicies()
    fun areAllPoliciesAccepted(): Boolean
    fun getPolicyUrl(policyType: PolicyType): String?
    fun markPolicyAccepted(policyType: PolicyType)
}
