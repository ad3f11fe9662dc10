/*
 * Constructs a RewardsDetailsPresenterImpl from an RxHelperFactory, a CoreNavigator, a
 * UiContractsHolder and RewardsEvents. The factory stores one provider per dependency, and get()
 * reads all four and forwards them to newInstance, so each get() produces a separate presenter
 * object.
 */
package app.rewards3;

import javax.inject.Provider;

import app.analytics.rewards.RewardsEvents;
import app.core.mvp.RxHelperFactory;
import app.core.wiring.UiContractsHolder;

import app.navigation2.CoreNavigator;

import dagger.internal.Factory;

public final class RewardFactory implements Factory<RewardsDetailsPresenterImpl> {
  private final Provider<RxHelperFactory> rewardProvider;

  private final Provider<CoreNavigator> userProvider;

  private final Provider<UiContractsHolder> ruleProvider;

  private final Provider<RewardsEvents> calculatorProvider;

  /**
   * Read each field by its Provider type: rewardProvider supplies the RxHelperFactory,
   * userProvider the CoreNavigator, ruleProvider the UiContractsHolder and calculatorProvider the
   * RewardsEvents. None is checked for null here.
   */
  public RewardFactory(Provider<RxHelperFactory> rewardProvider,
      Provider<CoreNavigator> userProvider, Provider<UiContractsHolder> ruleProvider,
      Provider<RewardsEvents> calculatorProvider) {
    this.rewardProvider = rewardProvider;
    this.userProvider = userProvider;
    this.ruleProvider = ruleProvider;
    this.calculatorProvider = calculatorProvider;
  }

  public static RewardFactory create(Provider<RxHelperFactory> rewardProvider,
      Provider<CoreNavigator> userProvider, Provider<UiContractsHolder> ruleProvider,
      Provider<RewardsEvents> calculatorProvider) {
    return new RewardFactory(rewardProvider, userProvider, ruleProvider, calculatorProvider);
  }

  public static RewardsDetailsPresenterImpl newInstance(RxHelperFactory rxHelperFactory,
      CoreNavigator coreNavigator, UiContractsHolder uiContractsHolder,
      RewardsEvents rewardsEvents) {
    return new RewardsDetailsPresenterImpl(rxHelperFactory, coreNavigator, uiContractsHolder, rewardsEvents);
  }

  @Override
  public RewardsDetailsPresenterImpl get() {
    // Provider calls run in field order. A failure in any of them propagates out of get() before
    // the presenter is constructed.
    return newInstance(rewardProvider.get(), userProvider.get(), ruleProvider.get(), calculatorProvider.get());
  }
}
