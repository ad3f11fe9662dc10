/*
 * Obtains a CinemaApi for Dagger by calling VisitTrackingModule.provideTrackingConsumer with a
 * VisitTrackingConfiguration and an EventTrackerFactory. The module is stored as an object, while
 * the other two inputs stay behind providers until get(). get() resolves them and routes
 * everything through newInstance.
 */
package app.di.providers2;

import app.api.CinemaApi;
import app.storage3.EventTrackerFactory;
import app.tracking.events.VisitTrackingConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<CinemaApi> {

    /**
     * Shared by every get() call; unlike the other two fields, it is not wrapped in a provider.
     */
    private final VisitTrackingModule module;

    private final Provider<VisitTrackingConfiguration> configurationProvider;

    private final Provider<EventTrackerFactory> eventTrackerFactoryProvider;

    public ServiceProviderFactory(
            VisitTrackingModule module,
            Provider<VisitTrackingConfiguration> configurationProvider,
            Provider<EventTrackerFactory> eventTrackerFactoryProvider
    ) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.eventTrackerFactoryProvider = eventTrackerFactoryProvider;
    }

    /**
     * The configuration is read before the event tracker factory, and both are fetched again on
     * each call.
     */
    @Override
    public CinemaApi get() {
        return newInstance(
                module,
                configurationProvider.get(),
                eventTrackerFactoryProvider.get()
        );
    }

    public static ServiceProviderFactory create(
            VisitTrackingModule module,
            Provider<VisitTrackingConfiguration> configurationProvider,
            Provider<EventTrackerFactory> eventTrackerFactoryProvider
    ) {
        return new ServiceProviderFactory(
                module,
                configurationProvider,
                eventTrackerFactoryProvider
        );
    }

    /**
     * Wraps the module's result in Dagger's null check, which throws NullPointerException when
     * provideTrackingConsumer returns null.
     */
    public static CinemaApi newInstance(
            VisitTrackingModule module,
            VisitTrackingConfiguration configuration,
            EventTrackerFactory eventTrackerFactory
    ) {
        return Preconditions.checkNotNullFromProvides(
                module.provideTrackingConsumer(
                        configuration,
                        eventTrackerFactory
                )
        );
    }

}
