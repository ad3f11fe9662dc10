/*
 * Hands out a new NameValidator on every get or provideCounter call, through a single shared
 * CounterProvider.
 */
package app.store;

import dagger.internal.Factory;

public final class CounterProvider implements Factory<NameValidator> {

    public static CounterProvider getInstance() {
        return CounterHolder.getInstance();
    }

    public static NameValidator provideCounter() {
        return new NameValidator();
    }

    @Override
    public NameValidator get() {
        return provideCounter();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call.
     */
    private static final class CounterHolder {

        private static final CounterProvider INSTANCE = new CounterProvider();

        static CounterProvider getInstance() {
            return INSTANCE;
        }
    }
}
