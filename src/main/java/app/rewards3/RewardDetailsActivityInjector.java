/*
 * Sets the presenter on a RewardDetailsActivity after the activity already exists, taking one
 * RewardsDetailsPresenter from the provider per injectMembers call.
 */
package app.rewards3;

import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardDetailsActivityInjector implements MembersInjector<RewardDetailsActivity> {
  private final Provider<RewardsDetailsPresenter> presenterProvider;

  public RewardDetailsActivityInjector(Provider<RewardsDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardDetailsActivity> create(Provider<RewardsDetailsPresenter> presenterProvider) {
    return new RewardDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be public on RewardDetailsActivity, which lives
   * in another package. Calling this again replaces any presenter set before.
   */
  public static void injectPresenter(RewardDetailsActivity instance, RewardsDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
