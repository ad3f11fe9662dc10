/*
 * A Dagger module that creates two singleton Retrofit interfaces. Both use the base URL for the
 * configured environment and the shared Moshi converter. They differ only in the named
 * OkHttpClient each one receives.
 */
package network

import app.booking.ConsumersConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import app.zenlevex.EnvironmentUrls
import app.zenlevex.FilmListApi
import app.zenlevex.ZenleVexRetrofitApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.http2.MoshiHolder

@Module(
    includes = [
        ApiServiceModule.ApiServiceBindings::class
    ]
)
internal object ApiServiceModule {

    @Provides
    @Singleton
    fun provideConsumerCacheService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrls,
        @Named("zenleVexNoCache") okHttpClient: OkHttpClient
    ): ZenleVexRetrofitApi =
        Retrofit.Builder()
            .baseUrl(apiConstants.baseUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(ZenleVexRetrofitApi::class.java)

    @Provides
    @Singleton
    fun provideGluService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrls,
        @Named("zenleVex") okHttpClient: OkHttpClient
    ): FilmListApi =
        Retrofit.Builder()
            .baseUrl(apiConstants.baseUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(FilmListApi::class.java)

    /**
     * An empty bindings interface pulled in through includes. Binding declarations can be added
     * here without touching the provider functions above.
     */
    @Module
    interface ApiServiceBindings
}
