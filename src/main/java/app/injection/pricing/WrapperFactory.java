/*
 * Builds MembershipInfoMapper objects for Dagger from a StatusMapper taken from the stored
 * provider.
 */
package app.injection.pricing;

import dagger.internal.Factory;
import app.mapper.StatusMapper;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<MembershipInfoMapper> {
    private final Provider<StatusMapper> statusMapperProvider;

    public WrapperFactory(Provider<StatusMapper> provider) {
        this.statusMapperProvider = provider;
    }

    public static WrapperFactory create(Provider<StatusMapper> provider) {
        return new WrapperFactory(provider);
    }

    public static MembershipInfoMapper newInstance(StatusMapper statusMapper) {
        return new MembershipInfoMapper(statusMapper);
    }

    @Override
    public MembershipInfoMapper get() {
        // Resolves the StatusMapper lazily on each call and wraps it in a new mapper; this factory
        // caches nothing.
        return newInstance(this.statusMapperProvider.get());
    }
}
