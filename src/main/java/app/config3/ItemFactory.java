/*
 * Supplies AbTestingConfigFactory objects from an EnvironmentProvider, a UserAgentProvider and an
 * ApplicationRepository. create() and the constructor only store the three providers. Each get()
 * resolves them in field order and passes them to newInstance, which runs the
 * AbTestingConfigFactory constructor, so every get() returns a new object.
 */
package app.config3;

import app.http.UserAgentProvider;

import environment.EnvironmentProvider;

import app.comparison2.ApplicationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<AbTestingConfigFactory> {
    private final Provider<EnvironmentProvider> itemSourceProvider;
    private final Provider<UserAgentProvider> schedulerProvider;
    private final Provider<ApplicationRepository> eventBusProvider;

    public ItemFactory(
            Provider<EnvironmentProvider> itemSourceProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        this.itemSourceProvider = itemSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ItemFactory create(
            Provider<EnvironmentProvider> itemSourceProvider,
            Provider<UserAgentProvider> schedulerProvider,
            Provider<ApplicationRepository> eventBusProvider
    ) {
        return new ItemFactory(itemSourceProvider, schedulerProvider, eventBusProvider);
    }

    /**
     * Builds an AbTestingConfigFactory from values already in hand; the argument order itemSource,
     * scheduler, eventBus matches the constructor.
     */
    public static AbTestingConfigFactory newInstance(
            EnvironmentProvider itemSource,
            UserAgentProvider scheduler,
            ApplicationRepository eventBus
    ) {
        return new AbTestingConfigFactory(itemSource, scheduler, eventBus);
    }

    /**
     * No value is cached: each call asks the three providers again before building.
     */
    @Override
    public AbTestingConfigFactory get() {
        return newInstance(
                itemSourceProvider.get(),
                schedulerProvider.get(),
                eventBusProvider.get()
        );
    }
}
