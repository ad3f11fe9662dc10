package com.talmetec.services.feature.journey.domain.network.proxy

import com.talmetec.core.network.retrofit.factory.RetrofitFactory
import com.talmetec.services.BuildConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * Each proxy is a singleton, so one Retrofit instance per endpoint is shared app-wide.
 */
@Module
object JourneyProxyModule {
    /**
     * This endpoint comes from the core module's BuildConfig, while the others come from this
     * module's BuildConfig.
     */
    @Provides
    @Singleton
    fun journeyVisitTrackingProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneyVisitTrackingProxy =
        retrofitFactory.create(
            JourneyVisitTrackingProxy::class.java,
            okHttpClient,
            com.talmetec.core.BuildConfig.VISIT_TRACKING_ENDPOINT,
            authHeader = false
        )

    @Provides
    @Singleton
    fun enquiryPresenterProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): EnquiryPresenterProxy =
        retrofitFactory.create(
            EnquiryPresenterProxy::class.java,
            okHttpClient,
            BuildConfig.ENQUIRY_PRESENTER_ENDPOINT,
            authHeader = false
        )

    @Provides
    @Singleton
    fun journeyGatewayProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneyGatewayProxy =
        retrofitFactory.create(
            JourneyGatewayProxy::class.java,
            okHttpClient,
            BuildConfig.JOURNEY_GATEWAY_ENDPOINT,
            authHeader = false
        )

    @Provides
    @Singleton
    fun journeySchemaProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneySchemaProxy =
        retrofitFactory.create(
            JourneySchemaProxy::class.java,
            okHttpClient,
            BuildConfig.JOURNEY_SCHEMA_ENDPOINT,
            authHeader = false
        )

    @Provides
    @Singleton
    fun energySupplierProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): EnergySupplierProxy =
        retrofitFactory.create(
            EnergySupplierProxy::class.java,
            okHttpClient,
            BuildConfig.ENERGY_SUPPLIER_ENDPOINT,
            authHeader = false
        )

    /**
     * The only provider here that passes authHeader = true. The method name and the returned
     * RiskCaptureProxy type differ.
     */
    @Provides
    @Singleton
    fun energyWipValidationProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): RiskCaptureProxy =
        retrofitFactory.create(
            RiskCaptureProxy::class.java,
            okHttpClient,
            BuildConfig.WIP_VALIDATION_ENDPOINT,
            authHeader = true
        )
}
