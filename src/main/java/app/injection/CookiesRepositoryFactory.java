/*
 * Supplies a CookiesRepository from UserModule.INSTANCE.provideCookieStore. It takes no inputs, so
 * create() hands out one shared factory.
 */
package app.injection;

import app.session.CookiesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookiesRepositoryFactory implements Factory<CookiesRepository> {

    /**
     * Lazy holder idiom: INSTANCE is built once on the first create(), with thread safety coming
     * from class initialization.
     */
    private static final class SingletonHolder {
        private static final CookiesRepositoryFactory INSTANCE = new CookiesRepositoryFactory();
    }

    public static CookiesRepositoryFactory create() {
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
