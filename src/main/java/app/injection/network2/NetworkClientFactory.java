/*
 * Builds a new VisitTrackingHolder on every get() from the EventRepository supplied by its only
 * Provider.
 */
package app.injection.network2;

import javax.inject.Provider;

import app.tracking2.EventRepository;
import dagger.internal.Factory;

public final class NetworkClientFactory implements Factory<VisitTrackingHolder> {
    private final Provider<EventRepository> networkProvider;

    public NetworkClientFactory(Provider<EventRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkClientFactory create(Provider<EventRepository> networkProvider) {
        return new NetworkClientFactory(networkProvider);
    }

    public static VisitTrackingHolder newInstance(EventRepository eventRepository) {
        return new VisitTrackingHolder(eventRepository);
    }

    @Override
    public VisitTrackingHolder get() {
        // The repository is fetched on each call, so creating the factory itself never calls the
        // Provider.
        return newInstance(networkProvider.get());
    }
}
