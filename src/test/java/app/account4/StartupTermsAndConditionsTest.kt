/*
 * Wires the real TermsAndConditionsTracker, PolicyEligibilityChecker and PoliciesRefresher to
 * hand-written fakes that keep their state in two fields. The policy fake counts as fully accepted
 * only once both TermsAndConditions and PrivacyPolicy have been marked. The analytics fake records
 * each reported pair of ids. Refreshing policies is the step expected to flip eligibility and
 * produce the reported pair, so the checks must happen before and after refreshPolicies in this
 * order.
 */
package app.account4

import app.comparison2.PolicyRepository
import app.content2.PolicyDao.PolicyType
import app.startup3.StartupNavigationTarget
import app.terms.TermsDialogActions
import concurrency.DispatcherProvider
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start-up's terms and conditions step: whether the dialog is due for a target, and what
 * accepting it records.
 */
class StartupTermsAndConditionsTest {
    /**
     * acceptAllPolicies never adds to this set, so areAllPoliciesAccepted turns true only after
     * markPolicyAccepted has run for both types.
     */
    private val accepted = mutableSetOf<PolicyType>()
    /**
     * Each entry is one onTermsAndPrivacyAccepted call, in order, as a terms id and privacy id
     * pair.
     */
    private val reported = mutableListOf<Pair<String, String>>()

    private val policies = object : PolicyRepository {
        override fun fetchPolicies(): Completable = Completable.complete()
        override fun acceptAllPolicies() = Unit
        override fun areAllPoliciesAccepted() =
            accepted.containsAll(listOf(PolicyType.TermsAndConditions, PolicyType.PrivacyPolicy))
        // Each URL ends in the enum name, which lets the final assertion tell the terms and
        // privacy URLs apart in the reported pair.
        override fun getPolicyUrl(policyType: PolicyType) = "https://policies.example/${policyType.name}"
        override fun markPolicyAccepted(policyType: PolicyType) {
            accepted += policyType
        }
    }

    private val analytics = object : TermsDialogActions {
        override fun onAcceptClicked() = Unit
        override fun onShown() = Unit
        override fun onViewClicked() = Unit
        override fun onTermsAndPrivacyAccepted(termsId: String, privacyId: String) {
            reported += termsId to privacyId
        }
    }

    /**
     * All three dispatchers are Unconfined, so any work the checker or refresher dispatches runs
     * at once inside runBlocking on the test thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun io() = Dispatchers.Unconfined
        override fun computation() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }

    private val tracker = TermsAndConditionsTracker(policies, analytics)
    private val checker = PolicyEligibilityChecker(dispatchers, tracker)
    private val refresher = PoliciesRefresher(dispatchers, tracker)

    @Test
    fun termsAreDueOnlyForASignedInNonTerminalTargetUntilAccepted() = runBlocking {
        // SignInTarget is not due even with nothing accepted, while SignUpTarget is.
        assertFalse(checker.isEligible(StartupNavigationTarget.SignInTarget))
        assertTrue(checker.isEligible(StartupNavigationTarget.SignUpTarget))

        refresher.refreshPolicies()

        assertFalse(checker.isEligible(StartupNavigationTarget.SignUpTarget))
        assertEquals(
            listOf("https://policies.example/TermsAndConditions" to "https://policies.example/PrivacyPolicy"),
            reported
        )
    }
}
