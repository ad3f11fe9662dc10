/*
 * Obtains a DomainAndUiContracts from PresenterModule.providePresenter, feeding it a
 * DomainContract and a HomeContentProvider. The module object is held directly, while the other
 * two inputs come from providers resolved on each get(). newInstance then calls the module and
 * rejects a null result.
 */
package app.di10;

import javax.inject.Provider;

import app.contract.DomainAndUiContracts;
import app.di.lazy.HomeContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory implements Factory<DomainAndUiContracts> {
    /**
     * Held as a plain reference rather than a provider, so every get() calls providePresenter on
     * this same module object.
     */
    private final PresenterModule repositoryHolder;

    private final Provider<DomainContract> dataSourceProvider;
    private final Provider<HomeContentProvider> mapperProvider;

    public UseCaseFactory(
            PresenterModule repositoryHolder,
            Provider<DomainContract> dataSourceProvider,
            Provider<HomeContentProvider> mapperProvider
    ) {
        this.repositoryHolder = repositoryHolder;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static UseCaseFactory create(
            PresenterModule repositoryHolder,
            Provider<DomainContract> dataSourceProvider,
            Provider<HomeContentProvider> mapperProvider
    ) {
        return new UseCaseFactory(repositoryHolder, dataSourceProvider, mapperProvider);
    }

    public static DomainAndUiContracts newInstance(
            PresenterModule repositoryHolder,
            DomainContract dataSource,
            HomeContentProvider mapper
    ) {
        // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(repositoryHolder.providePresenter(dataSource, mapper));
    }

    /**
     * Resolves dataSourceProvider before mapperProvider, then delegates to newInstance with the
     * stored module.
     */
    @Override
    public DomainAndUiContracts get() {
        return newInstance(
                repositoryHolder,
                dataSourceProvider.get(),
                mapperProvider.get()
        );
    }
}
