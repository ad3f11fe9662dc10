package app.injection.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talmetec.core.domain.network.proxy.GeocoderProxy;
import http.HttpClient;
import network.JsonConverterFactory;

import javax.inject.Provider;

/**
 * Gets the geocoder service from the shared GeocoderModule.instance rather than constructing it
 * here, so that module decides how the service is built.
 */
public final class ServiceFactory implements Factory<GeocoderProxy> {
    private final Provider<HttpClient> httpClientProvider;

    private final Provider<JsonConverterFactory> jsonConverterFactoryProvider;

    public ServiceFactory(Provider<HttpClient> provider, Provider<JsonConverterFactory> provider2) {
        this.httpClientProvider = provider;
        this.jsonConverterFactoryProvider = provider2;
    }

    public static ServiceFactory create(Provider<HttpClient> provider, Provider<JsonConverterFactory> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    public static GeocoderProxy newInstance(HttpClient httpClient, JsonConverterFactory jsonConverterFactory) {
        // Unlike the plain factories, this passes the module's result through checkNotNull instead
        // of returning it as is.
        return Preconditions.checkNotNull(GeocoderModule.instance.provideGeocoderService(httpClient, jsonConverterFactory));
    }

    @Override
    public GeocoderProxy get() {
        return newInstance(this.httpClientProvider.get(), this.jsonConverterFactoryProvider.get());
    }
}
