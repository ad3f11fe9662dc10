/*
 * Data flows one way through this module. Resolver strings, the scope, the user agent and the
 * installation id go into a RewardsConfiguration. That configuration and the Context go into the
 * cinema and restaurant client factory, and the client goes into RewardsRepositoryImpl alongside
 * the AuthRepository. Each step is a singleton, so the whole chain is built at most once per
 * component.
 */
package app.injection

import account.AuthRepository
import android.content.Context
import app.cinemas.CinemaRestaurantRepository
import app.comparison2.ApplicationRepository
import app.comparison2.RewardsRepositoryImpl
import app.config.AppConfig
import app.core.AppInfo
import app.discovery.Environment2
import app.discovery.RewardsConfiguration
import app.http.TimeoutDefaults
import app.http.UserAgentProvider
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.common.util.Environment
import contracts.summary.ScopeProvider
import dagger.Module
import dagger.Provides
import environment.EnvironmentProvider
import environment.EnvironmentResolver
import javax.inject.Singleton

/**
 * The rewards client: its configuration, the cinema and restaurant repository it builds, and the
 * app's RewardsRepository on top of it (each one instance for the app).
 */
@Module
object RewardsModule {

    /**
     * Built once, so the installation id, resolved credentials, scope and user agent are read at
     * first use and stay fixed for the process. The customer and membership ids are left null in
     * this configuration.
     */
    @Provides
    @Singleton
    fun provideRewardsConfiguration(
        environmentResolver: EnvironmentResolver,
        environmentProvider: EnvironmentProvider,
        scopeProvider: ScopeProvider,
        userAgentProvider: UserAgentProvider,
        appInfo: AppInfo,
        applicationRepository: ApplicationRepository
    ): RewardsConfiguration = RewardsConfiguration(
        installationId = applicationRepository.getInstallationUuid(),
        clientId = environmentResolver.resolveString(AppConfig.OAUTH_CLIENT_ID),
        scope = scopeProvider.scope,
        ssoClientId = environmentResolver.resolveString(AppConfig.SSO_CLIENT_ID),
        ssoSecret = environmentResolver.resolveString(AppConfig.IDS4_SSO_CLIENT_SECRET),
        environment = when (environmentProvider.getEnvironment()) {
            // The when has no else and is used as a value, so each Environment value must be
            // listed here or the code stops compiling. Both production-endpoint variants map to
            // Production, whatever their integration setting.
            Environment.PROD_ENDPOINTS_AND_PROD_INTEGRATION,
            Environment.PROD_ENDPOINTS_AND_DEV_INTEGRATIONS -> Environment2.Production
            // Mocks with dev fallback shares the Development setting with plain dev.
            Environment.DEV,
            Environment.MOCKS_WITH_DEV_FALLBACK -> Environment2.Development
        },
        timeout = TimeoutDefaults.callTimeout,
        userAgent = userAgentProvider.buildUserAgent(),
        zenleVexConfiguration = RewardsConfiguration.ZenleVexConfiguration(
            username = environmentResolver.resolveString(AppConfig.ZENLEVEX_USERNAME),
            password = environmentResolver.resolveString(AppConfig.ZENLEVEX_PASSWORD),
            appVersion = appInfo.versionName,
            appPlatform = "android",
            zenleVexClient = environmentResolver.resolveString(AppConfig.ZENLEVEX_CLIENT),
            apiVersion = environmentResolver.resolveString(AppConfig.ZENLEVEX_API_VERSION),
            customerId = null,
            membershipId = null
        )
    )

    /**
     * Since both this and its configuration are singletons, the client is built once from the
     * first configuration.
     */
    @Provides
    @Singleton
    fun provideRewardsClient(context: Context, rewardsConfiguration: RewardsConfiguration): CinemaRestaurantRepository =
        CinemaRestaurantRepository.Factory(context, rewardsConfiguration).create()

    /**
     * Pairs the shared client with the AuthRepository that UserSessionModule binds to
     * AuthRepositoryImpl. Being a singleton, this is the instance provideUserRepository receives.
     */
    @Provides
    @Singleton
    fun provideRewardsRepository(
        cinemaRestaurantRepository: CinemaRestaurantRepository,
        authRepository: AuthRepository
    ): RewardsRepository = RewardsRepositoryImpl(cinemaRestaurantRepository, authRepository)
}
