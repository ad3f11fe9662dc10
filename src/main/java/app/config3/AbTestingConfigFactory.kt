/*
 * Builds an A/B testing configuration from the installation UUID, the current environment, the
 * shared call timeout and a built user agent. Every createConfiguration call queries each provider
 * again and returns a new object, so nothing is cached between calls.
 */
package app.config3

import com.talnemex.library.abtesting.model.AbTestingConfiguration
import com.talnemex.library.abtesting.model.AbTestingEnvironment
import com.talmetec.common.util.Environment
import app.comparison2.ApplicationRepository
import app.http.TimeoutDefaults
import app.http.UserAgentProvider
import environment.EnvironmentProvider
import javax.inject.Inject

class AbTestingConfigFactory @Inject constructor(
    private val environmentRepository: EnvironmentProvider,
    private val userAgentProvider: UserAgentProvider,
    private val applicationRepository: ApplicationRepository
) {

    /**
     * The choice depends only on the endpoint side, so PROD_ENDPOINTS_AND_DEV_INTEGRATIONS still
     * gives Production. The when has no else branch, so a new Environment value will not compile
     * until it is mapped here.
     */
    private fun Environment.toAbTestingEnvironment(): AbTestingEnvironment =
        when (this) {
            Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION,
            Environment.PROD_ENDPOINTS_AND_DEV_INTEGRATIONS -> AbTestingEnvironment.Production
            Environment.DEV,
            Environment.MOCKS_WITH_DEV_FALLBACK -> AbTestingEnvironment.Development
        }

    fun createConfiguration(): AbTestingConfiguration = AbTestingConfiguration(
        applicationRepository.getInstallationUuid(),
        environmentRepository.getEnvironment().toAbTestingEnvironment(),
        TimeoutDefaults.callTimeout,
        0L,
        userAgentProvider.buildUserAgent(),
        false,
    )
}
