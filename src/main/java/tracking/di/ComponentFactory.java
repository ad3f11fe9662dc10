package tracking.di;

import app.booking.ConsumersConfiguration;

import visits.VisitUrlProvider;
import app.domain.VisitTrackingService;

import http.HttpClient;

import injection.Factory;
import injection.Provisions;

public final class ComponentFactory implements Factory<VisitTrackingService> {
    /**
     * Builds the component through TrackingModule.module, and the result goes through
     * Provisions.checkProvided before it is returned.
     */
    public static VisitTrackingService createComponent(ConsumersConfiguration config, VisitUrlProvider registrar, HttpClient httpClient) {
        return Provisions.checkProvided(TrackingModule.module.createComponent(config, registrar, httpClient));
    }
}
