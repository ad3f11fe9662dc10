/*
 * Supplies ProductOverviewCustomerAccountProxy to Dagger from three inputs: an authenticated HTTP
 * client factory, a ServiceFactory and a PosHeadersInterceptor. get pulls one value from each
 * provider and passes all three to AutocheckProxyModule's productOverviewCustomerAccountProxy
 * method. create wraps the providers. The static method can be called directly with ready values.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.talmetec.services.feature.home.network.proxy.ProductOverviewCustomerAccountProxy;

import dagger.internal.Factory;

import app.core.common.data.network.api.PosHeadersInterceptor;
import app.core.common.data.network.client.AuthenticatedHttpClientFactory;
import app.network.ServiceFactory;

import javax.inject.Provider;

public final class AutocheckProxyModule_ProductOverviewCustomerAccountProxyFactory implements Factory<ProductOverviewCustomerAccountProxy> {
    /**
     * Supplies the first argument of the module call; the other two providers below supply the
     * second and third, in that order.
     */
    private final Provider<AuthenticatedHttpClientFactory> ctmAuthenticatedHttpClientFactoryProvider;

    private final Provider<ServiceFactory> retrofitFactoryProvider;

    private final Provider<PosHeadersInterceptor> posHeadersInterceptorProvider;

    /**
     * The three providers have different types, so passing them in the wrong order fails to
     * compile rather than mixing them up.
     */
    public AutocheckProxyModule_ProductOverviewCustomerAccountProxyFactory(Provider<AuthenticatedHttpClientFactory> ctmAuthenticatedHttpClientFactoryProvider, Provider<ServiceFactory> retrofitFactoryProvider, Provider<PosHeadersInterceptor> posHeadersInterceptorProvider) {
        this.ctmAuthenticatedHttpClientFactoryProvider = ctmAuthenticatedHttpClientFactoryProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.posHeadersInterceptorProvider = posHeadersInterceptorProvider;
    }

    public static AutocheckProxyModule_ProductOverviewCustomerAccountProxyFactory create(Provider<AuthenticatedHttpClientFactory> ctmAuthenticatedHttpClientFactoryProvider, Provider<ServiceFactory> retrofitFactoryProvider, Provider<PosHeadersInterceptor> posHeadersInterceptorProvider) {
        return new AutocheckProxyModule_ProductOverviewCustomerAccountProxyFactory(ctmAuthenticatedHttpClientFactoryProvider, retrofitFactoryProvider, posHeadersInterceptorProvider);
    }

    public static ProductOverviewCustomerAccountProxy productOverviewCustomerAccountProxy(AuthenticatedHttpClientFactory ctmAuthenticatedHttpClientFactory, ServiceFactory retrofitFactory, PosHeadersInterceptor posHeadersInterceptor) {
        ProductOverviewCustomerAccountProxy instance = AutocheckProxyModule.INSTANCE.productOverviewCustomerAccountProxy(ctmAuthenticatedHttpClientFactory, retrofitFactory, posHeadersInterceptor);
        // The module method is not marked nullable, so a null proxy stops here with a
        // NullPointerException and this message, and never reaches code that injects it.
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public ProductOverviewCustomerAccountProxy get() {
        // Each call builds a fresh argument set from the three providers and invokes the module
        // again; any reuse of instances depends on how those providers are scoped.
        return productOverviewCustomerAccountProxy(ctmAuthenticatedHttpClientFactoryProvider.get(), retrofitFactoryProvider.get(), posHeadersInterceptorProvider.get());
    }
}
