/*
 * Dagger module that supplies the shared Moshi instance and a Retrofit-backed OpenIdRetrofitApi.
 * The service's base URL is chosen from the consumers configuration's environment, and the
 * injected OkHttpClient is used for transport.
 */
package app.moshi

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import app.openid.auth.OpenIdBaseUrls
import app.openid.auth.OpenIdRetrofitApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal interface OpenIdModule {

    @Module
    companion object {

        /**
         * Returns the single instance held by MoshiHolder, so everything injected here parses JSON
         * with the same adapters.
         */
        @Provides
        fun provideMoshi(): Moshi = MoshiHolder.moshi

        @Provides
        fun provideOpenIdService(
            consumersConfiguration: ConsumersConfiguration,
            openIdApiConstants: OpenIdBaseUrls,
            okHttpClient: OkHttpClient,
        ): OpenIdRetrofitApi {
            // The service reads MoshiHolder directly, which is the same instance provideMoshi
            // gives. The provider is unscoped, so Dagger builds a new Retrofit for each injection.
            // Retrofit rejects a base URL that does not end with a slash.
            return Retrofit.Builder()
                .baseUrl(openIdApiConstants.getBaseUrl(consumersConfiguration.environment))
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                .client(okHttpClient)
                .build()
                .create(OpenIdRetrofitApi::class.java)
        }
    }
}
