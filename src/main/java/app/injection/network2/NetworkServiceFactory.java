/*
 * Supplies TrackEventUseCase objects, building a new one on each get() call from the
 * EventRepository that its one Provider yields.
 */
package app.injection.network2;

import javax.inject.Provider;

import app.tracking2.EventRepository;
import dagger.internal.Factory;

public final class NetworkServiceFactory implements Factory<TrackEventUseCase> {
    private final Provider<EventRepository> networkProvider;

    public NetworkServiceFactory(Provider<EventRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkServiceFactory create(Provider<EventRepository> networkProvider) {
        return new NetworkServiceFactory(networkProvider);
    }

    public static TrackEventUseCase newInstance(EventRepository eventRepository) {
        return new TrackEventUseCase(eventRepository);
    }

    @Override
    public TrackEventUseCase get() {
        // Nothing is cached: two get() calls give two distinct use cases, though they may share an
        // EventRepository if the Provider returns the same one.
        return newInstance(networkProvider.get());
    }
}
