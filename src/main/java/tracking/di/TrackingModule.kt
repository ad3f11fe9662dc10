/*
 * Dagger module that builds a Retrofit-backed VisitTrackingService whose base URL is chosen from
 * the ConsumersConfiguration environment.
 */
package tracking.di

import app.booking.ConsumersConfiguration
import app.domain.ChronicleUrlProvider
import app.domain.VisitTrackingService
import app.http2.MoshiHolder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal interface TrackingModule {
    @Module
    companion object {
        /**
         * Unscoped, so each injection builds a new Retrofit instance, while the injected
         * OkHttpClient is reused for transport.
         */
        @Provides
        fun provideTrackingService(
                consumersConfiguration: ConsumersConfiguration,
                visitTrackingApiConstants: ChronicleUrlProvider,
                okHttpClient: OkHttpClient): VisitTrackingService {

            // Bodies are converted with the shared MoshiHolder.moshi instance, and
            // Retrofit.Builder.baseUrl throws if the environment URL cannot be parsed.
            return Retrofit.Builder()
                    .baseUrl(visitTrackingApiConstants.getUrlForEnvironment(consumersConfiguration.environment))
                    .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                    .client(okHttpClient)
                    .build().create(VisitTrackingService::class.java)
        }
    }
}
