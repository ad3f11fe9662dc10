/*
 * Creates a new SessionUrlProvider on each get() call from the AuthRepository that its single
 * Provider returns.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import dagger.internal.Factory;

public final class ServiceLoaderFactory implements Factory<SessionUrlProvider> {
    private final Provider<AuthRepository> sourceProvider;

    public ServiceLoaderFactory(Provider<AuthRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceLoaderFactory create(Provider<AuthRepository> sourceProvider) {
        return new ServiceLoaderFactory(sourceProvider);
    }

    public static SessionUrlProvider newInstance(AuthRepository authRepository) {
        return new SessionUrlProvider(authRepository);
    }

    @Override
    public SessionUrlProvider get() {
        // The repository is looked up only when get() runs, so building the factory never calls
        // into AuthRepository or its Provider.
        return newInstance(sourceProvider.get());
    }
}
