/*
 * Hands Dagger new ComingSoonFilmsUseCase objects, each wrapping a FilmCinemaService taken from
 * the stored provider.
 */
package app.cinema5;

import app.cinema3.FilmCinemaService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleDependencyFactoryD implements Factory<ComingSoonFilmsUseCase> {

    private final Provider<FilmCinemaService> repositoryProvider;

    public SingleDependencyFactoryD(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves the provider at call time rather than at construction, so the service is not
     * requested until a use case is needed.
     */
    @Override
    public ComingSoonFilmsUseCase get() {
        return newInstance(
                repositoryProvider.get()
        );
    }

    /**
     * Static entry point that simply forwards the provider to the constructor.
     */
    public static SingleDependencyFactoryD create(
            Provider<FilmCinemaService> repositoryProvider
    ) {
        return new SingleDependencyFactoryD(
                repositoryProvider
        );
    }

    public static ComingSoonFilmsUseCase newInstance(
            FilmCinemaService repository
    ) {
        return new ComingSoonFilmsUseCase(
                repository
        );
    }

}
