/*
 * Stateless Dagger factory for PermissionMapper: create() returns one shared instance held in a
 * lazily loaded nested class, and get() builds a new PermissionMapper each time.
 */
package app.core2;

import dagger.internal.Factory;

public final class TimeSourceFactory implements Factory<PermissionMapper> {
    @Override
    public PermissionMapper get() {
        return newInstance();
    }

    public static TimeSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PermissionMapper newInstance() {
        return new PermissionMapper();
    }

    private static final class SingletonHolder {
        private static final TimeSourceFactory INSTANCE = new TimeSourceFactory();
    }
}
