package app.di.reward;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity;

import dagger.MembersInjector;

public final class MemberRewardActivityMembersInjector 
implements MembersInjector<MemberRewardActivity> {
    public static void injectPresenter(MemberRewardActivity instance, RewardsPresenter presenter) {
        instance.presenter = presenter;
    }
}
