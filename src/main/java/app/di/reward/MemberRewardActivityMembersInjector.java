/*
 * Sets the presenter field of a MemberRewardActivity to a RewardsPresenter read from a provider
 * when Dagger injects the activity.
 */
package app.di.reward;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberRewardActivityMembersInjector 
implements MembersInjector<MemberRewardActivity> {
    private final Provider<RewardsPresenter> presenterProvider;

    public MemberRewardActivityMembersInjector(Provider<RewardsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MemberRewardActivity> create(Provider<RewardsPresenter> presenterProvider) {
        return new MemberRewardActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MemberRewardActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * MemberRewardActivity sits in another package, so presenter must be public for this
     * assignment to compile. The value is stored as given, with no null check.
     */
    public static void injectPresenter(MemberRewardActivity instance, RewardsPresenter presenter) {
        instance.presenter = presenter;
    }
}
