package app.di5;

import accountcontent.AccountContentSource;
import accountcontent.AccountContentSourceFactory;
import accountdi.AccountComponent;
import accountdomain.AccountContentMapper;
import accountdomain.AccountContentMapperFactory;
import accountdomain.GetAccountContentUseCase;
import accountdomain.GetAccountContentUseCaseFactory;
import accounttracking.AccountTracker;
import accounttracking.AccountTrackerImpl;
import accounttracking.AccountTrackerImplFactory;
import accountui.AccountFragment;
import accountui.AccountFragmentMembersInjector;
import accountui.AccountViewModel;
import accountui.AccountViewModelImpl;
import accountui.AccountViewModelImplFactory;
import melnorex.ActivityModule;
import activitymodule.ActivityModuleActivityFactory;
import activitymodule.ActivityModuleNavigatorFactory;
import activitymodule.ActivityModuleScreenLauncherFactory;
import activitymodule.ActivityModuleScreenRouterFactory;
import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.base.BaseActivity;
import base.BaseActivityComponent;
import base.BaseActivityMembersInjector;
import base.BaseFragmentMembersInjector;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.core.feature.home.ui.HomeFragment;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity;
import com.talmetec.core.feature.welcome.WelcomeActivity;
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.core.ui.feature.postsignin.PostSignInActivity;
import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity;
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity;
import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity;
import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity;
import com.talmetec.core.ui.feature.reward.rewardnonmember.ui.NonMemberRewardActivity;
import dateformat.DateFormatterFactory;
import formatting.PriceFormatterFactory;
import app.rewards2.FullRewardsDetailsComponent;
import fullrewardstracking.FullRewardsDetailsTracker;
import fullrewardstracking.FullRewardsDetailsTrackerImpl;
import fullrewardstracking.FullRewardsDetailsTrackerImplFactory;
import app.reward.FullRewardsDetailsActivityMembersInjector;
import fullrewardsui.FullRewardsDetailsViewModel;
import fullrewardsui.FullRewardsDetailsViewModelImpl;
import fullrewardsui.FullRewardsDetailsViewModelImplFactory;
import greeting.UserGreetingProvider;
import greeting.UserGreetingProviderFactory;
import homedi.HomeComponent;
import app.activity2.HomeModule;
import homedi.HomeModuleHomeNavigatorFactory;
import homedi.HomeModuleTrackerFactory;
import homedomain.GetHomeContentUseCase;
import homedomain.GetHomeContentUseCaseFactory;
import homedomain.GetHomeWidgetsUseCase;
import homedomain.GetHomeWidgetsUseCaseFactory;
import homedomain.HomeContentMapperFactory;
import homedomain.HomeContentRepository;
import homedomain.HomeContentRepositoryFactory;
import hometracking.HomeTracker;
import hometracking.HomeTrackerImpl;
import hometracking.HomeTrackerImplFactory;
import homeui.HomeFragmentMembersInjector;
import homeui.HomeNavigator;
import home.di.HomeViewModel;
import homeui.HomeViewModelImpl;
import homeui.HomeViewModelImplFactory;
import howto.RewardHowToActivityMembersInjector;
import howto.RewardHowToComponent;
import app.rewards.howto.RewardHowToPresenter;
import zenvoza.RestrictedAreaGateViewModel;
import zenvoza.RestrictedAreaGuard;
import zenvoza.RestrictedAreaGuardFactory;
import logingatedi.RestrictedAreaGateComponent;
import logingatetracking.ZenvoZaTracker;
import logingatetracking.ZenvoZaTrackerImpl;
import logingatetracking.ZenvoZaTrackerImplFactory;
import logingateui.RestrictedAreaGateActivityMembersInjector;
import mainactivity.MainActivityComponent;
import mainactivity.MainActivityMembersInjector;
import memberdi.MemberRewardComponent;
import app.di.reward.MemberRewardActivityMembersInjector;
import memberui.MemberRewardPresenter;
import memberui.MemberRewardPresenterImpl;
import memberui.MemberRewardPresenterImplFactory;
import navigation.Navigator;
import nonmemberdi.NonMemberRewardComponent;
import app.reward.injection.NonMemberRewardActivityMembersInjector;
import nonmemberui.NonMemberRewardPresenter;
import nonmemberui.NonMemberRewardPresenterImpl;
import nonmemberui.NonMemberRewardPresenterImplFactory;
import postsignin.PostSignInActivityMembersInjector;
import postsignin.PostSignInComponent;
import app.di.postsignin.PostSignInPresenter;
import push.MeerkatFirebaseMessagingServiceMembersInjector;
import push.MessagingServiceComponent;
import rewarddetailsdi.RewardDetailsComponent;
import rewarddetailstracking.RewardDetailsTracker;
import rewarddetailstracking.RewardDetailsTrackerImpl;
import rewarddetailstracking.RewardDetailsTrackerImplFactory;
import rewarddetailsui.RewardDetailsActivityMembersInjector;
import rewarddetailsui.RewardDetailsPresenter;
import rewarddetailsui.RewardDetailsPresenterImpl;
import rewarddetailsui.RewardDetailsPresenterImplFactory;
import rewardsusecase.GetMemberRewardsUseCase;
import rewardsusecase.GetMemberRewardsUseCaseFactory;
import rewardsusecase.RefreshRewardsUseCase;
import rewardsusecase.RefreshRewardsUseCaseFactory;
import rewardtracking.MemberRewardTracker;
import rewardtracking.MemberRewardTrackerImpl;
import rewardtracking.MemberRewardTrackerImplFactory;
import rewardtracking.NonMemberRewardTracker;
import rewardtracking.NonMemberRewardTrackerImpl;
import rewardtracking.NonMemberRewardTrackerImplFactory;
import screen.ScreenLauncher;
import screen.ScreenRouter;
import time.ClockFactory;
import app.config3.ResourceProviderFactory;
import upgradedi.UpgradeAppComponent;
import upgradeui.UpgradeAppActivityMembersInjector;
import upgradeui.UpgradeAppViewModel;
import upgradeui.UpgradeAppViewModelImpl;
import upgradeui.UpgradeAppViewModelImplFactory;
import usecase.CompleteOnboardingUseCase;
import usecase.CompleteOnboardingUseCaseFactory;
import usecase.GetOnboardingStateUseCase;
import usecase.GetOnboardingStateUseCaseFactory;
import usecase.GetUserUseCase;
import usecase.GetUserUseCaseFactory;
import usecase.SignInUseCase;
import usecase.SignInUseCaseFactory;
import usecase.SyncRewardsUseCase;
import usecase.SyncRewardsUseCaseFactory;
import usermapper.UserNameMapperFactory;
import viewmodel.ViewModelFactory;
import welcome.WelcomeComponent;
import app.welcome.members.WelcomeActivityMembersInjector;
import welcometracking.WelcomeTracker;
import welcometracking.WelcomeTrackerFactory;
import app.providers.product.WelcomeViewModel;
import welcomeui.WelcomeViewModelImpl;
import welcomeui.WelcomeViewModelImplFactory;

