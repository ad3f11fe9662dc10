package app.offer;

import app.performance.TraceResultMapper;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Supplies OfferRepository through OfferRepositoryModule from a single TraceResultMapper.
 */
public final class OfferRepositoryFactory implements d_2<OfferRepository> {

    private final Provider<TraceResultMapper> repositoryProvider;

    public OfferRepositoryFactory(Provider<TraceResultMapper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OfferRepositoryFactory create(Provider<TraceResultMapper> repositoryProvider) {
        return new OfferRepositoryFactory(repositoryProvider);
    }

    public static OfferRepository newInstance(TraceResultMapper repositoryProvider) {
        // The module's result goes through g_2.d on every call, and nothing is kept between calls.
        return g_2.d(OfferRepositoryModule.INSTANCE.provideOfferRepository(repositoryProvider));
    }

    @Override
    public OfferRepository get() {
        return newInstance(repositoryProvider.get());
    }
}
