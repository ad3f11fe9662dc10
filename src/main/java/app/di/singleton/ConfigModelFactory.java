/*
 * Stateless Dagger factory for HomeScreenItemProvider. create() returns a single shared factory
 * from a lazily initialized holder class, and get() builds a new HomeScreenItemProvider on every
 * call.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class ConfigModelFactory implements Factory<HomeScreenItemProvider> {
    @Override
    public HomeScreenItemProvider get() {
        return newInstance();
    }

    public static ConfigModelFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HomeScreenItemProvider newInstance() {
        return new HomeScreenItemProvider();
    }

    private static final class SingletonHolder {
        private static final ConfigModelFactory INSTANCE = new ConfigModelFactory();
    }
}