import java.util.Map;

import javax.inject.Provider;

// Dagger component: subcomponent implementations that inject activities, fragments and the messaging service.
public final class DaggerAppComponent {

    /**
     * Injects the session manager and notification displayer into the messaging service, reading
     * both from the app component.
     */
    private static final class MeerkatFirebaseMessagingServiceComponentImpl implements MessagingServiceComponent {
        private final MeerkatFirebaseMessagingServiceComponentImpl messagingServiceComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Returns the same service instance it was given; the inject override below ignores that
         * return value.
         */
        private MeerkatFirebaseMessagingService injectMeerkatFirebaseMessagingService(MeerkatFirebaseMessagingService service) {
            // Both members are fetched with get() at inject time, so the service holds them as
            // soon as inject returns.
            MeerkatFirebaseMessagingServiceMembersInjector.injectSessionManager(service, appComponentImpl.sessionManagerProvider.get());
            MeerkatFirebaseMessagingServiceMembersInjector.injectNotificationDisplayer(service, appComponentImpl.notificationDisplayerProvider.get());
            return service;
        }

        @Override
        public void inject(MeerkatFirebaseMessagingService service) {
            injectMeerkatFirebaseMessagingService(service);
        }

        private MeerkatFirebaseMessagingServiceComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Injects the activity delegate factory into any BaseActivity, reading it from the app
     * component.
     */
    private static final class BaseActivityComponentImpl implements BaseActivityComponent {
        private final BaseActivityComponentImpl baseActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BaseActivity injectBaseActivity(BaseActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        private BaseActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Component for HomeFragment. Its providers are built once in the constructor and reused by
     * every inject call.
     */
    private static final class HomeComponentImpl implements HomeComponent {
        private Provider<Activity> activityProvider;
        private Provider<HomeNavigator> homeNavigatorProvider;
        private Provider<GetUserUseCase> getUserUseCaseProvider;
        private Provider<UserGreetingProvider> userGreetingProviderProvider;
        private Provider<HomeContentRepository> homeContentRepositoryProvider;
        private Provider<GetHomeContentUseCase> getHomeContentUseCaseProvider;
        private Provider<HomeTrackerImpl> homeTrackerImplProvider;
        private Provider<HomeTracker> homeTrackerProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<WidgetTrackerImpl> widgetTrackerImplProvider;
        private Provider<WidgetTracker> widgetTrackerProvider;
        private Provider<GetHomeWidgetsUseCase> getHomeWidgetsUseCaseProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<HomeViewModelImpl> homeViewModelImplProvider;
        private final HomeComponentImpl homeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * A new ViewModelFactory is made on every call. The map it receives holds this component's
         * provider fields, though, so all factories from one component draw on the same provider
         * objects.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        /**
         * Builds this component's provider graph once. Each factory receives the current value of
         * the fields passed to it, so a provider must be assigned before any later statement that
         * passes it. Reordering these statements would hand null to the dependent factory rather
         * than fail here.
         */
        private void initialize(ActivityModule activityModule, HomeModule homeModule) {
            // activityProvider is assigned inside the argument list, so it is already set when the
            // navigator statement below reads it. Moving that statement above this one would pass
            // null as its activity provider.
            homeNavigatorProvider = v60.c_2.b(HomeModuleHomeNavigatorFactory.create(homeModule, activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.webLinkOpenerProvider));
            // getUserUseCaseProvider is kept only through this inline assignment. The greeting
            // provider built from it is what the content repository below consumes.
            userGreetingProviderProvider = UserGreetingProviderFactory.create(getUserUseCaseProvider = GetUserUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.userRepositoryProvider), UserNameMapperFactory.create());
            // The content repository takes the greeting provider from the line above, so greetings
            // reach home content through this chain.
            getHomeContentUseCaseProvider = GetHomeContentUseCaseFactory.create(homeContentRepositoryProvider = HomeContentRepositoryFactory.create(appComponentImpl.contentRepositoryProvider, userGreetingProviderProvider), HomeContentMapperFactory.create());
            // homeTrackerImplProvider only feeds the module's tracker binding. The ViewModel
            // receives homeTrackerProvider, the module's result, never the Impl provider.
            homeTrackerProvider = v60.c_2.b(HomeModuleTrackerFactory.create(homeModule, homeTrackerImplProvider = HomeTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider, appComponentImpl.deviceInfoProviderProvider)));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            // The ViewModel gets widgetTrackerProvider, the wrapped form, not
            // widgetTrackerImplProvider.
            widgetTrackerProvider = v60.c_2.b(widgetTrackerImplProvider = WidgetTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider));
            // ClockFactory, PriceFormatterFactory and ResourceProviderFactory take no arguments.
            // Their create results belong to this component rather than being taken from
            // appComponentImpl.
            getHomeWidgetsUseCaseProvider = GetHomeWidgetsUseCaseFactory.create(appComponentImpl.isSignedInUseCaseProvider, appComponentImpl.getRewardsUseCaseProvider, ClockFactory.create(), PriceFormatterFactory.create(), appComponentImpl.analyticsConfigProvider, ResourceProviderFactory.create(), appComponentImpl.getHomeLayoutUseCaseProvider, appComponentImpl.networkInformationProviderProvider);
            // The router is built from the same navigatorProvider field the ViewModel receives, so
            // both go through one provider object.
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
            // The ViewModel provider is left unwrapped, whereas the navigator, tracker and router
            // providers it receives were passed through v60.c_2.b.
            homeViewModelImplProvider = HomeViewModelImplFactory.create(appComponentImpl.dispatcherProviderProvider, homeNavigatorProvider, getHomeContentUseCaseProvider, homeTrackerProvider, navigatorProvider, appComponentImpl.eventTrackerProvider, widgetTrackerProvider, getHomeWidgetsUseCaseProvider, screenRouterProvider);
        }

