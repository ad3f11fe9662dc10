/*
 * Produces SsoConfigFactory objects from five dependencies: an EnvironmentResolver, an
 * EnvironmentProvider, a ScopeProvider, a UserAgentProvider and an ApplicationRepository.
 * Construction, directly or through create(), only records the providers. Later, get() resolves
 * each of them and forwards the values to newInstance, where the SsoConfigFactory constructor
 * runs. Since the class holds no result, every get() returns a new SsoConfigFactory.
 */
package app.config3;

import app.http.UserAgentProvider;

import environment.EnvironmentResolver;
import environment.EnvironmentProvider;

import contracts.summary.ScopeProvider;

import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<SsoConfigFactory> {
    private final Provider<EnvironmentResolver> viewProvider;
    private final Provider<EnvironmentProvider> modelProvider;
    private final Provider<ScopeProvider> repositoryProvider;
    private final Provider<UserAgentProvider> schedulerProvider;
    private final Provider<ApplicationRepository> eventBusProvider;

    public PresenterFactory(
            Provider<EnvironmentResolver> viewProvider,
            Provider<EnvironmentProvider> modelProvider,
            Provider<ScopeProvider> repositoryProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Equivalent to the constructor; the providers are stored as given and are not resolved until
     * get().
     */
    public static PresenterFactory create(
            Provider<EnvironmentResolver> viewProvider,
            Provider<EnvironmentProvider> modelProvider,
            Provider<ScopeProvider> repositoryProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        return new PresenterFactory(
                viewProvider,
                modelProvider,
                repositoryProvider,
                schedulerProvider,
                eventBusProvider
        );
    }

    /**
     * Lets a caller with resolved values build an SsoConfigFactory without providers; the
     * arguments go to the constructor unchanged and in this order.
     */
    public static SsoConfigFactory newInstance(
            EnvironmentResolver view,
            EnvironmentProvider model,
            ScopeProvider repository,
            UserAgentProvider scheduler,
            ApplicationRepository eventBus
    ) {
        return new SsoConfigFactory(view, model, repository, scheduler, eventBus);
    }

    /**
     * Fetches all five values on each call, in field order, so a provider that returns new objects
     * gives each SsoConfigFactory its own.
     */
    @Override
    public SsoConfigFactory get() {
        return newInstance(
                viewProvider.get(),
                modelProvider.get(),
                repositoryProvider.get(),
                schedulerProvider.get(),
                eventBusProvider.get()
        );
    }
}
