/*
 * Makes a new SignOutUseCase each time get() runs, handing it the EventRepository returned by the
 * single stored Provider.
 */
package app.injection.network2;

import javax.inject.Provider;

import app.tracking2.EventRepository;
import dagger.internal.Factory;

public final class NetworkHelperFactory implements Factory<SignOutUseCase> {
    private final Provider<EventRepository> networkProvider;

    public NetworkHelperFactory(Provider<EventRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkHelperFactory create(Provider<EventRepository> networkProvider) {
        return new NetworkHelperFactory(networkProvider);
    }

    /**
     * Can be used without a factory instance when the caller already owns an EventRepository; it
     * simply calls the constructor.
     */
    public static SignOutUseCase newInstance(EventRepository eventRepository) {
        return new SignOutUseCase(eventRepository);
    }

    @Override
    public SignOutUseCase get() {
        return newInstance(networkProvider.get());
    }
}
