/*
 * Supplies a Gson TypeAdapterFactory by calling provideTypeAdapterFactory on
 * JourneyInjectionModule.INSTANCE for each request. The factory object itself is a single shared
 * instance held in a lazily loaded holder.
 */
package app.journey.inject;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory<TypeAdapterFactory> {

    private static final class NetworkClientHolder {
        private static final NetworkClientFactory INSTANCE = new NetworkClientFactory();
    }

    public static NetworkClientFactory getInstance() {
        return NetworkClientHolder.INSTANCE;
    }

    public static TypeAdapterFactory newInstance() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(JourneyInjectionModule.INSTANCE.provideTypeAdapterFactory());
    }

    @Override
    public TypeAdapterFactory get() {
        return newInstance();
    }
}
