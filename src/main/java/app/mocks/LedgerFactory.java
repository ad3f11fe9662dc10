/*
 * Builds MockConfigRepository objects from a MockConfigLoader and a MockConfigMapper. On each get
 * call both values are read from their providers and passed to provide, which calls the repository
 * constructor with them in that order.
 */
package app.mocks;

import app.di.bindings2.MockConfigLoader;
import app.mocks2.MockConfigMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LedgerFactory implements Factory<MockConfigRepository> {
    private final Provider<MockConfigLoader> loaderProvider;
    private final Provider<MockConfigMapper> mapperProvider;

    public LedgerFactory(Provider<MockConfigLoader> provider, Provider<MockConfigMapper> provider2) {
        this.loaderProvider = provider;
        this.mapperProvider = provider2;
    }

    public static LedgerFactory create(Provider<MockConfigLoader> provider, Provider<MockConfigMapper> provider2) {
        return new LedgerFactory(provider, provider2);
    }

    public static MockConfigRepository provide(MockConfigLoader mockConfigLoader, MockConfigMapper mockConfigMapper) {
        return new MockConfigRepository(mockConfigLoader, mockConfigMapper);
    }

    @Override // javax.inject.Provider
    public MockConfigRepository get() {
        // The loader is read before the mapper, and a new repository is built on every call
        // because nothing is cached here.
        return provide(this.loaderProvider.get(), this.mapperProvider.get());
    }
}
