/*
 * Creates GetVoucherCodeInteractor objects from five providers. get() resolves each of them on
 * every call and passes the results, in constructor order, through newInstance to the interactor.
 * The RewardsRepository comes last here, unlike in the other reward factories, where it comes
 * first.
 */
package app.tracking.membership;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import analytics5.Clock;
import app.dispatch.VoucherScreenCallbacks;
import app.di.singletons2.ToggleState;
import account.AuthRepository;
import dagger.internal.Factory;

public final class RewardsSummaryFactory implements Factory<GetVoucherCodeInteractor> {
  /**
   * Supplies the AuthRepository, the interactor's first argument.
   */
  private final Provider<AuthRepository> preferencesProvider;

  /**
   * Supplies the ToggleState, the interactor's second argument.
   */
  private final Provider<ToggleState> clockProvider;

  /**
   * Supplies the VoucherScreenCallbacks, the interactor's third argument.
   */
  private final Provider<VoucherScreenCallbacks> cacheProvider;

  /**
   * Supplies the Clock, the interactor's fourth argument.
   */
  private final Provider<Clock> validatorProvider;

  private final Provider<RewardsRepository> repositoryProvider;

  public RewardsSummaryFactory(Provider<AuthRepository> preferencesProvider,
      Provider<ToggleState> clockProvider, Provider<VoucherScreenCallbacks> cacheProvider,
      Provider<Clock> validatorProvider, Provider<RewardsRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.validatorProvider = validatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVoucherCodeInteractor get() {
    // Each call creates a new interactor, with freshly resolved dependencies and no caching in
    // this factory.
    return newInstance(preferencesProvider.get(), clockProvider.get(), cacheProvider.get(), validatorProvider.get(), repositoryProvider.get());
  }

  public static RewardsSummaryFactory create(Provider<AuthRepository> preferencesProvider,
      Provider<ToggleState> clockProvider, Provider<VoucherScreenCallbacks> cacheProvider,
      Provider<Clock> validatorProvider, Provider<RewardsRepository> repositoryProvider) {
    return new RewardsSummaryFactory(preferencesProvider, clockProvider, cacheProvider, validatorProvider, repositoryProvider);
  }

  public static GetVoucherCodeInteractor newInstance(AuthRepository preferences, ToggleState clock,
      VoucherScreenCallbacks cache, Clock validator, RewardsRepository repository) {
    return new GetVoucherCodeInteractor(preferences, clock, cache, validator, repository);
  }
}