        /**
         * Base fragment members are set before the Home-specific factory. All three are in place
         * once inject returns.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            BaseFragmentMembersInjector.injectTrackingContext(fragment, appComponentImpl.trackingContextProvider.get());
            BaseFragmentMembersInjector.injectFragmentDelegateFactory(fragment, appComponentImpl.fragmentDelegateFactoryProvider.get());
            // viewModelFactory() runs once per injection, so each injected fragment holds its own
            // factory object.
            HomeFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Only the HomeViewModel interface class and the Impl provider are passed in; the
         * fragment's factory is built from nothing else.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return u10.l0_2.r(HomeViewModel.class, homeViewModelImplProvider);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        private HomeComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule, HomeModule homeModule) {
            // appComponentImpl has to be set before initialize runs, because initialize reads its
            // provider fields. Swapping these two lines would throw a NullPointerException on the
            // first such read.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule, homeModule);
        }
    }

    /**
     * Component for AccountFragment. Providers are built once in the constructor, and each inject
     * call gets a new factory over them.
     */
    private static final class AccountComponentImpl implements AccountComponent {
        private Provider<AccountTrackerImpl> accountTrackerImplProvider;
        private Provider<AccountTracker> accountTrackerProvider;
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<GetUserUseCase> getUserUseCaseProvider;
        private Provider<UserGreetingProvider> userGreetingProviderProvider;
        private Provider<AccountContentSource> accountContentSourceProvider;
        private Provider<AccountContentMapper> accountContentMapperProvider;
        private Provider<GetAccountContentUseCase> getAccountContentUseCaseProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<AccountViewModelImpl> accountViewModelImplProvider;
        private final AccountComponentImpl accountComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // The tracker Impl provider is kept in a field, but only its wrapped form is passed
            // on.
            accountTrackerProvider = v60.c_2.b(accountTrackerImplProvider = AccountTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            userGreetingProviderProvider = UserGreetingProviderFactory.create(getUserUseCaseProvider = GetUserUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.userRepositoryProvider), UserNameMapperFactory.create());
            // accountContentSourceProvider goes only into the mapper. The use case reaches remote
            // content through the mapper, not through the source.
            accountContentMapperProvider = AccountContentMapperFactory.create(accountContentSourceProvider = AccountContentSourceFactory.create(appComponentImpl.remoteContentServiceProvider), DateFormatterFactory.create());
            // The content repository comes straight from the app component, while the greeting and
            // mapper providers come from this component.
            getAccountContentUseCaseProvider = GetAccountContentUseCaseFactory.create(appComponentImpl.contentRepositoryProvider, userGreetingProviderProvider, accountContentMapperProvider);
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
            accountViewModelImplProvider = AccountViewModelImplFactory.create(accountTrackerProvider, navigatorProvider, getAccountContentUseCaseProvider, appComponentImpl.userSessionRepositoryProvider, appComponentImpl.dispatcherProviderProvider, appComponentImpl.eventTrackerProvider, screenRouterProvider);
        }

