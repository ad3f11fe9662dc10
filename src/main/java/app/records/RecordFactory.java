/*
 * Creates a UserStateProvider from a UserSessionObserver and a UserSessionMapper taken from
 * providers at get time. No instance is cached, so each call builds a new UserStateProvider.
 */
package app.records;

import app.account4.UserSessionObserver;
import app.session5.UserSessionMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecordFactory implements Factory<UserStateProvider> {
    private final Provider<UserSessionMapper> dataProvider;
    private final Provider<UserSessionObserver> defaultSessionProvider;

    /**
     * The observer provider comes first and is kept as defaultSessionProvider; the mapper provider
     * is kept as dataProvider.
     */
    public RecordFactory(Provider<UserSessionObserver> provider, Provider<UserSessionMapper> provider2) {
        this.defaultSessionProvider = provider;
        this.dataProvider = provider2;
    }

    public static RecordFactory create(Provider<UserSessionObserver> provider, Provider<UserSessionMapper> provider2) {
        return new RecordFactory(provider, provider2);
    }

    public static UserStateProvider newInstance(UserSessionObserver userSessionObserver, UserSessionMapper userSessionMapper) {
        return new UserStateProvider(userSessionObserver, userSessionMapper);
    }

    @Override
    public UserStateProvider get() {
        // Observer first, then mapper, matching the UserStateProvider constructor.
        return newInstance(this.defaultSessionProvider.get(), this.dataProvider.get());
    }
}
