/*
 * Builds ApolloGraphQlClientFactory objects from a UrlResolver and an ApolloResponseMapper. On
 * each get call both values are read from their providers and passed to provide, which calls the
 * constructor with them in that order.
 */
package app.apollo;

import app.url.UrlResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentsServiceFactory implements Factory<ApolloGraphQlClientFactory> {
    private final Provider<UrlResolver> urlResolverProvider;
    private final Provider<ApolloResponseMapper> apolloResponseMapperProvider;

    public PaymentsServiceFactory(Provider<UrlResolver> provider, Provider<ApolloResponseMapper> provider2) {
        this.urlResolverProvider = provider;
        this.apolloResponseMapperProvider = provider2;
    }

    public static PaymentsServiceFactory create(Provider<UrlResolver> provider, Provider<ApolloResponseMapper> provider2) {
        return new PaymentsServiceFactory(provider, provider2);
    }

    public static ApolloGraphQlClientFactory provide(UrlResolver urlResolver, ApolloResponseMapper apolloResponseMapper) {
        return new ApolloGraphQlClientFactory(urlResolver, apolloResponseMapper);
    }

    @Override // javax.inject.Provider
    public ApolloGraphQlClientFactory get() {
        // The resolver is read before the mapper, and a new client factory is built on every call
        // because this class caches nothing.
        return provide(this.urlResolverProvider.get(), this.apolloResponseMapperProvider.get());
    }
}
