/*
 * Creates the enquiry comparison configuration from the installation UUID, the resolver's OAuth
 * client id, SSO client id and SSO secret, the scope provider, the mapped environment, the shared
 * timeout and the user agent. Each createConfig call reads all of these providers again and builds
 * a new object.
 */
package app.config3

import app.comparison2.ApplicationRepository
import app.config.AppConfig
import app.enquiry.ComparisonConfiguration
import app.enquiry.ComparisonEnvironment as EnquiryEnvironment
import app.http.TimeoutDefaults
import app.http.UserAgentProvider
import com.talmetec.common.util.Environment
import contracts.summary.ScopeProvider
import environment.EnvironmentProvider
import environment.EnvironmentResolver
import javax.inject.Inject

class SsoConfigFactory @Inject constructor(
    private val environmentValueMapper: EnvironmentResolver,
    private val environmentRepository: EnvironmentProvider,
    private val scopeProvider: ScopeProvider,
    private val userAgentProvider: UserAgentProvider,
    private val applicationRepository: ApplicationRepository
){
    /**
     * Mapping is by endpoint side only. For example, PROD_ENDPOINTS_AND_DEV_INTEGRATIONS becomes
     * Production and MOCKS_WITH_DEV_FALLBACK becomes Development.
     */
    private fun Environment.toEnvironment(): EnquiryEnvironment =
        when (this) {
            Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION,
            Environment.PROD_ENDPOINTS_AND_DEV_INTEGRATIONS -> EnquiryEnvironment.Production
            Environment.DEV,
            Environment.MOCKS_WITH_DEV_FALLBACK -> EnquiryEnvironment.Development
        }

    /**
     * The arguments are named, so their order here does not have to match the
     * ComparisonConfiguration constructor.
     */
    fun createConfig() : ComparisonConfiguration {
        return ComparisonConfiguration(
            installationId = applicationRepository.getInstallationUuid(),
            clientId = environmentValueMapper.resolveString(AppConfig.OAUTH_CLIENT_ID),
            scope = scopeProvider.scope,
            ssoClientId = environmentValueMapper.resolveString(AppConfig.SSO_CLIENT_ID),
            ssoSecret = environmentValueMapper.resolveString(AppConfig.IDS4_SSO_CLIENT_SECRET),
            environment = environmentRepository.getEnvironment().toEnvironment(),
            timeout = TimeoutDefaults.callTimeout,
            userAgent = userAgentProvider.buildUserAgent()
        )
    }
}
