/*
 * Produces the content module's configuration from several sources: the installation UUID, the
 * OAuth and SSO client values resolved through EnvironmentResolver, the current scope, a two-way
 * environment mapping, the shared call timeout and a built user agent. Nothing is stored, and
 * every createConfig call queries each provider again.
 */
package app.config3

import app.comparison2.ApplicationRepository
import app.config.AppConfig
import app.content2.ContentConfiguration
import app.content2.Environment2
import app.http.TimeoutDefaults
import app.http.UserAgentProvider
import com.talmetec.common.util.Environment
import contracts.summary.ScopeProvider
import environment.EnvironmentProvider
import environment.EnvironmentResolver
import javax.inject.Inject

class OAuthConfigFactory @Inject constructor(
    private val environmentValueMapper: EnvironmentResolver,
    private val environmentRepository: EnvironmentProvider,
    private val scopeProvider: ScopeProvider,
    private val userAgentProvider: UserAgentProvider,
    private val applicationRepository: ApplicationRepository
) {
    /**
     * Either prod-endpoint setting gives Production, and DEV or MOCKS_WITH_DEV_FALLBACK gives
     * Development. Because the when is exhaustive with no else branch, this must be updated
     * whenever Environment gains a value.
     */
    private fun Environment.toEnvironment(): Environment2 =
        when (this) {
            Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION,
            Environment.PROD_ENDPOINTS_AND_DEV_INTEGRATIONS -> Environment2.Production
            Environment.DEV,
            Environment.MOCKS_WITH_DEV_FALLBACK -> Environment2.Development
        }

    /**
     * ssoSecret is resolved from the IDS4 secret key, while ssoClientId uses the separate SSO
     * client id key.
     */
    fun createConfig(): ContentConfiguration {
        return ContentConfiguration(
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
