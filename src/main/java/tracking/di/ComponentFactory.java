package tracking.di;

import app.booking.ConsumersConfiguration;

import visits.VisitUrlProvider;
import app.domain.VisitTrackingService;

import http.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<VisitTrackingService> {
    private final Provider<ConsumersConfiguration> configProvider;

    private final Provider<VisitUrlProvider> registrarProvider;

    private final Provider<HttpClient> httpClientProvider;

    public ComponentFactory(Provider<ConsumersConfiguration> configProvider, Provider<VisitUrlProvider> registrarProvider, Provider<HttpClient> httpClientProvider) {
        this.configProvider = configProvider;
        this.registrarProvider = registrarProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public VisitTrackingService get() {
        return createComponent(configProvider.get(), registrarProvider.get(), httpClientProvider.get());
    }

    /**
     * Builds the component through TrackingModule.module, and the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VisitTrackingService createComponent(ConsumersConfiguration config, VisitUrlProvider registrar, HttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(TrackingModule.module.createComponent(config, registrar, httpClient));
    }
}
