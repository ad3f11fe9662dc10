/*
 * Hands out CarouselMapper objects, which need no dependencies. The factory itself is one shared
 * instance, created lazily through a holder class on the first getInstance call, but get() still
 * constructs a new mapper every time.
 */
package app.home3;

import dagger.internal.Factory;

public final class CoreFactory implements Factory<CarouselMapper> {
    @Override
    public CarouselMapper get() {
        return newInstance();
    }

    public static CoreFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CarouselMapper newInstance() {
        return new CarouselMapper();
    }

    private static final class InstanceHolder {
        private static final CoreFactory INSTANCE = new CoreFactory();

        static CoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
