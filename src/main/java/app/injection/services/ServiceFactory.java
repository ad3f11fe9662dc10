/*
 * Provides a GeocoderProxy for Dagger by delegating to GeocoderModule's provideGeocoderService
 * with an OkHttpClient and an app.network.ServiceFactory, both taken from providers when get()
 * runs.
 */
package app.injection.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talmetec.core.domain.network.proxy.GeocoderProxy;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<GeocoderProxy> {
    private final Provider<OkHttpClient> httpClientProvider;

    /**
     * The type is fully qualified because this class has the same simple name, ServiceFactory.
     */
    private final Provider<app.network.ServiceFactory> jsonConverterFactoryProvider;

    public ServiceFactory(Provider<OkHttpClient> provider, Provider<app.network.ServiceFactory> provider2) {
        this.httpClientProvider = provider;
        this.jsonConverterFactoryProvider = provider2;
    }

    public static ServiceFactory create(Provider<OkHttpClient> provider, Provider<app.network.ServiceFactory> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    public static GeocoderProxy newInstance(OkHttpClient httpClient, app.network.ServiceFactory jsonConverterFactory) {
        // Unlike the plain constructor factories, this one wraps a module method. checkNotNull
        // makes get() throw a NullPointerException if that method returns null.
        return Preconditions.checkNotNull(GeocoderModule.INSTANCE.provideGeocoderService(httpClient, jsonConverterFactory));
    }

    @Override
    public GeocoderProxy get() {
        return newInstance(this.httpClientProvider.get(), this.jsonConverterFactoryProvider.get());
    }
}
