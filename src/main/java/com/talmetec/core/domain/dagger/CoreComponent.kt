package com.talmetec.core.domain.dagger

import app.di.faq.FaqAnswerSubcomponent
import app.di.upgrade.UpgradeAppSubcomponent
import app.di.postsignin.PostSignInSubcomponent
import app.activity2.HomeModule
import app.activity2.HomeSubcomponent
import app.pelmeto.NavGraphSubcomponent
import evnoria.di.EvnoRiaSubcomponent
import onboarding.OnboardingWelcomeSubcomponent
import belbeno.BelbeNoSubcomponent
import app.onboarding.OnboardingNotificationsComponent
import app.magiclink.MagicLinkComponent
import app.gate.component.RestrictedAreaGateSubcomponent
import app.injection.messaging.MessagingSubcomponent
import com.talmetec.core.ui.loaders.CtmGlideModule
import app.rewards2.FullRewardsDetailsComponent
import app.rewards.howto.RewardHowToSubcomponent
import app.rewards.di.RewardDetailsSubcomponent
import member.reward.di.MemberRewardSubcomponent
import galderel.ShowcaseGaldeRelSubcomponent
import app.rewards.di2.NonMemberRewardSubcomponent
import app.startup3.StartupSubcomponent
import app.tracking.di.TrackingConsentSubcomponent
import app.web.WebComponent
import app.web.di.CtmRxWebPageSubcomponent
import injection.MainActivityComponent
import melnorex.ActivityModule
import melnorex.FragmentModule
import rewards.injection.RewardsCarouselSubcomponent
import welcome.WelcomeComponent

/**
 * The members of CoreFeatureComponent that the screens in the build call; the others join as
 * their subcomponents compile.
 */
interface CoreComponent {
  fun startupSubcomponent(coreFeatureModule: ActivityModule): StartupSubcomponent
  fun mainActivityComponent(coreFeatureModule: ActivityModule): MainActivityComponent
  fun upgradeAppSubcomponent(coreFeatureModule: ActivityModule): UpgradeAppSubcomponent
  fun welcomeComponent(coreFeatureModule: ActivityModule): WelcomeComponent
  fun trackingConsentSubcomponent(common: FragmentModule): TrackingConsentSubcomponent
  fun restrictedAreaGateSubcomponent(coreFeatureModule: ActivityModule): RestrictedAreaGateSubcomponent
  fun fullRewardsDetailsComponent(common: ActivityModule): FullRewardsDetailsComponent
  fun rewardHowToSubcomponent(coreFeatureModule: ActivityModule): RewardHowToSubcomponent
  fun rewardDetailsSubcomponent(coreFeatureModule: ActivityModule): RewardDetailsSubcomponent
  fun memberRewardSubcomponent(coreFeatureModule: ActivityModule): MemberRewardSubcomponent
  fun showcaseGaldeRelSubcomponent(coreFeatureModule: ActivityModule): ShowcaseGaldeRelSubcomponent
  fun nonMemberRewardSubcomponent(coreFeatureModule: ActivityModule): NonMemberRewardSubcomponent
  fun rewardsCarouselSubcomponent(coreFeatureModule: ActivityModule): RewardsCarouselSubcomponent
  fun webComponent(coreFeatureModule: ActivityModule): WebComponent
  fun ctmRxWebPageSubcomponent(): CtmRxWebPageSubcomponent
  fun faqAnswerSubcomponent(coreFeatureModule: ActivityModule): FaqAnswerSubcomponent
  fun belbeNoSubcomponent(coreFeatureModule: ActivityModule): BelbeNoSubcomponent
  fun onboardingWelcomeSubcomponent(coreFeatureModule: ActivityModule): OnboardingWelcomeSubcomponent
  fun evnoRiaSubcomponent(coreFeatureModule: ActivityModule): EvnoRiaSubcomponent
  fun navGraphSubcomponent(coreFeatureModule: ActivityModule): NavGraphSubcomponent
  fun homeSubcomponent(coreFeatureModule: ActivityModule, homeModule: HomeModule): HomeSubcomponent
  fun postSignInSubcomponent(coreFeatureModule: ActivityModule): PostSignInSubcomponent
  fun onboardingNotificationsComponent(coreFeatureModule: ActivityModule): OnboardingNotificationsComponent
  fun magicLinkComponent(coreFeatureModule: ActivityModule): MagicLinkComponent
  fun messagingSubcomponent(): MessagingSubcomponent
  fun registerGlideModule(glideModule: CtmGlideModule)
}
