/*
 * A Dagger factory whose get() resolves three providers and passes the results to newInstance, the
 * only place the use case's constructor is called; create only wraps the public constructor.
 */
package app.cinema.rewards;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import app.cinema4.CinemaMapper;
import app.core2.LocationProvider;

import dagger.internal.Factory;

/**
 * Builds a new NearestCinemasUseCase on each get() from a rewards repository, a CinemaMapper and a
 * LocationProvider.
 */
public final class RewardsPaymentFactory implements Factory<NearestCinemasUseCase> {

    /**
     * paymentProvider supplies the CinemaMapper and balanceRepository supplies the
     * LocationProvider, so match these fields by type, not by name, when changing the wiring.
     */
    private final Provider<RewardsRepository> rewardsRepository;

    private final Provider<CinemaMapper> paymentProvider;

    private final Provider<LocationProvider> balanceRepository;

    public RewardsPaymentFactory(Provider<RewardsRepository> rewardsRepository, Provider<CinemaMapper> paymentProvider, Provider<LocationProvider> balanceRepository) {
        this.rewardsRepository = rewardsRepository;
        this.paymentProvider = paymentProvider;
        this.balanceRepository = balanceRepository;
    }

    public static RewardsPaymentFactory create(Provider<RewardsRepository> rewardsRepository, Provider<CinemaMapper> paymentProvider, Provider<LocationProvider> balanceRepository) {
        return new RewardsPaymentFactory(rewardsRepository, paymentProvider, balanceRepository);
    }

    public static NearestCinemasUseCase newInstance(RewardsRepository rewardsRepository, CinemaMapper paymentProvider, LocationProvider balanceRepository) {
        return new NearestCinemasUseCase(rewardsRepository, paymentProvider, balanceRepository);
    }

    @Override
    public NearestCinemasUseCase get() {
        // The providers are resolved left to right on every call, so a provider that throws stops
        // the build before the later ones are asked.
        return newInstance(rewardsRepository.get(), paymentProvider.get(), balanceRepository.get());
    }
}