        /**
         * Only the view model factory is set here. Unlike the home fragment, AccountFragment
         * receives no BaseFragment members from this component.
         */
        private AccountFragment injectAccountFragment(AccountFragment fragment) {
            AccountFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return u10.l0_2.r(AccountViewModel.class, accountViewModelImplProvider);
        }

        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        private AccountComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for RestrictedAreaGateActivity. Its view model is constructed directly per
     * injection rather than through a factory.
     */
    private static final class RestrictedAreaGateComponentImpl implements RestrictedAreaGateComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ZenvoZaTrackerImpl> zenvoZaTrackerImplProvider;
        private Provider<ZenvoZaTracker> zenvoZaTrackerProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private final RestrictedAreaGateComponentImpl restrictedAreaGateComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            // Only the wrapped tracker provider is used later, by the gate view model.
            zenvoZaTrackerProvider = v60.c_2.b(zenvoZaTrackerImplProvider = ZenvoZaTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
        }

        /**
         * The base activity delegate factory is set first, then the view model; both are set
         * before inject returns.
         */
        private RestrictedAreaGateActivity injectRestrictedAreaGateActivity(RestrictedAreaGateActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            RestrictedAreaGateActivityMembersInjector.injectViewModel(activity, restrictedAreaGateViewModel());
            return activity;
        }

        /**
         * A new RestrictedAreaGateViewModel is constructed on every call, with each dependency
         * fetched by get() at that moment. It has no provider field of its own and does not go
         * through a ViewModelFactory.
         */
        private RestrictedAreaGateViewModel restrictedAreaGateViewModel() {
            return new RestrictedAreaGateViewModel(appComponentImpl.dispatcherProviderProvider.get(), navigatorProvider.get(), zenvoZaTrackerProvider.get(), screenRouterProvider.get(), appComponentImpl.userSessionRepositoryProvider.get(), appComponentImpl.eventTrackerProvider.get());
        }

