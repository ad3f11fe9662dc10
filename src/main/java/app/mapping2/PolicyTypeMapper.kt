/*
 * Translates the booking-side policy type enum to the content-side one case by case, with Unknown
 * mapping to Unknown.
 */
package app.mapping2

import app.booking.PolicyDao
import app.content2.PolicyDao as ConsumerPolicy
import javax.inject.Inject

class PolicyTypeMapper @Inject constructor() {

    fun toPolicyType(consumerPolicyType: PolicyDao.PolicyType): ConsumerPolicy.PolicyType {
        // With no else branch, a new PolicyDao.PolicyType value stops this when from compiling
        // until it is given a mapping.
        return when (consumerPolicyType) {
            PolicyDao.PolicyType.PrivacyPolicy -> ConsumerPolicy.PolicyType.PrivacyPolicy
            PolicyDao.PolicyType.TermsAndConditions -> ConsumerPolicy.PolicyType.TermsAndConditions
            PolicyDao.PolicyType.RewardsTerms -> ConsumerPolicy.PolicyType.RewardsTerms
            PolicyDao.PolicyType.Unknown -> ConsumerPolicy.PolicyType.Unknown
        }
    }
}
