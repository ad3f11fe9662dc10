/*
 * Provides a new ContentUseCase on each get(), built from a HomeRepository fetched from the
 * provider at that moment. newInstance lets a caller skip the provider.
 */
package content.domain;

import javax.inject.Provider;

import app.di.repository.HomeRepository;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ContentUseCase> {
    private final Provider<HomeRepository> repositoryProvider;

    public ConfigFactory(Provider<HomeRepository> provider) {
        // Only stored; the provider is not queried until get().
        this.repositoryProvider = provider;
    }

    public static ConfigFactory create(Provider<HomeRepository> provider) {
        return new ConfigFactory(provider);
    }

    public static ContentUseCase newInstance(HomeRepository homeRepository) {
        return new ContentUseCase(homeRepository);
    }

    @Override
    public ContentUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
