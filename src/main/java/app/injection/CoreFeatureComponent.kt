/*
 * Declares factory methods for child object graphs, plus one injection entry point for the Glide
 * module. Most factories take the ActivityModule, so callers need an activity-level module
 * instance before they can build a child. homeSubcomponent also needs a HomeModule,
 * trackingConsentSubcomponent takes a FragmentModule instead, and two factories take no module at
 * all. A component that extends this interface exposes these methods, and callers must pass the
 * listed module instances to get each graph.
 */
package app.injection

import melnorex.ActivityModule
import melnorex.FragmentModule
import app.activity2.HomeModule
import app.activity2.HomeSubcomponent
import app.di.faq.FaqAnswerSubcomponent
import app.di.postsignin.PostSignInSubcomponent
import app.di.upgrade.UpgradeAppSubcomponent
import app.gate.component.RestrictedAreaGateSubcomponent
import app.injection.messaging.MessagingSubcomponent
import app.onboarding.OnboardingNotificationsComponent
import app.rewards.di.RewardDetailsSubcomponent
import app.rewards.di2.NonMemberRewardSubcomponent
import app.rewards.howto.RewardHowToSubcomponent
import app.rewards2.FullRewardsDetailsComponent
import app.startup3.StartupSubcomponent
import app.tracking.di.TrackingConsentSubcomponent
import app.web.di.CtmRxWebPageSubcomponent
import app.web.WebComponent
import app.pelmeto.NavGraphSubcomponent
import com.talmetec.core.ui.loaders.CtmGlideModule
import member.reward.di.MemberRewardSubcomponent
import evnoria.di.DeepLinkChoiceSubcomponent
import galderel.ShowcasePushConsentSubcomponent
import belbeno.LocationPermissionSubcomponent
import rewards.injection.RewardsCarouselSubcomponent
import welcome.WelcomeComponent
import app.magiclink.MagicLinkComponent
import injection.MainActivityComponent
import onboarding.OnboardingWelcomeSubcomponent

interface CoreFeatureComponent {
  fun faqAnswerSubcomponent(coreFeatureModule: ActivityModule): FaqAnswerSubcomponent

  fun welcomeComponent(coreFeatureModule: ActivityModule): WelcomeComponent

  fun startupSubcomponent(coreFeatureModule: ActivityModule): StartupSubcomponent

  /**
   * This is the only factory that needs a second module, so callers must supply both the activity
   * module and a HomeModule.
   */
  fun homeSubcomponent(coreFeatureModule: ActivityModule, homeModule: HomeModule): HomeSubcomponent

  fun webComponent(coreFeatureModule: ActivityModule): WebComponent

  fun restrictedAreaGateSubcomponent(coreFeatureModule: ActivityModule): RestrictedAreaGateSubcomponent

  fun rewardsCarouselSubcomponent(coreFeatureModule: ActivityModule): RewardsCarouselSubcomponent

  fun mainActivityComponent(coreFeatureModule: ActivityModule): MainActivityComponent

  /**
   * Takes no module, so this child can be created without an activity module.
   */
  fun ctmRxWebPageSubcomponent(): CtmRxWebPageSubcomponent

  fun navGraphSubcomponent(coreFeatureModule: ActivityModule): NavGraphSubcomponent

  fun deepLinkChoiceSubcomponent(coreFeatureModule: ActivityModule): DeepLinkChoiceSubcomponent
  fun showcasePushConsentSubcomponent(coreFeatureModule: ActivityModule): ShowcasePushConsentSubcomponent

  fun locationPermissionSubcomponent(coreFeatureModule: ActivityModule): LocationPermissionSubcomponent

  fun postSignInSubcomponent(coreFeatureModule: ActivityModule): PostSignInSubcomponent

  fun fullRewardsDetailsComponent(common: ActivityModule): FullRewardsDetailsComponent
  fun onboardingNotificationsComponent(coreFeatureModule: ActivityModule): OnboardingNotificationsComponent

  fun magicLinkComponent(coreFeatureModule: ActivityModule): MagicLinkComponent

  fun onboardingWelcomeSubcomponent(coreFeatureModule: ActivityModule): OnboardingWelcomeSubcomponent

  fun rewardHowToSubcomponent(coreFeatureModule: ActivityModule): RewardHowToSubcomponent

  /**
   * Like ctmRxWebPageSubcomponent, this is built without any module argument.
   */
  fun messagingSubcomponent(): MessagingSubcomponent

  fun memberRewardSubcomponent(coreFeatureModule: ActivityModule): MemberRewardSubcomponent

  fun nonMemberRewardSubcomponent(coreFeatureModule: ActivityModule): NonMemberRewardSubcomponent
  /**
   * Unlike the other factories, this one is built from a FragmentModule rather than an
   * ActivityModule, so callers need a fragment-level module.
   */
  fun trackingConsentSubcomponent(common: FragmentModule): TrackingConsentSubcomponent

  fun upgradeAppSubcomponent(coreFeatureModule: ActivityModule): UpgradeAppSubcomponent

  fun rewardDetailsSubcomponent(coreFeatureModule: ActivityModule): RewardDetailsSubcomponent

  /**
   * Returns nothing: in Dagger, a one-argument method of this shape injects members into the given
   * CtmGlideModule instead of creating a graph.
   */
  fun registerGlideModule(glideModule: CtmGlideModule)
}
