/*
 * Hands out Clock objects, which need no dependencies. create() returns one shared factory held by
 * a lazily loaded holder class, while get() still builds a new Clock on each call.
 */
package app.core.util;

public final class ClockFactory implements dagger.internal.Factory<Clock> {

    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }

    public static ClockFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock newInstance() {
        return new Clock();
    }

    @Override
    public Clock get() {
        return newInstance();
    }
}
