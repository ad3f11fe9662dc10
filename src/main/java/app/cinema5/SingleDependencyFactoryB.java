package app.cinema5;

import app.cinema3.FilmCinemaService;
import javax.inject.Provider;
import v60.d_2;

public final class SingleDependencyFactoryB implements d_2<ClosestShowingsUseCase> {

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

    public static ClosestShowingsUseCase newInstance(
            FilmCinemaService repository
    ) {
        return new ClosestShowingsUseCase(
                repository
        );
    }

}
