/*
 * Supplies UniqueIdConfigFactory objects from six dependencies: an EnvironmentResolver, an
 * EnvironmentProvider, a ScopeProvider, a UserAgentProvider, a UniqueIdProvider and an
 * ApplicationRepository. The constructor and create() only save the providers. Each get() resolves
 * all six and passes them to newInstance, which calls the UniqueIdConfigFactory constructor. The
 * factory keeps no built object, so each get() returns a new one.
 */
package app.config3;

import app.http.UserAgentProvider;

import environment.EnvironmentResolver;
import environment.EnvironmentProvider;

import contracts.summary.ScopeProvider;

import app.core2.UniqueIdProvider;

import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory<UniqueIdConfigFactory> {
    private final Provider<EnvironmentResolver> viewProvider;
    private final Provider<EnvironmentProvider> modelProvider;
    private final Provider<ScopeProvider> repositoryProvider;
    private final Provider<UserAgentProvider> schedulerProvider;
    /**
     * Holds the UniqueIdProvider source; its value is passed fifth, between scheduler and
     * eventBus, both in newInstance and in the constructor call.
     */
    private final Provider<UniqueIdProvider> navigatorProvider;
    private final Provider<ApplicationRepository> eventBusProvider;

    public ScreenFactory(
            Provider<EnvironmentResolver> viewProvider,
            Provider<EnvironmentProvider> modelProvider,
            Provider<ScopeProvider> repositoryProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<UniqueIdProvider> navigatorProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new ScreenFactory with the six providers stored as given; none of them is called
     * here.
     */
    public static ScreenFactory create(
            Provider<EnvironmentResolver> viewProvider,
            Provider<EnvironmentProvider> modelProvider,
            Provider<ScopeProvider> repositoryProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<UniqueIdProvider> navigatorProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        return new ScreenFactory(
                viewProvider,
                modelProvider,
                repositoryProvider,
                schedulerProvider,
                navigatorProvider,
                eventBusProvider
        );
    }

    /**
     * Direct path for callers that already hold the six values; they reach the
     * UniqueIdConfigFactory constructor unchanged and unchecked.
     */
    public static UniqueIdConfigFactory newInstance(
            EnvironmentResolver view,
            EnvironmentProvider model,
            ScopeProvider repository,
            UserAgentProvider scheduler,
            UniqueIdProvider navigator,
            ApplicationRepository eventBus
    ) {
        return new UniqueIdConfigFactory(view, model, repository, scheduler, navigator, eventBus);
    }

    /**
     * Each call resolves the six providers left to right and builds a fresh UniqueIdConfigFactory.
     */
    @Override
    public UniqueIdConfigFactory get() {
        return newInstance(
                viewProvider.get(),
                modelProvider.get(),
                repositoryProvider.get(),
                schedulerProvider.get(),
                navigatorProvider.get(),
                eventBusProvider.get()
        );
    }
}
