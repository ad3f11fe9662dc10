/*
 * Exposes a rate plan id read from remote configuration under a fixed key, looked up again on
 * every read of the property instead of being cached.
 */
package app.data.injection

import account.RemoteConfigProvider
import javax.inject.Inject

class DominosRatePlanProvider @Inject constructor(
    private val configurationRepository: RemoteConfigProvider
) {

    companion object {
        private const val RATE_PLAN_ID_KEY = "dominos_rate_plan_id"
    }

    val ratePlanId: String
        get() = configurationRepository.getString(RATE_PLAN_ID_KEY)
}
