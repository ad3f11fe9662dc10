/*
 * Provides a new UserSettingsUseCase on each get(), built around a HomeRepository that the
 * provider supplies at call time. newInstance builds one without any provider.
 */
package content.domain;

import javax.inject.Provider;

import app.di.repository.HomeRepository;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<UserSettingsUseCase> {
    private final Provider<HomeRepository> repositoryProvider;

    public ListenerFactory(Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ListenerFactory create(Provider<HomeRepository> provider) {
        return new ListenerFactory(provider);
    }

    public static UserSettingsUseCase newInstance(HomeRepository homeRepository) {
        return new UserSettingsUseCase(homeRepository);
    }

    @Override
    public UserSettingsUseCase get() {
        // Fetches the repository anew for each instance built.
        return newInstance(this.repositoryProvider.get());
    }
}
