/*
 * Hands out ImageSizeTypeMapper objects through Dagger's Factory interface. There is one shared
 * factory, but each get() builds a new mapper.
 */
package app.cinema4;

import dagger.internal.Factory;

public final class EntrySingletonFactory implements Factory<ImageSizeTypeMapper> {

    /**
     * Loaded only when instance() first runs, so the JVM creates INSTANCE lazily and exactly once.
     */
    private static final class SingletonHolder {
        private static final EntrySingletonFactory INSTANCE = new EntrySingletonFactory();
    }

    public static EntrySingletonFactory instance() {
        return SingletonHolder.INSTANCE;
    }

    public static ImageSizeTypeMapper newInstance() {
        return new ImageSizeTypeMapper();
    }

    @Override
    public ImageSizeTypeMapper get() {
        return newInstance();
    }
}
