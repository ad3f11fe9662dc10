/*
 * Keeps the latest fetched policies in memory and stores per-type acceptance markers in the
 * key-value store. Acceptance counts only while the stored marker is not earlier than the policy's
 * last-update time, so a newer policy version makes it unaccepted again. Call fetchPolicies first.
 * Until it succeeds, every policy counts as accepted, no URL is returned, and marking does
 * nothing.
 */
package app.comparison2

import account.CustomerInfoRepository

import app.KeyValueStore
import app.content2.PolicyDao
import app.content2.PolicyDao.PolicyType
import app.logging.AppLogger

import io.reactivex.Completable

import java.time.LocalDateTime

import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class PolicyRepositoryImpl(
    private val contentRepository: CustomerInfoRepository,
    private val preferenceRepository: KeyValueStore,
    private val errorLogger: AppLogger
) : PolicyRepository {

    /**
     * This list is replaced as a whole on each successful fetch and stays empty until then.
     */
    private var policies: List<PolicyDao> = emptyList()

    // Errors are logged and swallowed, so the cached policies stay as they were.
    override fun fetchPolicies(): Completable = rxSingle { contentRepository.fetchCustomerMemberships().getOrThrow() }
        .doOnSuccess(::updatePolicies)
        .ignoreElement()
        .doOnError(::logFetchError)
        .onErrorComplete()

    // Stores the acceptance dates of both policies.
    override fun acceptAllPolicies() {
        markPolicyAccepted(PolicyType.TermsAndConditions)
        markPolicyAccepted(PolicyType.PrivacyPolicy)
    }

    /**
     * Only the two known policy types are checked against stored markers; any other type counts as
     * accepted. An empty list returns true without reading storage.
     */
    override fun areAllPoliciesAccepted(): Boolean =
        policies.isEmpty() || policies.map {
            when (it.policyType) {
                PolicyType.TermsAndConditions -> isPolicyAccepted(it, ACCEPTED_TERMS_AND_CONDITIONS)
                PolicyType.PrivacyPolicy -> isPolicyAccepted(it, ACCEPTED_PRIVACY_POLICY)
                else -> true
            }
        }.all { it }

    override fun getPolicyUrl(policyType: PolicyType): String? =
        if (policies.isNotEmpty()) {
            // The policy's dataId is returned as the URL. The result is null if no fetched policy
            // has that type.
            policies.find { it.policyType == policyType }?.dataId
        } else {
            null
        }

    override fun markPolicyAccepted(policyType: PolicyType) {
        // Before a fetch there is nothing to take a timestamp from, so nothing is stored.
        if (policies.isEmpty()) return

        val key = when (policyType) {
            PolicyType.TermsAndConditions -> ACCEPTED_TERMS_AND_CONDITIONS
            PolicyType.PrivacyPolicy -> ACCEPTED_PRIVACY_POLICY
            else -> return
        }

        policies.find { it.policyType == policyType }?.let {
            val editor = preferenceRepository.edit()
            // The policy's own last-update time is stored, not the current time. Because of this,
            // the stored marker exactly equals lastUpdated and passes the not-before check until
            // the policy changes again.
            editor.putString(key, it.lastUpdated.toLocalDateTime().toString())
            editor.apply()
        }
    }

    private fun updatePolicies(policies: List<PolicyDao>) {
        this.policies = policies
    }

    private fun logFetchError(error: Throwable) {
        Timber.e(error, "Unable to fetch policies, will try again on the next app launch.")
    }

    /**
     * A missing key yields false. A ClassCastException means the key holds a non-string value; it
     * is logged and counted as not accepted.
     */
    private fun isPolicyAccepted(policy: PolicyDao, key: String): Boolean {
        return try {
            preferenceRepository.getString(key)?.let {
                val acceptedDate = LocalDateTime.parse(it)
                val lastUpdate = policy.lastUpdated.toLocalDateTime()
                // Equal times count as accepted, since only a strictly earlier marker fails.
                !acceptedDate.isBefore(lastUpdate)
            } ?: false
        } catch (e: ClassCastException) {
            errorLogger.log("Failed to get accepted policy by key $key", e)
            false
        }
    }

    companion object {
        private const val ACCEPTED_TERMS_AND_CONDITIONS = "ACCEPTED_TERMS_AND_CONDITIONS"
        private const val ACCEPTED_PRIVACY_POLICY = "ACCEPTED_PRIVACY_POLICY"
    }
}
