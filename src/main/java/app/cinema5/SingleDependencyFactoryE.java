/*
 * Supplies TopFilmsUseCase instances to Dagger from a FilmCinemaService provider; get() fetches
 * the service and newInstance constructs the use case around it.
 */
package app.cinema5;

import app.cinema3.FilmCinemaService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleDependencyFactoryE implements Factory<TopFilmsUseCase> {

    private final Provider<FilmCinemaService> repositoryProvider;

    public SingleDependencyFactoryE(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is memoised, so two calls give two distinct use case objects.
     */
    @Override
    public TopFilmsUseCase get() {
        return newInstance(
                repositoryProvider.get()
        );
    }

    public static SingleDependencyFactoryE create(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        return new SingleDependencyFactoryE(
                repositoryProvider
        );
    }

    /**
     * Direct construction for callers that already hold a FilmCinemaService.
     */
    public static TopFilmsUseCase newInstance(
            FilmCinemaService repository
    ) {
        return new TopFilmsUseCase(
                repository
        );
    }

}
