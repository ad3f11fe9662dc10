/*
 * Reports whether the terms need showing. On acceptance, it marks both the terms and privacy
 * policies accepted before sending their URLs to analytics.
 */
package app.account4

import app.comparison2.PolicyRepository
import app.content2.PolicyDao.PolicyType
import app.terms.TermsDialogActions
import javax.inject.Inject

@Deprecated("Use AcceptTermsAndConditionsUseCase or ShouldShowTermsAndConditionsUseCase")
class TermsAndConditionsTracker @Inject constructor(
    private val repository: PolicyRepository,
    private val analytics: TermsDialogActions,
) {

    fun shouldShowTermsAndConditions(): Boolean = !repository.areAllPoliciesAccepted()

    fun trackPolicyAcceptance() {
        repository.markPolicyAccepted(PolicyType.TermsAndConditions)
        repository.markPolicyAccepted(PolicyType.PrivacyPolicy)

        // URLs are read after marking, and a missing URL is sent as an empty string.
        analytics.onTermsAndPrivacyAccepted(
            repository.getPolicyUrl(PolicyType.TermsAndConditions).orEmpty(),
            repository.getPolicyUrl(PolicyType.PrivacyPolicy).orEmpty(),
        )
    }
}
