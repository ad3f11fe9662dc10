/*
 * Builds a new PriceFormatter on each get() from the Android Context that its single Provider
 * returns.
 */
package app.injection.storage;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorageContextFactory implements Factory<PriceFormatter> {
    private final Provider<Context> contextProvider;

    public StorageContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StorageContextFactory create(Provider<Context> contextProvider) {
        return new StorageContextFactory(contextProvider);
    }

    /**
     * StorageManagerFactory in this package takes a PriceFormatter as its second input, so objects
     * built here can feed that factory's product.
     */
    public static PriceFormatter newInstance(Context context) {
        return new PriceFormatter(context);
    }

    @Override
    public PriceFormatter get() {
        return newInstance(contextProvider.get());
    }
}
