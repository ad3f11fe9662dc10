/*
 * Supplies the Moshi instance from OpenIdModule.Companion.provideMoshi through one shared
 * MoshiProvider, and rejects a null result.
 */
package app.moshi;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {

    public static MoshiProvider getInstance() {
        return MoshiHolder.getInstance();
    }

    public static Moshi provideMoshi() {
        // checkNotNullFromProvides throws a NullPointerException rather than returning a null
        // Moshi.
        return Preconditions.checkNotNullFromProvides(OpenIdModule.Companion.provideMoshi());
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance call.
     */
    private static final class MoshiHolder {

        private static final MoshiProvider INSTANCE = new MoshiProvider();

        static MoshiProvider getInstance() {
            return INSTANCE;
        }
    }
}
