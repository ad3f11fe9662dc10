/*
 * Builds ApolloResponseMapper objects from an ApiExceptionFactory and a ToggleState. On each get
 * call both values are read from their providers and passed to provide, which calls the mapper
 * constructor with them in that order.
 */
package app.apollo;

import app.di.singletons2.ToggleState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentsRepositoryFactory implements Factory<ApolloResponseMapper> {
    private final Provider<ApiExceptionFactory> apiExceptionFactoryProvider;
    private final Provider<ToggleState> toggleStateProvider;

    public PaymentsRepositoryFactory(Provider<ApiExceptionFactory> provider, Provider<ToggleState> provider2) {
        this.apiExceptionFactoryProvider = provider;
        this.toggleStateProvider = provider2;
    }

    public static PaymentsRepositoryFactory create(Provider<ApiExceptionFactory> provider, Provider<ToggleState> provider2) {
        return new PaymentsRepositoryFactory(provider, provider2);
    }

    public static ApolloResponseMapper provide(ApiExceptionFactory apiExceptionFactory, ToggleState toggleState) {
        return new ApolloResponseMapper(apiExceptionFactory, toggleState);
    }

    @Override // javax.inject.Provider
    public ApolloResponseMapper get() {
        // The exception factory is read before the toggle state, and a new mapper is built on
        // every call because this class caches nothing.
        return provide(this.apiExceptionFactoryProvider.get(), this.toggleStateProvider.get());
    }
}
