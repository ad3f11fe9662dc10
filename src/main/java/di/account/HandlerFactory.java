package di.account;

import javax.inject.Provider;

import v60.d_2;

/**
 * Each get() creates a new MembershipMapper over whatever MembershipDataSource the provider yields
 * at that moment.
 */
public final class HandlerFactory implements d_2<MembershipMapper> {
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
        return newInstance(sourceProvider.get());
    }
}
