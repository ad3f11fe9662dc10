/*
 * Supplies the journey feature's network interfaces to Dagger. Each provider passes the injected
 * OkHttpClient, an interface class and a base endpoint from build configuration to the service
 * factory, and gets back a generated client. Because of @Singleton, each client is created once
 * per owning component and shared by every injection point.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import app.network.ServiceFactory as RetrofitFactory
import com.talmetec.services.BuildConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * Declared as an object, so Dagger has no module constructor to satisfy. All six providers share
 * the client and serializeNulls = false, and differ only in interface and endpoint.
 */
@Module
object JourneyProxyModule {
    /**
     * Unlike the others, this provider reads its endpoint from the core module's BuildConfig, so
     * changing that URL means editing the core build configuration.
     */
    @Provides
    @Singleton
    fun journeyVisitTrackingProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneyVisitTrackingProxy =
        retrofitFactory.createService(
            JourneyVisitTrackingProxy::class.java,
            okHttpClient,
            com.talmetec.core.BuildConfig.VISIT_TRACKING_ENDPOINT,
            serializeNulls = false
        )

    @Provides
    @Singleton
    fun enquiryPresenterProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): EnquiryPresenterProxy =
        retrofitFactory.createService(
            EnquiryPresenterProxy::class.java,
            okHttpClient,
            BuildConfig.ENQUIRY_PRESENTER_ENDPOINT,
            serializeNulls = false
        )

    @Provides
    @Singleton
    fun journeyGatewayProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneyGatewayProxy =
        retrofitFactory.createService(
            JourneyGatewayProxy::class.java,
            okHttpClient,
            BuildConfig.JOURNEY_GATEWAY_ENDPOINT,
            serializeNulls = false
        )

    @Provides
    @Singleton
    fun journeySchemaProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): JourneySchemaProxy =
        retrofitFactory.createService(
            JourneySchemaProxy::class.java,
            okHttpClient,
            BuildConfig.JOURNEY_SCHEMA_ENDPOINT,
            serializeNulls = false
        )

    @Provides
    @Singleton
    fun energySupplierProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): EnergySupplierProxy =
        retrofitFactory.createService(
            EnergySupplierProxy::class.java,
            okHttpClient,
            BuildConfig.ENERGY_SUPPLIER_ENDPOINT,
            serializeNulls = false
        )

    /**
     * Dagger binds by return type, not method name, so callers inject RiskCaptureProxy, which is
     * pointed at the WIP validation endpoint.
     */
    @Provides
    @Singleton
    fun energyWipValidationProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): RiskCaptureProxy =
        retrofitFactory.createService(
            RiskCaptureProxy::class.java,
            okHttpClient,
            BuildConfig.WIP_VALIDATION_ENDPOINT,
            serializeNulls = false
        )
}
