/*
 * Builds UserSessionObserver instances from an AuthRepository and a UserRepository. create()
 * captures the two Providers and get() reads them on every call. newInstance then passes the
 * resolved values to the observer's constructor in that order.
 */
package app.account4;

import com.talmetec.common.product.domain.repositories.UserRepository;

import javax.inject.Provider;

import account.AuthRepository;

public final class UserSessionFactory implements dagger.internal.Factory<UserSessionObserver> {
    private final Provider<AuthRepository> clientProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public UserSessionFactory(Provider<AuthRepository> clientProvider, Provider<UserRepository> userRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserSessionFactory create(Provider<AuthRepository> clientProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserSessionFactory(clientProvider, userRepositoryProvider);
    }

    public static UserSessionObserver newInstance(AuthRepository authRepository, UserRepository userRepository) {
        return new UserSessionObserver(authRepository, userRepository);
    }

    @Override
    public UserSessionObserver get() {
        // clientProvider supplies the AuthRepository. Nothing here caches the result, so two get()
        // calls produce two separate observers.
        return newInstance(this.clientProvider.get(), this.userRepositoryProvider.get());
    }
}
