package app.injection;

import app.core.util.Digests;
import v60.d_2;
import v60.g_2;

/**
 * Despite its name, supplies Digests from UserModule.INSTANCE.provideHasher. One shared instance
 * suffices because the factory holds no state.
 */
public final class ClockSourceFactory implements d_2<Digests> {

    private static final class SingletonHolder {
        private static final ClockSourceFactory INSTANCE = new ClockSourceFactory();
    }

    public static ClockSourceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static Digests provideClockSource() {
        return g_2.d(UserModule.INSTANCE.provideHasher());
    }

    @Override
    public Digests get() {
        return provideClockSource();
    }
}
