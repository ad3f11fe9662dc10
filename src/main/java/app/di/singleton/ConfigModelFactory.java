package app.di.singleton;

import v60.d_2;

/**
 * Stateless, so create() always returns one shared factory; get() still makes a new
 * HomeScreenItemProvider.
 */
public final class ConfigModelFactory implements d_2<HomeScreenItemProvider> {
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

    /**
     * INSTANCE is created when this holder is first touched, which is on the first create() call.
     */
    private static final class SingletonHolder {
        private static final ConfigModelFactory INSTANCE = new ConfigModelFactory();
    }
}
