/*
 * Builds an AppVersionProvider from a RemoteConfigProvider and AppInfo through
 * CoreConfigModule.INSTANCE.provideConfigLoader. Both are fetched on every get(), remote config
 * first, and a null result is rejected with a NullPointerException.
 */
package app.injection;

import account.RemoteConfigProvider;
import app.core.AppInfo;
import app.core2.AppVersionProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<AppVersionProvider> {

    private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;
    private final Provider<AppInfo> appInfoProvider;

    public SessionFactory(Provider<RemoteConfigProvider> provider, Provider<AppInfo> provider2) {
        this.remoteConfigProviderProvider = provider;
        this.appInfoProvider = provider2;
    }

    public static SessionFactory create(Provider<RemoteConfigProvider> provider, Provider<AppInfo> provider2) {
        return new SessionFactory(provider, provider2);
    }

    /**
     * Static path for callers that already hold both inputs; it runs the same module call and null
     * check as get().
     */
    public static AppVersionProvider provideSession(RemoteConfigProvider remoteConfigProvider, AppInfo appInfo) {
        return Preconditions.checkNotNullFromProvides(CoreConfigModule.INSTANCE.provideConfigLoader(remoteConfigProvider, appInfo));
    }

    @Override
    public AppVersionProvider get() {
        return provideSession(this.remoteConfigProviderProvider.get(), this.appInfoProvider.get());
    }
}
