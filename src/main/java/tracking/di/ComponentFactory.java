package tracking.di;

import app.booking.ConsumersConfiguration;

import visits.VisitUrlProvider;
import app.domain.VisitTrackingService;

import http.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<VisitTrackingService> {
    /**
     * Builds the component through TrackingModule.module, and the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VisitTrackingService createComponent(ConsumersConfiguration config, VisitUrlProvider registrar, HttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(TrackingModule.module.createComponent(config, registrar, httpClient));
    }
}
