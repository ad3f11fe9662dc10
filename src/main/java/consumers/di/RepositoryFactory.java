/*
 * Produces a CinemaApi by calling ConsumersModule.provideConsumers with a ContentConfiguration and
 * a ContentConfigMapper. The module is stored as a direct reference and the two inputs as
 * providers. get() resolves the inputs on each call and forwards everything to newInstance, which
 * rejects a null module result.
 */
package consumers.di;

import javax.inject.Provider;

import app.api.CinemaApi;
import app.content2.ContentConfiguration;
import app.home3.ContentConfigMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<CinemaApi> {
    /**
     * The same module object serves every get(); only the two inputs are resolved again per call.
     */
    private final ConsumersModule module;

    private final Provider<ContentConfiguration> dataSourceProvider;
    private final Provider<ContentConfigMapper> serviceProvider;

    public RepositoryFactory(
            ConsumersModule module,
            Provider<ContentConfiguration> dataSourceProvider,
            Provider<ContentConfigMapper> serviceProvider
    ) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    public static RepositoryFactory create(
            ConsumersModule module,
            Provider<ContentConfiguration> dataSourceProvider,
            Provider<ContentConfigMapper> serviceProvider
    ) {
        return new RepositoryFactory(module, dataSourceProvider, serviceProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies. The module result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static CinemaApi newInstance(
            ConsumersModule module,
            ContentConfiguration dataSource,
            ContentConfigMapper service
    ) {
        return Preconditions.checkNotNullFromProvides(module.provideConsumers(dataSource, service));
    }

    /**
     * Resolves dataSourceProvider and then serviceProvider before calling the module, so both
     * provider calls run even if provideConsumers later returns null.
     */
    @Override
    public CinemaApi get() {
        return newInstance(
                module,
                dataSourceProvider.get(),
                serviceProvider.get()
        );
    }
}
