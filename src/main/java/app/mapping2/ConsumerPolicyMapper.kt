/*
 * Converts a booking-side policy record into the content-side model of the same simple name,
 * imported here under the alias ConsumerPolicy.
 */
package app.mapping2

import app.booking.PolicyDao
import app.content2.PolicyDao as ConsumerPolicy
import javax.inject.Inject

class ConsumerPolicyMapper @Inject constructor(
    private val policyTypeMapper: PolicyTypeMapper,
) {

    /**
     * Only policyType is translated; the other fields are copied as they are.
     */
    fun toConsumerPolicy(consumerPolicyDao: PolicyDao) = ConsumerPolicy(
        dataId = consumerPolicyDao.dataId,
        policyType = policyTypeMapper.toPolicyType(consumerPolicyType = consumerPolicyDao.policyType),
        policyPagePath = consumerPolicyDao.policyPagePath,
        lastUpdated = consumerPolicyDao.lastUpdated,
    )
}
