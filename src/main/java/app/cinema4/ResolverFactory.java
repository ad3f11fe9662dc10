/*
 * Builds MembershipDetailsMapper objects for Dagger from a StatusMapper supplied by the held
 * provider.
 */
package app.cinema4;

import dagger.internal.Factory;
import app.mapper.StatusMapper;

import javax.inject.Provider;

public final class ResolverFactory implements Factory<MembershipDetailsMapper> {
    private final Provider<StatusMapper> statusMapperProvider;

    public ResolverFactory(Provider<StatusMapper> provider) {
        this.statusMapperProvider = provider;
    }

    public static ResolverFactory create(Provider<StatusMapper> provider) {
        return new ResolverFactory(provider);
    }

    public static MembershipDetailsMapper newInstance(StatusMapper statusMapper) {
        return new MembershipDetailsMapper(statusMapper);
    }

    @Override
    public MembershipDetailsMapper get() {
        // The StatusMapper is fetched at call time, not at construction, so each get() sees
        // whatever the provider returns at that moment.
        return newInstance(this.statusMapperProvider.get());
    }
}
