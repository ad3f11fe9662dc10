/*
 * Supplies DateFormatter objects, which need no dependencies. create() returns one shared factory
 * held by SingletonHolder, while get() and newInstance() construct a new DateFormatter each time.
 */
package app.config3;

import dagger.internal.Factory;

public final class EmptyPresenterFactory implements Factory<DateFormatter> {
    public static EmptyPresenterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DateFormatter newInstance() {
        return new DateFormatter();
    }

    @Override
    public DateFormatter get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EmptyPresenterFactory INSTANCE = new EmptyPresenterFactory();
    }
}
