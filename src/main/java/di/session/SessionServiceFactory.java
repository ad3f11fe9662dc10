/*
 * Supplies the PoliciesService through Dagger's Factory interface by delegating to
 * PoliciesServiceModule's providePoliciesService. The three stored providers yield a
 * ConsumersConfiguration, an EnvironmentUrlProvider and an OkHttpClient. get() reads them in that
 * order, and newInstance passes them to the module method, so the service's assembly lives in the
 * module.
 */
package di.session;

import javax.inject.Provider;

import policies.EnvironmentUrlProvider;
import policies.PoliciesService;

import app.booking.ConsumersConfiguration;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Factory<PoliciesService> {
    private final Provider<ConsumersConfiguration> clientProvider;

    /**
     * This field holds the EnvironmentUrlProvider provider. Its value becomes the tokenManager
     * argument of the module method.
     */
    private final Provider<EnvironmentUrlProvider> tokenProvider;

    private final Provider<OkHttpClient> schedulerProvider;

    public SessionServiceFactory(Provider<ConsumersConfiguration> clientProvider,
            Provider<EnvironmentUrlProvider> tokenProvider, Provider<OkHttpClient> schedulerProvider) {
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SessionServiceFactory create(Provider<ConsumersConfiguration> clientProvider,
            Provider<EnvironmentUrlProvider> tokenProvider, Provider<OkHttpClient> schedulerProvider) {
        return new SessionServiceFactory(clientProvider, tokenProvider, schedulerProvider);
    }

    public static PoliciesService newInstance(ConsumersConfiguration client, EnvironmentUrlProvider tokenManager,
            OkHttpClient scheduler) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned; this factory adds no
        // building logic of its own.
        return Preconditions.checkNotNullFromProvides(PoliciesServiceModule.INSTANCE.providePoliciesService(client, tokenManager, scheduler));
    }

    @Override
    public PoliciesService get() {
        // If the module method returns null, checkNotNullFromProvides throws instead of handing
        // null back to the caller.
        return newInstance(clientProvider.get(), tokenProvider.get(), schedulerProvider.get());
    }
}