        @Override
        public void inject(RestrictedAreaGateActivity activity) {
            injectRestrictedAreaGateActivity(activity);
        }

        private RestrictedAreaGateComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for NonMemberRewardActivity. It injects a presenter drawn from a provider built in
     * initialize.
     */
    private static final class NonMemberRewardComponentImpl implements NonMemberRewardComponent {
        private Provider<Activity> activityProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<NonMemberRewardTrackerImpl> nonMemberRewardTrackerImplProvider;
        private Provider<NonMemberRewardTracker> nonMemberRewardTrackerProvider;
        private Provider<NonMemberRewardPresenterImpl> nonMemberRewardPresenterImplProvider;
        private Provider<NonMemberRewardPresenter> nonMemberRewardPresenterProvider;
        private final NonMemberRewardComponentImpl nonMemberRewardComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            // screenLauncherProvider and the navigator on the next line share one
            // activityProvider, which is assigned inline here.
            screenLauncherProvider = v60.c_2.b(ActivityModuleScreenLauncherFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            nonMemberRewardTrackerProvider = v60.c_2.b(nonMemberRewardTrackerImplProvider = NonMemberRewardTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // The presenter provider comes last because it takes the launcher, navigator and
            // tracker providers assigned above.
            nonMemberRewardPresenterProvider = v60.c_2.b(nonMemberRewardPresenterImplProvider = NonMemberRewardPresenterImplFactory.create(screenLauncherProvider, appComponentImpl.webLinkOpenerProvider, appComponentImpl.isSignedInUseCaseProvider, navigatorProvider, nonMemberRewardTrackerProvider, appComponentImpl.rewardCodesRepositoryProvider));
        }

        private NonMemberRewardActivity injectNonMemberRewardActivity(NonMemberRewardActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            // The presenter is fetched with get() at injection time. The constructor has already
            // run initialize, so the chain is complete by then.
            NonMemberRewardActivityMembersInjector.injectPresenter(activity, nonMemberRewardPresenterProvider.get());
            return activity;
        }

        @Override
        public void inject(NonMemberRewardActivity activity) {
            injectNonMemberRewardActivity(activity);
        }

        private NonMemberRewardComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for MemberRewardActivity. It injects a presenter drawn from a provider built in
     * initialize.
     */
    private static final class MemberRewardComponentImpl implements MemberRewardComponent {
        private Provider<Activity> activityProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<MemberRewardTrackerImpl> memberRewardTrackerImplProvider;
        private Provider<MemberRewardTracker> memberRewardTrackerProvider;
        private Provider<MemberRewardPresenterImpl> memberRewardPresenterImplProvider;
        private Provider<MemberRewardPresenter> memberRewardPresenterProvider;
        private final MemberRewardComponentImpl memberRewardComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            // The navigator below reuses the activityProvider assigned inline here.
            screenLauncherProvider = v60.c_2.b(ActivityModuleScreenLauncherFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            memberRewardTrackerProvider = v60.c_2.b(memberRewardTrackerImplProvider = MemberRewardTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // The member presenter takes getRewardsUseCaseProvider and rewardsConfigProvider,
            // where the non-member presenter takes isSignedInUseCaseProvider instead.
            memberRewardPresenterProvider = v60.c_2.b(memberRewardPresenterImplProvider = MemberRewardPresenterImplFactory.create(screenLauncherProvider, appComponentImpl.webLinkOpenerProvider, appComponentImpl.getRewardsUseCaseProvider, navigatorProvider, appComponentImpl.rewardsConfigProvider, memberRewardTrackerProvider, appComponentImpl.rewardCodesRepositoryProvider));
        }

        private MemberRewardActivity injectMemberRewardActivity(MemberRewardActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            MemberRewardActivityMembersInjector.injectPresenter(activity, memberRewardPresenterProvider.get());
            return activity;
        }

        @Override
        public void inject(MemberRewardActivity activity) {
            injectMemberRewardActivity(activity);
        }

        private MemberRewardComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for RewardHowToActivity. The guard and presenter are rebuilt per injection, while
     * the navigator and launcher come from providers.
     */
    private static final class RewardHowToComponentImpl implements RewardHowToComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private final RewardHowToComponentImpl rewardHowToComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            // The screen launcher below reuses the activityProvider assigned inline here.
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            screenLauncherProvider = v60.c_2.b(ActivityModuleScreenLauncherFactory.create(activityProvider, appComponentImpl.screenLauncherFactoryProvider));
        }

        private RewardHowToActivity injectRewardHowToActivity(RewardHowToActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            // The navigator goes to the activity and also to the presenter and guard. Each of
            // these reads navigatorProvider.get() separately.
            RewardHowToActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            RewardHowToActivityMembersInjector.injectPresenter(activity, rewardHowToPresenter());
            return activity;
        }

        /**
         * A new guard is built on every call. It takes appComponentImpl.isSignedInUseCase(), a
         * method result rather than a provider, so the use case is resolved when the guard is
         * built.
         */
        private RestrictedAreaGuard restrictedAreaGuard() {
            return new RestrictedAreaGuard(navigatorProvider.get(), appComponentImpl.isSignedInUseCase());
        }

        /**
         * The presenter, and the guard inside it, are rebuilt on every inject call; nothing holds
         * them between injections.
         */
        private RewardHowToPresenter rewardHowToPresenter() {
            return new RewardHowToPresenter(screenLauncherProvider.get(), navigatorProvider.get(), appComponentImpl.rewardsConfigProvider.get(), restrictedAreaGuard(), appComponentImpl.rewardUsageTrackerProvider.get(), appComponentImpl.webLinkOpenerProvider.get());
        }

        @Override
        public void inject(RewardHowToActivity activity) {
            injectRewardHowToActivity(activity);
        }

        private RewardHowToComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for FullRewardsDetailsActivity. Injection goes through a ViewModelFactory keyed by
     * FullRewardsDetailsViewModel.
     */
    private static final class FullRewardsDetailsComponentImpl implements FullRewardsDetailsComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<RestrictedAreaGuard> restrictedAreaGuardProvider;
        private Provider<FullRewardsDetailsTrackerImpl> fullRewardsDetailsTrackerImplProvider;
        private Provider<FullRewardsDetailsTracker> fullRewardsDetailsTrackerProvider;
        private Provider<FullRewardsDetailsViewModelImpl> fullRewardsDetailsViewModelImplProvider;
        private Provider<ViewModel> fullRewardsDetailsViewModelProvider;
        private final FullRewardsDetailsComponentImpl fullRewardsDetailsComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // One nested expression assigns activityProvider, then navigatorProvider, then
            // screenRouterProvider, innermost first. That way navigatorProvider is set before the
            // guard on the next line reads it.
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider)), appComponentImpl.deepLinkHandlerProvider));
            // Unlike the per-call guard in the how-to component, this guard is bound as a provider
            // built from isSignedInUseCaseProvider and handed to the ViewModel factory.
            restrictedAreaGuardProvider = RestrictedAreaGuardFactory.create(navigatorProvider, appComponentImpl.isSignedInUseCaseProvider);
            fullRewardsDetailsTrackerProvider = v60.c_2.b(fullRewardsDetailsTrackerImplProvider = FullRewardsDetailsTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // fullRewardsDetailsViewModelProvider is declared as Provider<ViewModel>, so it is
            // passed to the map below unchanged. The other components pass their Impl providers
            // instead.
            fullRewardsDetailsViewModelProvider = v60.c_2.b(fullRewardsDetailsViewModelImplProvider = FullRewardsDetailsViewModelImplFactory.create(appComponentImpl.dispatcherProviderProvider, screenRouterProvider, restrictedAreaGuardProvider, appComponentImpl.eventTrackerProvider, fullRewardsDetailsTrackerProvider, appComponentImpl.webLinkOpenerProvider, navigatorProvider));
        }

