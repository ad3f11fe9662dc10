/*
 * Builds the recommendation client from the SSO configuration factory and wraps it in
 * ComparisonRepositoryImpl, which the graph hands out as ProductDataSource.
 */
package app.injection

import account.AuthRepository
import account.RemoteConfigProvider
import android.content.Context
import app.comparison2.ComparisonRepositoryImpl
import app.comparison2.ProductDataSource
import app.config3.SsoConfigFactory
import concurrency.DispatcherProvider
import recommendation2.RecommendationApi
import app.enquiry.ComparisonConfiguration
import dagger.Module
import dagger.Provides

@Module
object ComparisonModule {

    @Provides
    fun provideComparisonConfiguration(ssoConfigFactory: SsoConfigFactory): ComparisonConfiguration =
        ssoConfigFactory.createConfig()

    /**
     * Unscoped, so each request creates a new RecommendationApi from a freshly created
     * configuration.
     */
    @Provides
    fun provideComparison(context: Context, configuration: ComparisonConfiguration): RecommendationApi =
        RecommendationApi.Factory(context, configuration).create()

    /**
     * Also unscoped: every ProductDataSource injection gets its own repository over its own
     * client.
     */
    @Provides
    fun provideComparisonService(
        api: RecommendationApi, dispatcherProvider: DispatcherProvider, authRepository: AuthRepository,
        remoteConfigProvider: RemoteConfigProvider,
    ): ProductDataSource = ComparisonRepositoryImpl(api, dispatcherProvider, authRepository, remoteConfigProvider)
}
