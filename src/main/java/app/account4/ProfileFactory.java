/*
 * Builds a UserSignedInChecker around the AuthRepository that clientProvider supplies, fetching it
 * again through Provider.get() on each get(). newInstance is the direct path when an
 * AuthRepository is already at hand.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;

public final class ProfileFactory implements dagger.internal.Factory<UserSignedInChecker> {
    private final Provider<AuthRepository> clientProvider;

    public ProfileFactory(Provider<AuthRepository> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ProfileFactory create(Provider<AuthRepository> clientProvider) {
        return new ProfileFactory(clientProvider);
    }

    public static UserSignedInChecker newInstance(AuthRepository authRepository) {
        return new UserSignedInChecker(authRepository);
    }

    @Override
    public UserSignedInChecker get() {
        return newInstance(this.clientProvider.get());
    }
}
