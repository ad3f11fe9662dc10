/*
 * Provides a new FeaturedContentUseCase on each get(), constructed from a HomeRepository drawn
 * from the provider at call time. newInstance builds one without any provider.
 */
package content.domain;

import javax.inject.Provider;

import app.di.repository.HomeRepository;

import dagger.internal.Factory;

public final class TokenFactory implements Factory<FeaturedContentUseCase> {
    private final Provider<HomeRepository> repositoryProvider;

    public TokenFactory(Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static TokenFactory create(Provider<HomeRepository> provider) {
        return new TokenFactory(provider);
    }

    public static FeaturedContentUseCase newInstance(HomeRepository homeRepository) {
        return new FeaturedContentUseCase(homeRepository);
    }

    @Override
    public FeaturedContentUseCase get() {
        // The provider is asked for a repository once per call.
        return newInstance(this.repositoryProvider.get());
    }
}
