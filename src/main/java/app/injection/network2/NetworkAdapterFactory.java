/*
 * Creates a new VisitTrackingStore on each get() call around the EventRepository from its single
 * Provider.
 */
package app.injection.network2;

import javax.inject.Provider;

import app.tracking2.EventRepository;
import dagger.internal.Factory;

public final class NetworkAdapterFactory implements Factory<VisitTrackingStore> {
    /**
     * Four other factories in this package use the same single Provider<EventRepository> field,
     * and each builds a different type from it.
     */
    private final Provider<EventRepository> networkProvider;

    public NetworkAdapterFactory(Provider<EventRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkAdapterFactory create(Provider<EventRepository> networkProvider) {
        return new NetworkAdapterFactory(networkProvider);
    }

    public static VisitTrackingStore newInstance(EventRepository eventRepository) {
        return new VisitTrackingStore(eventRepository);
    }

    @Override
    public VisitTrackingStore get() {
        return newInstance(networkProvider.get());
    }
}
