/*
 * Supplies CinemaApi values by calling provideSession on a SessionModule with a SessionConfig and
 * a UserSessionConfigFactory. The two config values come from providers on each get call, but the
 * module is fixed when the factory is built and reused for every call.
 */
package app.providers.cache;

import app.account.SessionConfig;
import app.api.CinemaApi;
import app.di.context.UserSessionConfigFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheServiceFactory implements Factory<CinemaApi> {
    /**
     * Held directly rather than through a Provider, so every get call uses this same module
     * instance.
     */
    private final SessionModule module;
    private final Provider<SessionConfig> storeProvider;
    private final Provider<UserSessionConfigFactory> configProvider;

    public CacheServiceFactory(SessionModule sessionModule, Provider<SessionConfig> provider, Provider<UserSessionConfigFactory> provider2) {
        this.module = sessionModule;
        this.storeProvider = provider;
        this.configProvider = provider2;
    }

    public static CacheServiceFactory create(SessionModule sessionModule, Provider<SessionConfig> provider, Provider<UserSessionConfigFactory> provider2) {
        return new CacheServiceFactory(sessionModule, provider, provider2);
    }

    /**
     * Dagger's checkNotNullFromProvides throws a NullPointerException when provideSession returns
     * null, so callers never get a null CinemaApi.
     */
    public static CinemaApi provide(SessionModule sessionModule, SessionConfig sessionConfig, UserSessionConfigFactory userSessionConfigFactory) {
        // The session from the module goes through Preconditions.checkNotNullFromProvides, and that call's result is what callers
        // receive.
        return Preconditions.checkNotNullFromProvides(sessionModule.provideSession(sessionConfig, userSessionConfigFactory));
    }

    @Override // javax.inject.Provider
    public CinemaApi get() {
        // Both providers are read anew on each call; whether the session is new or reused is
        // decided by provideSession, not by this class.
        return provide(this.module, this.storeProvider.get(), this.configProvider.get());
    }
}
