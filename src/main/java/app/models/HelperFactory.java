/*
 * Supplies new LocalDateFormatter objects through Dagger's Factory with no inputs. getInstance
 * returns one shared factory, which the JVM creates the first time InstanceHolder is used.
 */
package app.models;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<LocalDateFormatter> {
    public static HelperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public LocalDateFormatter get() {
        return create();
    }

    public static LocalDateFormatter create() {
        return new LocalDateFormatter();
    }

    private static final class InstanceHolder {
        private static final HelperFactory INSTANCE = new HelperFactory();
    }
}
