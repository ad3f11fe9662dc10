/*
 * Supplies a Digests value from UserModule.INSTANCE.provideHasher. It needs no inputs, so one
 * shared factory instance serves every caller of create().
 */
package app.injection;

import app.core.util.Digests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockSourceFactory implements Factory<Digests> {

    /**
     * The holder class is loaded only on the first create() call, which builds INSTANCE once,
     * lazily, under the JVM's class-initialization guarantee.
     */
    private static final class SingletonHolder {
        private static final ClockSourceFactory INSTANCE = new ClockSourceFactory();
    }

    public static ClockSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static Digests provideClockSource() {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideHasher());
    }

    @Override
    public Digests get() {
        return provideClockSource();
    }
}
