/*
 * Dagger module that supplies one singleton RestaurantApi built with Retrofit. It combines the
 * shared OkHttpClient, the Moshi converter and a base URL resolved for the configured environment.
 * The nested bindings module it includes declares no bindings.
 */
package app.di.service2

import app.booking.ConsumersConfiguration
import app.http2.MoshiHolder
import app.mapping.EnvironmentUrlProvider
import app.mapping.RestaurantApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(includes = [NetworkModule2.NetworkBindingsModule::class])
object NetworkModule2 {

    @Provides
    @Singleton
    fun provideApiService(
        consumersConfiguration: ConsumersConfiguration,
        apiConstants: EnvironmentUrlProvider,
        okHttpClient: OkHttpClient,
    ): RestaurantApi {
        // The base URL is resolved once, when the singleton is created, so later changes to the
        // environment do not reach this instance.
        return Retrofit.Builder()
            .baseUrl(apiConstants.getBaseUrl(consumersConfiguration.environment))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .client(okHttpClient)
            .build().create(RestaurantApi::class.java)
    }

    @Module
    interface NetworkBindingsModule
}
