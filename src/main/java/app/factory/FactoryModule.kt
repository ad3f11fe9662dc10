/*
 * Builds the recommendations API with Retrofit, sharing the app's OkHttp client and Moshi
 * instance.
 */
package app.factory

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import app.recommendations.RecommendationApi
import app.recommendations.RecommendationsUrlResolver
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides the recommendations service, on the base URL of the configured environment.
 */
@Module
object FactoryModule {

    /**
     * Has no scope, so Dagger runs it each time a RecommendationApi is injected, and the base URL
     * is resolved from the environment on each of those calls.
     */
    @Provides
    fun provideRecommendationApi(
        consumersConfiguration: ConsumersConfiguration,
        urlResolver: RecommendationsUrlResolver,
        okHttpClient: OkHttpClient
    ): RecommendationApi =
        Retrofit.Builder()
            .baseUrl(urlResolver.baseUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(RecommendationApi::class.java)
}
