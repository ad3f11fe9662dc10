/*
 * Assigns a RewardHowToActivity's dependencies directly to its fields. The method names differ
 * from their targets: injectRewardFactory sets the navigator field to a CoreNavigator, and
 * injectStatusHelper sets the presenter field to a RewardHowToPresenter.
 */
package app.rewards.howto;

import app.navigation2.CoreNavigator;

import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity;

import dagger.MembersInjector;

public final class RewardHowToActivityInjector implements MembersInjector<RewardHowToActivity> {

  public static void injectRewardFactory(RewardHowToActivity instance,
      CoreNavigator rewardFactory) {
    instance.navigator = rewardFactory;
  }

  public static void injectStatusHelper(RewardHowToActivity instance,
      RewardHowToPresenter statusHelper) {
    instance.presenter = statusHelper;
  }

  // Members are injected only through the static inject methods.
  @Override
  public void injectMembers(RewardHowToActivity instance) {
    throw new UnsupportedOperationException();
  }
}
