/*
 * Creates DefaultDeepLinkIntentDelegate.Factory instances that receive StartupState only as a
 * Lazy, so the state object is not built until the delegate factory asks for it.
 */
package app.base;

import app.core.StartupState;
import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LoaderFactory implements Factory<DefaultDeepLinkIntentDelegate.Factory> {
    private final Provider<StartupState> sourceProvider;

    public LoaderFactory(Provider<StartupState> sourceProvider2) {
        this.sourceProvider = sourceProvider2;
    }

    public static LoaderFactory create(Provider<StartupState> sourceProvider2) {
        return new LoaderFactory(sourceProvider2);
    }

    public static DefaultDeepLinkIntentDelegate.Factory newInstance(Lazy<StartupState> lazy) {
        DefaultDeepLinkIntentDelegate.Factory factory = new DefaultDeepLinkIntentDelegate.Factory(lazy);
        return factory;
    }

    @Override
    public DefaultDeepLinkIntentDelegate.Factory get() {
        // DoubleCheck.lazy caches the first StartupState it gets, but each get() wraps the
        // provider again, so separate delegate factories hold separate caches.
        return newInstance(DoubleCheck.lazy(this.sourceProvider));
    }
}
