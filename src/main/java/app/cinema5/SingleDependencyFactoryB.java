/*
 * Creates ClosestShowingsUseCase objects for Dagger from a FilmCinemaService. The stored provider
 * is read once per get(), and newInstance wraps that service in a new use case.
 */
package app.cinema5;

import app.cinema3.FilmCinemaService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleDependencyFactoryB implements Factory<ClosestShowingsUseCase> {

    private final Provider<FilmCinemaService> repositoryProvider;

    public SingleDependencyFactoryB(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClosestShowingsUseCase get() {
        return newInstance(
                repositoryProvider.get()
        );
    }

    public static SingleDependencyFactoryB create(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        return new SingleDependencyFactoryB(
                repositoryProvider
        );
    }

    /**
     * Holds the one construction path, shared by get() and by any caller that already has a
     * FilmCinemaService.
     */
    public static ClosestShowingsUseCase newInstance(
            FilmCinemaService repository
    ) {
        return new ClosestShowingsUseCase(
                repository
        );
    }

}
