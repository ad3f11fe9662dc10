/*
 * Creates a new ConsentUpdater on each get() call, passing it the AuthRepository currently
 * returned by the one stored Provider.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import dagger.internal.Factory;

public final class ServiceStateFactory implements Factory<ConsentUpdater> {
    private final Provider<AuthRepository> sourceProvider;

    public ServiceStateFactory(Provider<AuthRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceStateFactory create(Provider<AuthRepository> sourceProvider) {
        return new ServiceStateFactory(sourceProvider);
    }

    /**
     * Static and free of Providers, so an AuthRepository already in hand is enough to build a
     * ConsentUpdater.
     */
    public static ConsentUpdater newInstance(AuthRepository authRepository) {
        return new ConsentUpdater(authRepository);
    }

    @Override
    public ConsentUpdater get() {
        return newInstance(sourceProvider.get());
    }
}
