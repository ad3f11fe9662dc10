/*
 * Supplies a Moshi from AbTestingModule.provideMoshi through one shared, stateless factory
 * instance that lives in a nested holder class.
 */
package com.talnemex.library.abtesting.internal.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbTestingModule_ProvideMoshiFactory implements Factory<Moshi> {
    public static AbTestingModule_ProvideMoshiFactory create() {
        return AbTestingModule_ProvideMoshiFactory.InstanceHolder.INSTANCE;
    }

    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideMoshi());
    }

    @Override
    public Moshi get() {
        // Does no caching: each call runs provideMoshi again and throws a NullPointerException if
        // it returns null.
        return provideMoshi();
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates this when create first touches the holder class, so the single instance
         * is lazy and needs no locking.
         */
        private static final AbTestingModule_ProvideMoshiFactory INSTANCE = new AbTestingModule_ProvideMoshiFactory();
    }
}
