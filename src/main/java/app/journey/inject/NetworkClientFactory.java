package app.journey.inject;

import i40.v_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory<v_2> {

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
        return Preconditions.checkNotNullFromProvides(JourneyInjectionModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public v_2 get() {
        return newInstance();
    }
}
