/*
 * Hands out a new PasswordValidator on every get or provideClock call, through a single shared
 * ClockProvider.
 */
package app.store;

import dagger.internal.Factory;

public final class ClockProvider implements Factory<PasswordValidator> {

    public static ClockProvider getInstance() {
        return ClockHolder.getInstance();
    }

    public static PasswordValidator provideClock() {
        return new PasswordValidator();
    }

    @Override
    public PasswordValidator get() {
        return provideClock();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call.
     */
    private static final class ClockHolder {

        private static final ClockProvider INSTANCE = new ClockProvider();

        static ClockProvider getInstance() {
            return INSTANCE;
        }
    }
}
