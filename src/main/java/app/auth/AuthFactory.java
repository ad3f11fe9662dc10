/*
 * Builds EnquiryLoader objects for injection from a product data source and a startup provider.
 * get reads both stored providers and passes the values to newInstance, which calls the
 * constructor, so each call returns a new loader.
 */
package app.auth;

import javax.inject.Provider;

import app.comparison2.ProductDataSource;
import app.startup2.StartupProvider;

import dagger.internal.Factory;

public final class AuthFactory implements Factory<EnquiryLoader> {

    private final Provider<ProductDataSource> clientProvider;

    /**
     * Supplies the StartupProvider and is read again on every get.
     */
    private final Provider<StartupProvider> tokenProvider;

    public AuthFactory(Provider<ProductDataSource> clientProvider,
                       Provider<StartupProvider> tokenProvider) {
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
    }

    public static AuthFactory create(Provider<ProductDataSource> clientProvider,
                                     Provider<StartupProvider> tokenProvider) {
        return new AuthFactory(clientProvider, tokenProvider);
    }

    public static EnquiryLoader newInstance(ProductDataSource productDataSource,
                                            StartupProvider startupProvider) {
        return new EnquiryLoader(productDataSource, startupProvider);
    }

    @Override
    public EnquiryLoader get() {
        // The product data source goes first and the startup provider second.
        return newInstance(clientProvider.get(), tokenProvider.get());
    }
}
