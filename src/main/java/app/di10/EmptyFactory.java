/*
 * Supplies DomainContract objects, which take no dependencies. create() returns a single shared
 * factory from SingletonHolder, and each get() or newInstance() call constructs a new
 * DomainContract.
 */
package app.di10;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DomainContract> {
    public static EmptyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DomainContract newInstance() {
        return new DomainContract();
    }

    @Override
    public DomainContract get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EmptyFactory INSTANCE = new EmptyFactory();
    }
}
