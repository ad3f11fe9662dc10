/*
 * Supplies IdsConfigFactory objects built from an EnvironmentResolver, an EnvironmentProvider, a
 * ScopeProvider, a UserAgentProvider and an ApplicationRepository. The five providers are set once
 * and never changed. Each get() asks every one of them for a value and hands the five values to
 * newInstance, which calls the IdsConfigFactory constructor. Because nothing is stored between
 * calls, every get() produces a new IdsConfigFactory.
 */
package app.config3;

import app.http.UserAgentProvider;

import environment.EnvironmentResolver;
import environment.EnvironmentProvider;

import contracts.summary.ScopeProvider;

import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListPresenterFactory implements Factory<IdsConfigFactory> {
    private final Provider<EnvironmentResolver> viewProvider;
    private final Provider<EnvironmentProvider> modelProvider;
    private final Provider<ScopeProvider> repositoryProvider;
    private final Provider<UserAgentProvider> schedulerProvider;
    private final Provider<ApplicationRepository> eventBusProvider;

    public ListPresenterFactory(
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
     * Wraps the constructor one to one: the same five providers, in the same order, end up in the
     * fields.
     */
    public static ListPresenterFactory create(
            Provider<EnvironmentResolver> viewProvider,
            Provider<EnvironmentProvider> modelProvider,
            Provider<ScopeProvider> repositoryProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        return new ListPresenterFactory(
                viewProvider,
                modelProvider,
                repositoryProvider,
                schedulerProvider,
                eventBusProvider
        );
    }

    /**
     * Static path for callers that hold resolved values; it does no null checks and passes the
     * arguments straight to the constructor in the given order.
     */
    public static IdsConfigFactory newInstance(
            EnvironmentResolver view,
            EnvironmentProvider model,
            ScopeProvider repository,
            UserAgentProvider scheduler,
            ApplicationRepository eventBus
    ) {
        return new IdsConfigFactory(view, model, repository, scheduler, eventBus);
    }

    /**
     * Argument evaluation is left to right, so viewProvider is asked first and eventBusProvider
     * last.
     */
    @Override
    public IdsConfigFactory get() {
        return newInstance(
                viewProvider.get(),
                modelProvider.get(),
                repositoryProvider.get(),
                schedulerProvider.get(),
                eventBusProvider.get()
        );
    }
}
