/*
 * Builds a MembershipMapper around the MembershipDataSource supplied by the one stored provider,
 * reading that provider on each get().
 */
package di.account;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<MembershipMapper> {
    private final Provider<MembershipDataSource> sourceProvider;

    public HandlerFactory(Provider<MembershipDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static HandlerFactory create(Provider<MembershipDataSource> sourceProvider) {
        return new HandlerFactory(sourceProvider);
    }

    public static MembershipMapper newInstance(MembershipDataSource source) {
        return new MembershipMapper(source);
    }

    @Override
    public MembershipMapper get() {
        // A new mapper is built on every call. Whether mappers share one data source depends on
        // how the provider was bound.
        return newInstance(sourceProvider.get());
    }
}
