/*
 * Builds SingleSignOnUrlBuilder instances for dependency injection. On each get() it reads a
 * UrlMasker, a SessionUrlProvider, an AdobeRepository and a ConsentManager2 from their Providers
 * and hands them to the constructor through newInstance. No value is cached, so every get()
 * returns a new builder.
 */
package app.account4;

import javax.inject.Provider;

import app.adobe2.AdobeRepository;
import consent.api.ConsentManager2;
import url.masking.UrlMasker;
import dagger.internal.Factory;

public final class ServiceAggregateFactory implements Factory<SingleSignOnUrlBuilder> {
    private final Provider<UrlMasker> configProvider;

    private final Provider<SessionUrlProvider> loaderProvider;

    private final Provider<AdobeRepository> storeProvider;

    private final Provider<ConsentManager2> clientProvider;

    public ServiceAggregateFactory(Provider<UrlMasker> configProvider,
            Provider<SessionUrlProvider> loaderProvider, Provider<AdobeRepository> storeProvider,
            Provider<ConsentManager2> clientProvider) {
        this.configProvider = configProvider;
        this.loaderProvider = loaderProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    public static ServiceAggregateFactory create(Provider<UrlMasker> configProvider,
            Provider<SessionUrlProvider> loaderProvider, Provider<AdobeRepository> storeProvider,
            Provider<ConsentManager2> clientProvider) {
        return new ServiceAggregateFactory(configProvider, loaderProvider, storeProvider, clientProvider);
    }

    /**
     * newInstance does not use the Providers, so callers that already hold all four objects can
     * build a SingleSignOnUrlBuilder directly. Its argument order must stay aligned with the
     * SingleSignOnUrlBuilder constructor.
     */
    public static SingleSignOnUrlBuilder newInstance(UrlMasker urlMasker,
            SessionUrlProvider sessionUrlProvider, AdobeRepository adobeRepository,
            ConsentManager2 consentManager2) {
        return new SingleSignOnUrlBuilder(urlMasker, sessionUrlProvider, adobeRepository, consentManager2);
    }

    @Override
    public SingleSignOnUrlBuilder get() {
        return newInstance(configProvider.get(), loaderProvider.get(), storeProvider.get(), clientProvider.get());
    }
}
