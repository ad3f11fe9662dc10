/*
 * Dagger factory for DeepLinkStoreImpl with no dependencies. create() always returns one shared
 * factory from the lazily initialised Holder, but get() still builds a new store on each call.
 */
package app.di.singletons2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DeepLinkStoreImpl> {

    @Override
    public DeepLinkStoreImpl get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return Holder.instance;
    }

    public static DeepLinkStoreImpl newInstance() {
        return new DeepLinkStoreImpl();
    }

    private static final class Holder {
        private static final SingletonFactory instance = new SingletonFactory();
    }
}
