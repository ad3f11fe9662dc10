/*
 * Dagger module whose @Binds methods let consumers inject each interface while the graph supplies
 * the matching implementation. Its companion Provider adds the @Provides methods. One builds the
 * rewards gateway service with Retrofit from the environment's base URL, the shared Moshi instance
 * and the injected OkHttpClient. The other copies the consumers configuration into a
 * SessionConfig. Both read the same ConsumersConfiguration, so its environment decides both the
 * gateway URL and the session environment.
 */
package app.session

import app.account.SessionConfig
import app.account.apd.AccountRepository
import app.account.apd.AccountRepositoryImpl
import app.booking.ConsumersConfiguration
import app.domain.VisitTrackingApi
import app.domain.VisitTrackingApiImpl
import app.http2.MoshiHolder
import app.mapping.RestaurantRepository
import app.mapping.RestaurantRepositoryImpl
import app.openid.auth.OpenIdAuthRepository
import app.openid.auth.OpenIdFlowService
import app.prefs.ProductOverviewApi
import app.prefs.ProductOverviewApiImpl
import app.recommendations.RecommendationRepository
import app.recommendations.RecommendationRepositoryImpl
import app.session3.VoucherCodeRepository
import app.session3.VoucherCodeService
import app.source.filter.FavouritesDataSource
import app.source.filter.FavouritesRepositoryImpl
import app.util.DefaultValues
import app.zenlevex.RetrofitZenleVexApi
import app.zenlevex.ZenleVexService
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rewards.gateway.RewardsGatewayRepository
import rewards.gateway.RewardsGatewayService
import rewards.gateway.RewardsGatewayUrlProvider
import rewards.gateway.RewardsRepository2

/**
 * Binds each consumers service to its implementation, and gives the graph the session settings
 * and the rewards gateway service that its builder does not take.
 */
@Module
internal interface SessionModule {

    @Binds
    fun bindOpenIdApi(impl: OpenIdAuthRepository): OpenIdFlowService

    @Binds
    fun bindVisitTrackingApi(impl: VisitTrackingApiImpl): VisitTrackingApi

    @Binds
    fun bindApdApi(impl: AccountRepositoryImpl): AccountRepository

    @Binds
    fun bindRewardsGatewayApi(impl: RewardsGatewayRepository): RewardsRepository2

    @Binds
    fun bindRestaurantApi(impl: RestaurantRepositoryImpl): RestaurantRepository

    @Binds
    fun bindVoucherCodeApi(impl: VoucherCodeRepository): VoucherCodeService

    @Binds
    fun bindZenleVexApi(impl: RetrofitZenleVexApi): ZenleVexService

    @Binds
    fun bindPosApi(impl: ProductOverviewApiImpl): ProductOverviewApi

    @Binds
    fun bindNbaApi(impl: RecommendationRepositoryImpl): RecommendationRepository

    @Binds
    fun bindFavouritesApi(impl: FavouritesRepositoryImpl): FavouritesDataSource

    @Module
    companion object Provider {

        /**
         * This is unscoped, so a new Retrofit and service proxy are built for each injection, and
         * the base URL is fixed at build time from the configured environment.
         */
        @Provides
        fun provideRewardsGatewayService(
            consumersConfiguration: ConsumersConfiguration,
            urlProvider: RewardsGatewayUrlProvider,
            okHttpClient: OkHttpClient
        ): RewardsGatewayService =
            Retrofit.Builder()
                .baseUrl(urlProvider.urlFor(consumersConfiguration.environment))
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                .client(okHttpClient)
                .build()
                .create(RewardsGatewayService::class.java)

        /**
         * The session settings of this graph are the consumers configuration's, with a new session id.
         */
        @Provides
        fun provideSessionConfig(consumersConfiguration: ConsumersConfiguration): SessionConfig =
            with(consumersConfiguration) {
                // The environment is mapped across the two enums by constant name, so valueOf
                // throws IllegalArgumentException if app.account.Environment lacks a name that the
                // configuration uses.
                SessionConfig(
                    sessionId = DefaultValues.defaultId(),
                    installationId = installationId,
                    clientId = clientId,
                    scope = scope,
                    ssoClientId = ssoClientId,
                    ssoSecret = ssoSecret,
                    environment = app.account.Environment.valueOf(environment.name),
                    timeout = timeout,
                    userAgent = userAgent
                )
            }
    }
}
