/*
 * Supplies an OfferRepository to Dagger by calling
 * OfferRepositoryModule.INSTANCE.provideOfferRepository with a TraceResultMapper taken from the
 * stored provider.
 */
package app.offer;

import app.performance.TraceResultMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferRepositoryFactory implements Factory<OfferRepository> {

    private final Provider<TraceResultMapper> repositoryProvider;

    public OfferRepositoryFactory(Provider<TraceResultMapper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OfferRepositoryFactory create(Provider<TraceResultMapper> repositoryProvider) {
        return new OfferRepositoryFactory(repositoryProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
     * of handing null to the graph, and get() passes that exception on to its caller.
     */
    public static OfferRepository newInstance(TraceResultMapper repositoryProvider) {
        // The module's result goes through Preconditions.checkNotNullFromProvides on every call, and nothing is kept between calls.
        return Preconditions.checkNotNullFromProvides(OfferRepositoryModule.INSTANCE.provideOfferRepository(repositoryProvider));
    }

    @Override
    public OfferRepository get() {
        return newInstance(repositoryProvider.get());
    }
}
