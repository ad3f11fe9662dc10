package app.journey.inject;

import i40.v_2;

import v60.d_2;
import v60.g_2;

public final class NetworkClientFactory implements d_2<v_2> {

    private static final class NetworkClientHolder {
        private static final NetworkClientFactory INSTANCE = new NetworkClientFactory();
    }

    public static NetworkClientFactory getInstance() {
        return NetworkClientHolder.INSTANCE;
    }

    /**
     * Calls the JourneyInjectionModule singleton on every call; this class caches nothing itself.
     */
    public static v_2 newInstance() {
        return g_2.d(JourneyInjectionModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public v_2 get() {
        return newInstance();
    }
}
