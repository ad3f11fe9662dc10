/*
 * Supplies ClearVisitHistoryUseCase objects, each newly built on get() with the EventRepository
 * that its one Provider returns at that moment.
 */
package app.injection.network2;

import javax.inject.Provider;

import app.tracking2.EventRepository;
import dagger.internal.Factory;

public final class NetworkApiFactory implements Factory<ClearVisitHistoryUseCase> {
    private final Provider<EventRepository> networkProvider;

    public NetworkApiFactory(Provider<EventRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkApiFactory create(Provider<EventRepository> networkProvider) {
        return new NetworkApiFactory(networkProvider);
    }

    /**
     * A static path that skips the Provider; an EventRepository already in hand is passed straight
     * to the constructor.
     */
    public static ClearVisitHistoryUseCase newInstance(EventRepository eventRepository) {
        return new ClearVisitHistoryUseCase(eventRepository);
    }

    @Override
    public ClearVisitHistoryUseCase get() {
        return newInstance(networkProvider.get());
    }
}
