package app.store;

import v60.d_2;

public final class ClockProvider implements d_2<PasswordValidator> {

    /**
     * Lazily created singleton: ClockHolder is initialized once, on the first call here.
     */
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

    private static final class ClockHolder {

        private static final ClockProvider INSTANCE = new ClockProvider();

        static ClockProvider getInstance() {
            return INSTANCE;
        }
    }
}
