package app.injection;

import app.session.CookiesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory2 implements Factory<CookiesRepository> {

    /**
     * The holder class defers creating the shared instance until create() first runs, and JVM
     * class initialization makes that happen once.
     */
    private static final class SingletonHolder {
        private static final ConfigFactory2 INSTANCE = new ConfigFactory2();
    }

    public static ConfigFactory2 create() {
        return SingletonHolder.INSTANCE;
    }

    public static CookiesRepository provideConfig() {
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideCookieStore());
    }

    @Override
    public CookiesRepository get() {
        return provideConfig();
    }
}
