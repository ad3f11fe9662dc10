package app.rewards3;

import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity;

import dagger.MembersInjector;

public final class RewardDetailsActivityInjector implements MembersInjector<RewardDetailsActivity> {
  /**
   * RewardDetailsActivity is in another package, so presenter must remain a public field for this
   * write to compile.
   */
  public static void injectPresenter(RewardDetailsActivity instance, RewardsDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
