package com.talmetec.services.domain.network.proxy

import app.config.AppConfig
import app.network.ServiceFactory
import com.talmetec.services.feature.home.products.domain.network.proxy.HomeProductsProxy
import com.talmetec.services.feature.qr.network.QrCodeInterpreterProxy
import dagger.Module
import dagger.Provides
import environment.EnvironmentValue
import okhttp3.OkHttpClient

/**
 * The services' proxies that no screen calls yet (product registry, customer account documents, QR code interpreter,
 * home products), on the shared HTTP client; the development backends are this machine's. No component includes it.
 */
@Module
object ServicesProxyModule {
    private fun local(path: String) = EnvironmentValue("${AppConfig.localBackendUrl}$path", "${AppConfig.localBackendUrl}$path")

    @Provides
    fun productRegistryProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): ProductRegistryProxy =
        serviceFactory.createService(ProductRegistryProxy::class.java, okHttpClient, local("product-registry/"), false)

    @Provides
    fun customerAccountDocumentsProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): CustomerAccountDocumentsProxy =
        serviceFactory.createService(CustomerAccountDocumentsProxy::class.java, okHttpClient, local("customer-account/"), false)

    @Provides
    fun qrCodeInterpreterProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): QrCodeInterpreterProxy =
        serviceFactory.createService(QrCodeInterpreterProxy::class.java, okHttpClient, local("qr-interpreter/"), false)

    /** The home products file, where the content backend keeps it (as the products feed's). */
    @Provides
    fun homeProductsProxy(okHttpClient: OkHttpClient, serviceFactory: ServiceFactory): HomeProductsProxy =
        serviceFactory.createService(HomeProductsProxy::class.java, okHttpClient, local("content/v8/"), false)
}
