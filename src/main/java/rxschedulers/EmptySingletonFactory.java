/*
 * Dependency-free Dagger factory for RxSchedulers. The lazily initialised Holder gives every
 * create() call the same factory, yet each get() constructs a new RxSchedulers.
 */
package rxschedulers;

import dagger.internal.Factory;

public final class EmptySingletonFactory implements Factory<RxSchedulers> {

    @Override
    public RxSchedulers get() {
        return newInstance();
    }

    public static EmptySingletonFactory create() {
        return Holder.instance;
    }

    public static RxSchedulers newInstance() {
        return new RxSchedulers();
    }

    private static final class Holder {
        private static final EmptySingletonFactory instance = new EmptySingletonFactory();
    }
}
