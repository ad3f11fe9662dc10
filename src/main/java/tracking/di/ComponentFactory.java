/*
 * Supplies a VisitTrackingService by resolving a ConsumersConfiguration, a
 * VisitTrackingApiConstants and an OkHttpClient on every get() and handing them to
 * createComponent. The service itself comes from TrackingModule.Companion, so this class adds only
 * provider resolution and the non-null check.
 */
package tracking.di;

import app.booking.ConsumersConfiguration;

import app.domain.VisitTrackingApiConstants;
import app.domain.VisitTrackingService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<VisitTrackingService> {
    private final Provider<ConsumersConfiguration> configProvider;

    private final Provider<VisitTrackingApiConstants> registrarProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    /**
     * Stores the three providers unchanged; the class offers no static create(), so this
     * constructor is the way to build it.
     */
    public ComponentFactory(Provider<ConsumersConfiguration> configProvider, Provider<VisitTrackingApiConstants> registrarProvider, Provider<OkHttpClient> httpClientProvider) {
        this.configProvider = configProvider;
        this.registrarProvider = registrarProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public VisitTrackingService get() {
        // Resolves the providers left to right, config first and httpClient last, each time a
        // service is requested.
        return createComponent(configProvider.get(), registrarProvider.get(), httpClientProvider.get());
    }

    /**
     * Builds the component through TrackingModule's companion provider, and the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VisitTrackingService createComponent(ConsumersConfiguration config, VisitTrackingApiConstants registrar, OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(TrackingModule.Companion.provideTrackingService(config, registrar, httpClient));
    }
}