        private FullRewardsDetailsActivity injectFullRewardsDetailsActivity(FullRewardsDetailsActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            FullRewardsDetailsActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return u10.l0_2.r(FullRewardsDetailsViewModel.class, fullRewardsDetailsViewModelProvider);
        }

        @Override
        public void inject(FullRewardsDetailsActivity activity) {
            injectFullRewardsDetailsActivity(activity);
        }

        private FullRewardsDetailsComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for RewardDetailsActivity. It injects a presenter drawn from a provider built in
     * initialize.
     */
    private static final class RewardDetailsComponentImpl implements RewardDetailsComponent {
        private Provider<Activity> activityProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<RewardDetailsTrackerImpl> rewardDetailsTrackerImplProvider;
        private Provider<RewardDetailsTracker> rewardDetailsTrackerProvider;
        private Provider<RewardDetailsPresenterImpl> rewardDetailsPresenterImplProvider;
        private Provider<RewardDetailsPresenter> rewardDetailsPresenterProvider;
        private final RewardDetailsComponentImpl rewardDetailsComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            // The navigator below reuses the activityProvider assigned inline here.
            screenLauncherProvider = v60.c_2.b(ActivityModuleScreenLauncherFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            rewardDetailsTrackerProvider = v60.c_2.b(rewardDetailsTrackerImplProvider = RewardDetailsTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // Built last, since it takes the launcher, navigator and tracker providers assigned
            // above.
            rewardDetailsPresenterProvider = v60.c_2.b(rewardDetailsPresenterImplProvider = RewardDetailsPresenterImplFactory.create(screenLauncherProvider, navigatorProvider, appComponentImpl.webLinkOpenerProvider, rewardDetailsTrackerProvider));
        }

        private RewardDetailsActivity injectRewardDetailsActivity(RewardDetailsActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            RewardDetailsActivityMembersInjector.injectPresenter(activity, rewardDetailsPresenterProvider.get());
            return activity;
        }

        @Override
        public void inject(RewardDetailsActivity activity) {
            injectRewardDetailsActivity(activity);
        }

        private RewardDetailsComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for MainActivity. Only the navigator provider is built locally; the other members
     * come from the app component.
     */
    private static final class MainActivityComponentImpl implements MainActivityComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private final MainActivityComponentImpl mainActivityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            // The delegate factory is set before the startup coordinator, navigator and web link
            // opener. All four are fetched with get() at injection time.
            MainActivityMembersInjector.injectStartupCoordinator(activity, appComponentImpl.startupCoordinatorProvider.get());
            MainActivityMembersInjector.injectNavigator(activity, navigatorProvider.get());
            MainActivityMembersInjector.injectWebLinkOpener(activity, appComponentImpl.webLinkOpenerProvider.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        private MainActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for PostSignInActivity. Its presenter and refresh use case are rebuilt per
     * injection.
     */
    private static final class PostSignInComponentImpl implements PostSignInComponent {
        private Provider<Activity> activityProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private Provider<Navigator> navigatorProvider;
        private final PostSignInComponentImpl postSignInComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * A fresh RefreshRewardsUseCase is built for each presenter, over the rewards repository
         * fetched at that moment.
         */
        private RefreshRewardsUseCase refreshRewardsUseCase() {
            return new RefreshRewardsUseCase(appComponentImpl.rewardsRepositoryProvider.get());
        }

        private void initialize(ActivityModule activityModule) {
            // The navigator below reuses the activityProvider assigned inline here.
            screenLauncherProvider = v60.c_2.b(ActivityModuleScreenLauncherFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
        }

        private PostSignInActivity injectPostSignInActivity(PostSignInActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            PostSignInActivityMembersInjector.injectPresenter(activity, postSignInPresenter());
            return activity;
        }

        /**
         * Built on every injection. screenLauncherProvider and navigatorProvider must already be
         * set by initialize, which the constructor runs before inject can be called.
         */
        private PostSignInPresenter postSignInPresenter() {
            return new PostSignInPresenter(screenLauncherProvider.get(), navigatorProvider.get(), refreshRewardsUseCase(), appComponentImpl.userSessionRepositoryProvider.get(), appComponentImpl.signInResultHandlerProvider.get());
        }

        @Override
        public void inject(PostSignInActivity activity) {
            injectPostSignInActivity(activity);
        }

        private PostSignInComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for UpgradeAppActivity. Injection goes through a ViewModelFactory keyed by
     * UpgradeAppViewModel.
     */
    private static final class UpgradeAppComponentImpl implements UpgradeAppComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<UpgradeAppViewModelImpl> upgradeAppViewModelImplProvider;
        private final UpgradeAppComponentImpl upgradeAppComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // Same nesting as the other router components: activity, then navigator, then router
            // are assigned innermost first. The ViewModel line below relies on both
            // navigatorProvider and screenRouterProvider being set.
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider)), appComponentImpl.deepLinkHandlerProvider));
            // The ViewModel provider is handed the navigator and router providers themselves
            // rather than instances.
            upgradeAppViewModelImplProvider = UpgradeAppViewModelImplFactory.create(navigatorProvider, appComponentImpl.upgradeStatusRepositoryProvider, appComponentImpl.appVersionInfoProvider, screenRouterProvider);
        }

