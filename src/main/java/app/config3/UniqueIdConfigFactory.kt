/*
 * Builds a session configuration that pairs a session id from UniqueIdProvider with the
 * installation UUID, the resolved OAuth and SSO credentials, the scope, the mapped environment,
 * the shared call timeout and a user agent. The session id is requested on every createConfig
 * call. If one session id must be used in several places, callers should keep the returned config
 * rather than calling createConfig again.
 */
package app.config3

import app.account.Environment as Environment2
import app.account.SessionConfig
import app.comparison2.ApplicationRepository
import app.config.AppConfig
import app.core2.UniqueIdProvider
import app.http.TimeoutDefaults
import app.http.UserAgentProvider
import com.talmetec.common.util.Environment
import contracts.summary.ScopeProvider
import environment.EnvironmentProvider
import environment.EnvironmentResolver
import javax.inject.Inject

class UniqueIdConfigFactory @Inject constructor(
    private val environmentValueMapper: EnvironmentResolver,
    private val environmentRepository: EnvironmentProvider,
    private val scopeProvider: ScopeProvider,
    private val userAgentProvider: UserAgentProvider,
    private val uniqueIdProvider: UniqueIdProvider,
    private val applicationRepository: ApplicationRepository
) {

    /**
     * Either prod-endpoint value gives Production, and DEV or the mock fallback gives Development.
     * There is no else branch, so a new Environment value must be mapped here before this file
     * compiles.
     */
    private fun Environment.toEnvironment(): Environment2 = when (this) {
        Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION,
        Environment.PROD_ENDPOINTS_AND_DEV_INTEGRATIONS -> Environment2.Production
        Environment.DEV,
        Environment.MOCKS_WITH_DEV_FALLBACK -> Environment2.Development
    }

    /**
     * Arguments are named, so reordering them here does not change which SessionConfig field each
     * value fills.
     */
    fun createConfig(): SessionConfig {
        return SessionConfig(
            sessionId = uniqueIdProvider.generateId(),
            installationId = applicationRepository.getInstallationUuid(),
            clientId = environmentValueMapper.resolveString(AppConfig.OAUTH_CLIENT_ID),
            ssoClientId = environmentValueMapper.resolveString(AppConfig.SSO_CLIENT_ID),
            ssoSecret = environmentValueMapper.resolveString(AppConfig.IDS4_SSO_CLIENT_SECRET),
            scope = scopeProvider.scope,
            environment = environmentRepository.getEnvironment().toEnvironment(),
            timeout = TimeoutDefaults.callTimeout,
            userAgent = userAgentProvider.buildUserAgent(),
        )
    }
}
