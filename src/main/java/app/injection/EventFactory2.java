package app.injection;

import app.core.util.Digests;
import app.core.util.HashedStorage;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HashedStorage from UserModule.INSTANCE.provideHashedStorage. Its Digests input is the
 * type ClockSourceFactory produces.
 */
public final class EventFactory2 implements Factory<HashedStorage> {

    private final Provider<Digests> digestsProvider;

    public EventFactory2(Provider<Digests> provider) {
        this.digestsProvider = provider;
    }

    public static EventFactory2 create(Provider<Digests> provider) {
        return new EventFactory2(provider);
    }

    public static HashedStorage provideEvent(Digests digests) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideHashedStorage(digests));
    }

    @Override
    public HashedStorage get() {
        return provideEvent(this.digestsProvider.get());
    }
}
