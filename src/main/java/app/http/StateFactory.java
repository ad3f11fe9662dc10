/*
 * Builds UserAgentProvider objects for injection from AppInfo and a BuildTypeProvider. get reads
 * both providers and passes the values to newInstance, which calls the constructor, so each call
 * creates a new object.
 */
package app.http;

import javax.inject.Provider;

import app.core.AppInfo;
import app.core.util.BuildTypeProvider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<UserAgentProvider> {

    private final Provider<AppInfo> dbProvider;

    /**
     * Supplies the BuildTypeProvider, the second constructor argument.
     */
    private final Provider<BuildTypeProvider> storeProvider;

    public StateFactory(Provider<AppInfo> dbProvider,
                        Provider<BuildTypeProvider> storeProvider) {
        this.dbProvider = dbProvider;
        this.storeProvider = storeProvider;
    }

    public static StateFactory create(Provider<AppInfo> dbProvider,
                                      Provider<BuildTypeProvider> storeProvider) {
        return new StateFactory(dbProvider, storeProvider);
    }

    public static UserAgentProvider newInstance(AppInfo appInfo, BuildTypeProvider buildTypeProvider) {
        return new UserAgentProvider(appInfo, buildTypeProvider);
    }

    @Override
    public UserAgentProvider get() {
        // AppInfo goes first and the build type second.
        return newInstance(dbProvider.get(), storeProvider.get());
    }
}
