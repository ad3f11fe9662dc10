/*
 * Hands out DurationJsonAdapter objects through one shared factory, building a new adapter on each
 * get call.
 */
package app.json2;

import com.talnemex.library.usersession.internal.common.moshi.adapters.DurationJsonAdapter;

import dagger.internal.Factory;

public final class DurationAdapterFactory implements Factory<DurationJsonAdapter> {

    /**
     * The nested class loads only when getInstance first calls instance(). Class initialization
     * runs once, so INSTANCE is created a single time even when callers run concurrently.
     */
    private static final class DurationAdapterHolder {
        private static final DurationAdapterFactory INSTANCE = new DurationAdapterFactory();

        static DurationAdapterFactory instance() {
            return INSTANCE;
        }
    }

    public static DurationAdapterFactory getInstance() {
        return DurationAdapterHolder.instance();
    }

    public static DurationJsonAdapter newInstance() {
        // No arguments are needed, so no providers are kept.
        return new DurationJsonAdapter();
    }

    @Override
    public DurationJsonAdapter get() {
        return newInstance();
    }
}
