package com.talmetec.money.customerfeedback.domain.network.proxy

import app.config.AppConfig
import app.network.ServiceFactory
import dagger.Module
import dagger.Provides
import environment.EnvironmentValue
import okhttp3.OkHttpClient

/**
 * The feedback service's proxy, on the shared HTTP client; the development service is this machine's.
 */
@Module
object FeedbackProxyModule {
    @Provides
    fun provideFeedbackProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): FeedbackProxy = serviceFactory.createService(
        FeedbackProxy::class.java,
        okHttpClient,
        EnvironmentValue("${AppConfig.localBackendUrl}feedback/", "${AppConfig.localBackendUrl}feedback/"),
        false
    )
}
