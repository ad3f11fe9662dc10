/*
 * Supplies CinemaMapper instances through Dagger's Factory. The factory is a lazily created shared
 * object, yet each get() returns a new mapper.
 */
package app.cinema4;

import dagger.internal.Factory;

public final class NoArgSingletonFactory implements Factory<CinemaMapper> {

    /**
     * Holder idiom: INSTANCE is created on the first instance() call.
     */
    private static final class SingletonHolder {
        private static final NoArgSingletonFactory INSTANCE = new NoArgSingletonFactory();
    }

    public static NoArgSingletonFactory instance() {
        return SingletonHolder.INSTANCE;
    }

    public static CinemaMapper newInstance() {
        return new CinemaMapper();
    }

    @Override
    public CinemaMapper get() {
        return newInstance();
    }
}
