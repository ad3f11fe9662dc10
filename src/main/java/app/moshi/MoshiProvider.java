package app.moshi;

import com.squareup.moshi.Moshi;

import v60.d_2;
import v60.g_2;

public final class MoshiProvider implements d_2<Moshi> {

    /**
     * Returns the one shared instance, created lazily when the holder class is first initialized.
     */
    public static MoshiProvider getInstance() {
        return MoshiHolder.getInstance();
    }

    public static Moshi provideMoshi() {
        return g_2.d(OpenIdModule.providers.getInstance());
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }

    private static final class MoshiHolder {

        private static final MoshiProvider INSTANCE = new MoshiProvider();

        static MoshiProvider getInstance() {
            return INSTANCE;
        }
    }
}
