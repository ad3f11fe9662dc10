/*
 * Supplies a VoucherIssueApi for injection. Each get() pulls a ConsumersConfiguration, an
 * EnvironmentUrlProvider and an OkHttpClient from its three providers and passes them through the
 * static newInstance to the module's provideNewCodeService. Nothing is cached here, so every get()
 * calls the module again.
 */
package api.di;

import javax.inject.Provider;

import app.booking.ConsumersConfiguration;

import app.session3.EnvironmentUrlProvider;
import app.session3.VoucherIssueApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceFactory implements Factory<VoucherIssueApi> {
    /**
     * Supplies the ConsumersConfiguration, the first argument to newInstance.
     */
    private final Provider<ConsumersConfiguration> clientProvider;

    /**
     * Supplies the EnvironmentUrlProvider, the second argument.
     */
    private final Provider<EnvironmentUrlProvider> configProvider;

    /**
     * Supplies the OkHttpClient, the third argument.
     */
    private final Provider<OkHttpClient> schedulerProvider;

    public ProfileServiceFactory(
            Provider<ConsumersConfiguration> provider,
            Provider<EnvironmentUrlProvider> provider2,
            Provider<OkHttpClient> provider3) {
        this.clientProvider = provider;
        this.configProvider = provider2;
        this.schedulerProvider = provider3;
    }

    /**
     * Only stores the providers; none is queried until get().
     */
    public static ProfileServiceFactory create(
            Provider<ConsumersConfiguration> provider,
            Provider<EnvironmentUrlProvider> provider2,
            Provider<OkHttpClient> provider3) {
        return new ProfileServiceFactory(provider, provider2, provider3);
    }

    /**
     * Arguments go to provideNewCodeService in this order: configuration, URL provider, then the
     * OkHttpClient value.
     */
    public static VoucherIssueApi newInstance(
            ConsumersConfiguration consumersConfiguration,
            EnvironmentUrlProvider environmentUrlProvider,
            OkHttpClient httpClient) {
        // checkNotNullFromProvides throws a NullPointerException if provideNewCodeService returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNewCodeService(
                consumersConfiguration, environmentUrlProvider, httpClient));
    }

    @Override
    public VoucherIssueApi get() {
        // Each provider is read once per call, in argument order.
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.schedulerProvider.get());
    }
}
