/*
 * Supplies a VoucherCodeApi. Each get() reads a ConsumersConfiguration, an EnvironmentUrlProvider
 * and an OkHttpClient from its providers and hands them via newInstance to the module's
 * provideCodeService. A null result is raised as an exception, and nothing is cached between
 * calls.
 */
package api.di;

import javax.inject.Provider;

import app.booking.ConsumersConfiguration;

import app.session3.EnvironmentUrlProvider;
import app.session3.VoucherCodeApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Factory<VoucherCodeApi> {
    /**
     * Supplies the ConsumersConfiguration, passed first.
     */
    private final Provider<ConsumersConfiguration> clientProvider;

    /**
     * Supplies the EnvironmentUrlProvider, passed second.
     */
    private final Provider<EnvironmentUrlProvider> configProvider;

    /**
     * Supplies the OkHttpClient, passed third.
     */
    private final Provider<OkHttpClient> schedulerProvider;

    public SessionServiceFactory(
            Provider<ConsumersConfiguration> provider,
            Provider<EnvironmentUrlProvider> provider2,
            Provider<OkHttpClient> provider3) {
        this.clientProvider = provider;
        this.configProvider = provider2;
        this.schedulerProvider = provider3;
    }

    public static SessionServiceFactory create(
            Provider<ConsumersConfiguration> provider,
            Provider<EnvironmentUrlProvider> provider2,
            Provider<OkHttpClient> provider3) {
        return new SessionServiceFactory(provider, provider2, provider3);
    }

    /**
     * Arguments go to provideCodeService in this order: configuration, URL provider, then the OkHttpClient
     * value.
     */
    public static VoucherCodeApi newInstance(
            ConsumersConfiguration consumersConfiguration,
            EnvironmentUrlProvider environmentUrlProvider,
            OkHttpClient httpClient) {
        // A null from provideCodeService makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCodeService(
                consumersConfiguration, environmentUrlProvider, httpClient));
    }

    @Override
    public VoucherCodeApi get() {
        // Fetches all three dependencies afresh on every call.
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.schedulerProvider.get());
    }
}
