/*
 * Each provider asks ServiceFactory for an implementation of its proxy interface on the injected
 * OkHttpClient, with both EnvironmentValue entries set to the same path under
 * AppConfig.localBackendUrl.
 */
package com.talmetec.services.domain.network.proxy

import app.config.AppConfig
import app.network.ServiceFactory
import com.talmetec.services.feature.reminder.products.vehicle.domain.network.VehicleLookupProxy
import dagger.Module
import dagger.Provides
import environment.EnvironmentValue
import okhttp3.OkHttpClient

/**
 * The reminder screens' proxies, on the shared HTTP client; the development backends are this machine's.
 */
@Module
object RemindersProxyModule {
    /**
     * Reminders backend, under the reminders/ path; with no scope annotation, Dagger calls this
     * provider again for each injection.
     */
    @Provides
    fun remindersProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): RemindersProxy = serviceFactory.createService(
        RemindersProxy::class.java,
        okHttpClient,
        EnvironmentValue("${AppConfig.localBackendUrl}reminders/", "${AppConfig.localBackendUrl}reminders/"),
        false
    )

    /**
     * Customer account backend, at customer-account/, the same path that ServicesProxyModule gives
     * its documents proxy.
     */
    @Provides
    fun productOverviewCustomerAccountProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): ProductOverviewCustomerAccountProxy =
        serviceFactory.createService(
            ProductOverviewCustomerAccountProxy::class.java,
            okHttpClient,
            EnvironmentValue("${AppConfig.localBackendUrl}customer-account/", "${AppConfig.localBackendUrl}customer-account/"),
            false
        )

    /**
     * Vehicle lookup backend, at vehicles/; its interface lives in the vehicle reminder feature's
     * package.
     */
    @Provides
    fun vehicleLookupProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): VehicleLookupProxy = serviceFactory.createService(
        VehicleLookupProxy::class.java,
        okHttpClient,
        EnvironmentValue("${AppConfig.localBackendUrl}vehicles/", "${AppConfig.localBackendUrl}vehicles/"),
        false
    )
}
