/*
 * Builds the AccountDetailsService Retrofit client for Dagger. Its base URL is chosen from the
 * configured environment, and it reuses the injected OkHttpClient and MoshiHolder's Moshi instance
 * for JSON conversion.
 */
package apd.di

import app.account.apd.ApdBaseUrlProvider
import app.account.apd.AccountDetailsService
import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal interface ApdModule {

    /**
     * The companion is itself a module, so an interface module can still supply this binding
     * through a provider method without an instance.
     */
    @Module
    companion object ApdServiceModule {

        @Provides
        fun provideApdService(
            consumersConfiguration: ConsumersConfiguration,
            apdApiConstants: ApdBaseUrlProvider,
            okHttpClient: OkHttpClient,
        ): AccountDetailsService {
            val baseUrl = apdApiConstants.baseUrlFor(
                consumersConfiguration.environment
            )

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                .client(okHttpClient)
                .build()
                .create(AccountDetailsService::class.java)
        }
    }
}
