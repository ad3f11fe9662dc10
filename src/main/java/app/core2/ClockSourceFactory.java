/*
 * Stateless Dagger factory for UuidProvider: create() hands out one shared factory, while get()
 * and newInstance() construct a new UuidProvider on each call.
 */
package app.core2;

import dagger.internal.Factory;

public final class ClockSourceFactory implements Factory<UuidProvider> {
    @Override
    public UuidProvider get() {
        return newInstance();
    }

    public static ClockSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static UuidProvider newInstance() {
        return new UuidProvider();
    }

    private static final class SingletonHolder {
        private static final ClockSourceFactory INSTANCE = new ClockSourceFactory();
    }
}
