/*
 * A Dagger factory that builds a new RewardsQrCodeUseCase on each get() from a rewards repository
 * and an AuthRepository, both resolved from the stored providers at call time.
 */
package app.restaurant2;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import account.AuthRepository;

import dagger.internal.Factory;

public final class RewardsStoreFactory implements Factory<RewardsQrCodeUseCase> {

    private final Provider<RewardsRepository> rewardsRepository;

    /**
     * balanceProvider holds the AuthRepository provider, and its value goes in as the use case's
     * second argument.
     */
    private final Provider<AuthRepository> balanceProvider;

    public RewardsStoreFactory(Provider<RewardsRepository> rewardsRepository, Provider<AuthRepository> balanceProvider) {
        this.rewardsRepository = rewardsRepository;
        this.balanceProvider = balanceProvider;
    }

    public static RewardsStoreFactory create(Provider<RewardsRepository> rewardsRepository, Provider<AuthRepository> balanceProvider) {
        return new RewardsStoreFactory(rewardsRepository, balanceProvider);
    }

    /**
     * Builds the use case from ready objects, with the same argument order as the constructor.
     */
    public static RewardsQrCodeUseCase newInstance(RewardsRepository rewardsRepository, AuthRepository balanceProvider) {
        return new RewardsQrCodeUseCase(rewardsRepository, balanceProvider);
    }

    @Override
    public RewardsQrCodeUseCase get() {
        return newInstance(rewardsRepository.get(), balanceProvider.get());
    }
}
