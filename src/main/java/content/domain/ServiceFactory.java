/*
 * Provides a new UserContentUseCase on each get(), wrapping a HomeRepository obtained from the
 * provider at call time. newInstance builds one directly from a repository.
 */
package content.domain;

import javax.inject.Provider;

import app.di.repository.HomeRepository;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<UserContentUseCase> {
    private final Provider<HomeRepository> repositoryProvider;

    public ServiceFactory(Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ServiceFactory create(Provider<HomeRepository> provider) {
        return new ServiceFactory(provider);
    }

    public static UserContentUseCase newInstance(HomeRepository homeRepository) {
        return new UserContentUseCase(homeRepository);
    }

    @Override
    public UserContentUseCase get() {
        // The repository is fetched per call, never held by this factory.
        return newInstance(this.repositoryProvider.get());
    }
}
