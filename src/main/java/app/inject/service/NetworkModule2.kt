/*
 * Supplies one app-wide Retrofit implementation of ProductOverviewService. Its base URL is looked
 * up for the configured environment, and its HTTP calls go through the injected OkHttpClient. The
 * included ModuleBindings declares no members.
 */
package app.inject.service

import app.booking.ConsumersConfiguration
import app.prefs.EnvironmentUrlProvider
import app.prefs.ProductOverviewService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(includes = [NetworkModule2.ModuleBindings::class])
object NetworkModule2 {
    @Provides
    @Singleton
    fun providePosService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrlProvider,
        okHttpClient: OkHttpClient
    ): ProductOverviewService {
        return Retrofit.Builder()
            .baseUrl(apiConstants.baseUrl(consumersConfiguration.environment))
            .client(okHttpClient)
            .build()
            .create(ProductOverviewService::class.java)
    }

    @Module
    interface ModuleBindings
}
