/*
 * Hands out LocalDateJsonAdapter objects through one shared factory, building a new adapter on
 * each get call.
 */
package app.json2;

import com.talnemex.library.usersession.internal.common.moshi.adapters.LocalDateJsonAdapter;

import dagger.internal.Factory;

public final class LocalDateAdapterFactory implements Factory<LocalDateJsonAdapter> {

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * happens once, so there is a single INSTANCE.
     */
    private static final class LocalDateAdapterHolder {
        private static final LocalDateAdapterFactory INSTANCE = new LocalDateAdapterFactory();

        static LocalDateAdapterFactory instance() {
            return INSTANCE;
        }
    }

    public static LocalDateAdapterFactory getInstance() {
        return LocalDateAdapterHolder.instance();
    }

    public static LocalDateJsonAdapter newInstance() {
        // Has no dependencies, so no providers are kept.
        return new LocalDateJsonAdapter();
    }

    @Override
    public LocalDateJsonAdapter get() {
        return newInstance();
    }
}