        private UpgradeAppActivity injectUpgradeAppActivity(UpgradeAppActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            UpgradeAppActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return u10.l0_2.r(UpgradeAppViewModel.class, upgradeAppViewModelImplProvider);
        }

        @Override
        public void inject(UpgradeAppActivity activity) {
            injectUpgradeAppActivity(activity);
        }

        private UpgradeAppComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Component for WelcomeActivity. It builds the onboarding, sign-in and rewards sync chain that
     * feeds the welcome ViewModel.
     */
    private static final class WelcomeComponentImpl implements WelcomeComponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<GetOnboardingStateUseCase> getOnboardingStateUseCaseProvider;
        private Provider<CompleteOnboardingUseCase> completeOnboardingUseCaseProvider;
        private Provider<SignInUseCase> signInUseCaseProvider;
        private Provider<WelcomeTracker> welcomeTrackerProvider;
        private Provider<RefreshRewardsUseCase> refreshRewardsUseCaseProvider;
        private Provider<GetMemberRewardsUseCase> getMemberRewardsUseCaseProvider;
        private Provider<SyncRewardsUseCase> syncRewardsUseCaseProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<WelcomeViewModelImpl> welcomeViewModelImplProvider;
        private final WelcomeComponentImpl welcomeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            navigatorProvider = v60.c_2.b(ActivityModuleNavigatorFactory.create(activityProvider = v60.c_2.b(ActivityModuleActivityFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            // getOnboardingStateUseCaseProvider is shared by the complete-onboarding and sign-in
            // use cases, so it must be assigned before both.
            getOnboardingStateUseCaseProvider = GetOnboardingStateUseCaseFactory.create(appComponentImpl.sessionStoreProvider, appComponentImpl.localStorageProvider);
            completeOnboardingUseCaseProvider = CompleteOnboardingUseCaseFactory.create(appComponentImpl.dispatcherProviderProvider, getOnboardingStateUseCaseProvider);
            signInUseCaseProvider = SignInUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.membershipManagerProvider, getOnboardingStateUseCaseProvider, appComponentImpl.consentRepositoryProvider);
            // The welcome tracker is built from eventTrackerProvider, whereas the other trackers
            // in this file take analyticsTrackerProvider. It is also passed on without being run
            // through v60.c_2.b.
            welcomeTrackerProvider = WelcomeTrackerFactory.create(appComponentImpl.eventTrackerProvider);
            refreshRewardsUseCaseProvider = RefreshRewardsUseCaseFactory.create(appComponentImpl.rewardsRepositoryProvider);
            getMemberRewardsUseCaseProvider = GetMemberRewardsUseCaseFactory.create(appComponentImpl.rewardsRepositoryProvider, appComponentImpl.userSessionRepositoryProvider, ClockFactory.create());
            // refreshRewardsUseCaseProvider and getMemberRewardsUseCaseProvider are inputs here,
            // which is why both are assigned above this statement.
            syncRewardsUseCaseProvider = SyncRewardsUseCaseFactory.create(appComponentImpl.deviceInfoProviderProvider, refreshRewardsUseCaseProvider, getMemberRewardsUseCaseProvider, appComponentImpl.userSessionRepositoryProvider, appComponentImpl.getAppConfigUseCaseProvider, appComponentImpl.deepLinkHandlerProvider, appComponentImpl.rewardsConfigProvider);
            screenRouterProvider = v60.c_2.b(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
            // Every provider argument must already be assigned above, since each is read as a
            // field value here.
            welcomeViewModelImplProvider = WelcomeViewModelImplFactory.create(appComponentImpl.dispatcherProviderProvider, navigatorProvider, appComponentImpl.onboardingFlowProvider, completeOnboardingUseCaseProvider, signInUseCaseProvider, welcomeTrackerProvider, syncRewardsUseCaseProvider, appComponentImpl.termsRepositoryProvider, appComponentImpl.featureFlagRepositoryProvider, screenRouterProvider);
        }

        private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
            BaseActivityMembersInjector.injectActivityDelegateFactory(activity, appComponentImpl.activityDelegateFactoryProvider.get());
            WelcomeActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return u10.l0_2.r(WelcomeViewModel.class, welcomeViewModelImplProvider);
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectWelcomeActivity(activity);
        }

        private WelcomeComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
            // appComponentImpl must be set before initialize, which reads its providers.
            this.appComponentImpl = appComponentImpl;
            initialize(activityModule);
        }
    }
}
