package com.talmetec.money.domain.network.proxy

import app.config.AppConfig
import app.network.ServiceFactory
import dagger.Module
import dagger.Provides
import environment.EnvironmentValue
import okhttp3.OkHttpClient

/**
 * The money backend's proxy, on the shared HTTP client; the development backend is this machine's.
 */
@Module
object MoneyProxyModule {
    @Provides
    fun provideMoneyProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): MoneyProxy = serviceFactory.createService(
        MoneyProxy::class.java,
        okHttpClient,
        EnvironmentValue("${AppConfig.localBackendUrl}money/", "${AppConfig.localBackendUrl}money/"),
        false
    )
}
