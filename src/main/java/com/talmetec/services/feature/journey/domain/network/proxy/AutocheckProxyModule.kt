/*
 * Dagger module that builds two singleton Retrofit proxies through the shared service factory. The
 * preference storage proxy reuses the injected OkHttpClient. The product overview proxy gets its
 * own authenticated client carrying the POS headers interceptor. Both pass false as the last
 * factory argument.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import app.core.common.BuildConfig as CommonBuildConfig
import app.core.common.data.network.api.PosHeadersInterceptor
import app.core.common.data.network.client.AuthenticatedHttpClientFactory
import app.network.ServiceFactory as RetrofitFactory
import com.talmetec.services.BuildConfig
import com.talmetec.services.feature.autocheck.summary.domain.network.proxy.PreferenceStorageProxy
import com.talmetec.services.feature.home.network.proxy.ProductOverviewCustomerAccountProxy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
object AutocheckProxyModule {

    /**
     * Singleton scope shares one proxy instance with every injection site in the component.
     */
    @Provides
    @Singleton
    fun preferenceStorageProxy(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory): PreferenceStorageProxy {
        return retrofitFactory.createService(
            PreferenceStorageProxy::class.java,
            okHttpClient,
            BuildConfig.PREFERENCE_STORAGE_ENDPOINT,
            false
        )
    }

    @Provides
    @Singleton
    fun productOverviewCustomerAccountProxy(
        ctmAuthenticatedHttpClientFactory: AuthenticatedHttpClientFactory,
        retrofitFactory: RetrofitFactory,
        posHeadersInterceptor: PosHeadersInterceptor
    ): ProductOverviewCustomerAccountProxy {
        // A fresh authenticated client is built here instead of the injected OkHttpClient, and the
        // endpoint comes from the common module's build config.
        return retrofitFactory
            .createService(ProductOverviewCustomerAccountProxy::class.java, ctmAuthenticatedHttpClientFactory.createClient(
                null,
                posHeadersInterceptor),
                CommonBuildConfig.PRODUCT_OVERVIEW_CUSTOMER_ACCOUNT_ENDPOINT,
                false
            )
    }
}
