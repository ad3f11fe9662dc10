/*
 * Adapts UserModule.provideHashedStorage to Dagger's Factory. get() takes a Digests from its
 * provider and passes it to the static provideEvent, which fails if the module returns null.
 */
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
public final class HashedStorageFactory implements Factory<HashedStorage> {

    /**
     * Held unresolved and read per call, not cached at construction.
     */
    private final Provider<Digests> digestsProvider;

    public HashedStorageFactory(Provider<Digests> provider) {
        this.digestsProvider = provider;
    }

    public static HashedStorageFactory create(Provider<Digests> provider) {
        return new HashedStorageFactory(provider);
    }

    public static HashedStorage provideEvent(Digests digests) {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideHashedStorage(digests));
    }

    @Override
    public HashedStorage get() {
        // Each get() uses whichever Digests the provider returns at that moment, so it builds
        // HashedStorage afresh.
        return provideEvent(this.digestsProvider.get());
    }
}
