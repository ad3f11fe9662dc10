/*
 * Builds the Retrofit PoliciesService whose base URL comes from the configured environment.
 */
package di.session

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import policies.EnvironmentUrlProvider
import policies.PoliciesService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object PoliciesServiceModule {

    /**
     * Has no scope annotation, so Dagger builds a new Retrofit instance on each injection; Moshi
     * converts bodies, and the injected OkHttpClient sends requests.
     */
    @Provides
    fun providePoliciesService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrlProvider,
        okHttpClient: OkHttpClient
    ): PoliciesService =
        Retrofit.Builder()
            .baseUrl(apiConstants.getUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build()
            .create(PoliciesService::class.java)
}
