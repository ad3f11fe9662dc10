/*
 * Supplies CurrentUserProvider objects, each built anew on every get() call around the
 * AuthRepository returned by its single Provider.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import dagger.internal.Factory;

public final class ServiceRetryFactory implements Factory<CurrentUserProvider> {
    private final Provider<AuthRepository> sourceProvider;

    public ServiceRetryFactory(Provider<AuthRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceRetryFactory create(Provider<AuthRepository> sourceProvider) {
        return new ServiceRetryFactory(sourceProvider);
    }

    /**
     * Callers holding an AuthRepository can use this static method directly; no factory instance
     * is needed.
     */
    public static CurrentUserProvider newInstance(AuthRepository authRepository) {
        return new CurrentUserProvider(authRepository);
    }

    @Override
    public CurrentUserProvider get() {
        return newInstance(sourceProvider.get());
    }
}
