/*
 * Dagger module that builds two Retrofit voucher services as singletons. Each provider gets the
 * base URL for the configured environment, converts bodies with the shared MoshiHolder instance
 * and uses the injected OkHttpClient, so both services share its settings and connection pool.
 */
package api.di

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import app.session3.EnvironmentUrlProvider
import app.session3.VoucherCodeApi
import app.session3.VoucherIssueApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(
    includes = [
        ApiModule.IncludedModule::class
    ]
)
internal object ApiModule {

    /**
     * Declares no bindings, so including it adds nothing to the graph.
     */
    @Module
    interface IncludedModule

    @Provides
    @Singleton
    fun provideNewCodeService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrlProvider,
        okHttpClient: OkHttpClient
    ): VoucherIssueApi =
        Retrofit
            .Builder()
            .baseUrl(apiConstants.getUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(VoucherIssueApi::class.java)

    /**
     * Built exactly like provideNewCodeService, so a change to the URL, converter or client must
     * be made in both.
     */
    @Provides
    @Singleton
    fun provideCodeService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrlProvider,
        okHttpClient: OkHttpClient
    ): VoucherCodeApi =
        Retrofit
            .Builder()
            .baseUrl(apiConstants.getUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(VoucherCodeApi::class.java)
}
