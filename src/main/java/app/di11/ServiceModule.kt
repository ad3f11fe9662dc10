package app.di11

import app.account.apd.ApdBaseUrlProvider
import app.content.EnvironmentUrls
import app.domain.ChronicleUrlProvider
import app.mapping.EnvironmentUrlProvider
import app.openid.auth.OpenIdBaseUrls
import app.recommendations.RecommendationsUrlResolver
import app.source.filter.FavouritesUrlProvider
import dagger.Module
import dagger.Provides
import rewards.gateway.RewardsGatewayUrlProvider

/**
 * Module that provides core application-level dependencies.
 *
 * This module is responsible for:
 * - Providing [ApdBaseUrlProvider]
 * - Providing [OpenIdBaseUrls]
 * - Providing [EnvironmentUrlProvider]
 * - Providing [ChronicleUrlProvider]
 * - Providing [EnvironmentUrls]
 * - Providing [FavouritesUrlProvider]
 * - Providing [app.zenlevex.EnvironmentUrls]
 * - Providing [RecommendationsUrlResolver]
 * - Providing [policies.EnvironmentUrlProvider]
 * - Providing [app.prefs.EnvironmentUrlProvider]
 * - Providing [RewardsGatewayUrlProvider]
 * - Providing [app.session3.EnvironmentUrlProvider]
 *
 */
@Module
class ServiceModule {

    /**
     * Provides the [ApdBaseUrlProvider].
     *
     * @return A new [ApdBaseUrlProvider] instance.
     */
    @Provides
    fun provideSessionTracker(): ApdBaseUrlProvider = ApdBaseUrlProvider()

    /**
     * Provides the [OpenIdBaseUrls].
     *
     * @return A new [OpenIdBaseUrls] instance.
     */
    @Provides
    fun provideGraphicsHelper(): OpenIdBaseUrls = OpenIdBaseUrls()

    /**
     * Provides the [EnvironmentUrlProvider].
     *
     * @return A new [EnvironmentUrlProvider] instance.
     */
    @Provides
    fun provideAnalyticsTracker(): EnvironmentUrlProvider = EnvironmentUrlProvider()

    /**
     * Provides the [ChronicleUrlProvider].
     *
     * @return A new [ChronicleUrlProvider] instance.
     */
    @Provides
    fun provideImageLoader(): ChronicleUrlProvider = ChronicleUrlProvider()

    /**
     * Provides the [EnvironmentUrls].
     *
     * @return A new [EnvironmentUrls] instance.
     */
    @Provides
    fun provideNetworkMonitor(): EnvironmentUrls = EnvironmentUrls()

    /**
     * Provides the [FavouritesUrlProvider].
     *
     * @return A new [FavouritesUrlProvider] instance.
     */
    @Provides
    fun provideDeviceInfo(): FavouritesUrlProvider = FavouritesUrlProvider()

    /**
     * Provides the [app.zenlevex.EnvironmentUrls].
     *
     * @return A new [app.zenlevex.EnvironmentUrls] instance.
     */
    @Provides
    fun provideLocaleHelper(): app.zenlevex.EnvironmentUrls = app.zenlevex.EnvironmentUrls()

    /**
     * Provides the [RecommendationsUrlResolver].
     *
     * @return A new [RecommendationsUrlResolver] instance.
     */
    @Provides
    fun provideFeatureFlags(): RecommendationsUrlResolver = RecommendationsUrlResolver()

    /**
     * Provides the [policies.EnvironmentUrlProvider].
     *
     * @return A new [policies.EnvironmentUrlProvider] instance.
     */
    @Provides
    fun provideLogger(): policies.EnvironmentUrlProvider = policies.EnvironmentUrlProvider()

    /**
     * Provides the [app.prefs.EnvironmentUrlProvider].
     *
     * @return A new [app.prefs.EnvironmentUrlProvider] instance.
     */
    @Provides
    fun provideCrashReporter(): app.prefs.EnvironmentUrlProvider = app.prefs.EnvironmentUrlProvider()

    /**
     * Provides the [RewardsGatewayUrlProvider].
     *
     * @return A new [RewardsGatewayUrlProvider] instance.
     */
    @Provides
    fun provideStringResolver(): RewardsGatewayUrlProvider = RewardsGatewayUrlProvider()

    /**
     * Provides the [app.session3.EnvironmentUrlProvider].
     *
     * @return A new [app.session3.EnvironmentUrlProvider] instance.
     */
    @Provides
    fun provideUiScheduler(): app.session3.EnvironmentUrlProvider = app.session3.EnvironmentUrlProvider()
}
