/*
 * Supplies IconMapper objects through Dagger's Factory interface, and each get() builds a new one
 * with the no-argument constructor.
 */
package app.alnotix;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<IconMapper> {
    public static ConfigFactory instance() {
        return Holder.INSTANCE;
    }

    public static IconMapper newInstance() {
        return new IconMapper();
    }

    @Override
    public IconMapper get() {
        return newInstance();
    }

    /**
     * Holder is loaded only when instance() first reads INSTANCE, so the one shared ConfigFactory
     * is created lazily and only once.
     */
    private static final class Holder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
