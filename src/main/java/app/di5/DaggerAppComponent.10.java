package app.di5;

import about.AboutSubcomponent;
import about2.AboutViewModel;
import about2.AboutViewModelBase;
import about.AboutViewModelFactory;
import app.about.members.AboutActivityMembersInjector;
import app.analytics2.AccountFeedbackAnalytics;
import accountanalytics.AccountFeedbackAnalyticsFactory;
import app.analytics2.AccountSuccessAnalytics;
import accountanalytics.AccountSuccessAnalyticsFactory;
import app.di.activity.AccountNavigator;
import app.di.activity.AccountNavigatorImpl;
import accountnavigation.AccountNavigatorImplFactory;
import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.domain.sync.ApplicationClearUseCase;
import applicationsync.ApplicationClearUseCaseFactory;
import app.domain.sync.ApplicationSyncUseCase;
import applicationsync.ApplicationSyncUseCaseFactory;
import bottomnav.tracking.BottomNavTracker;
import com.talmetec.account.feature.about.AboutActivity;
import com.talmetec.account.feature.feedback.submitted.FeedbackSubmittedFragment;
import com.talmetec.account.feature.feedback.ui.FeedbackFragment;
import com.talmetec.account.feature.licences.LicencesActivity;
import com.talmetec.account.feature.pushnotifications.ui.PushNotificationsFragment;
import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity;
import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity;
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.core.ui.feature.startup.StartupActivity;
import com.talmetec.core.ui.showcase.galderel.ShowcaseGaldeRelActivity;
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;
import galderel.ConsentViewModel;
import consent.ShowcaseNotificationConsentMembersInjector;
import galderel.ShowcaseGaldeRelSubcomponent;
import galderel.ShowcaseGaldeRelViewModel;
import consent.ShowcaseNotificationConsentViewModelFactory;
import meals.navigation.ContactDialog;
import contact.ContactDialogMembersInjector;
import app.base.ActivitySubcomponent;
import core.BaseActivity;
import core.CoreActivityInjector;
import feedback.DefaultFeedbackViewModel;
import feedback.DefaultFeedbackViewModelFactory;
import app.feedback.FeedbackFragmentMembersInjector;
import app.feedback.FeedbackViewModel;
import feedback.di.FeedbackComponent;
import feedbacksubmission.SubmitFeedbackUseCase;
import feedbacksubmission.SubmitFeedbackUseCaseFactory;
import app.feedback.ui.BaseFeedbackSubmittedViewModel;
import feedbacksubmitted.FeedbackSubmittedFragmentInjector;
import app.feedback.ui.FeedbackSubmittedViewModel;
import feedbacksubmitted.FeedbackSubmittedViewModelFactory;
import feedback.di2.FeedbackSubmittedSubcomponent;
import licences.BaseLicencesViewModel;
import app.inject.tracking.LicencesViewModel;
import licences.LicencesViewModelFactory;
import licences.injection.LicencesSubcomponent;
import licencestracking.LicencesTracker;
import licencestracking.LicencesTrackerImpl;
import licencestracking.LicencesTrackerImplFactory;
import licencesui.LicencesActivityMembersInjector;
import injection.MainActivityInjector;
import main.MainActivitySubcomponent;
import app.meals3.MealsSubcomponent;
import app.meals3.MealsWarningActions;
import app.meals3.MealsWarningTracker;
import meals.MealsWarningTrackerFactory;
import moviesbase.MoviesActivityMembersInjector;
import app.cinema.MoviesNavigator;
import app.navigation2.CoreNavigator;
import app.seldebex.NearestCinemasSubcomponent;
import pridazo.NearestCinemasActivityMembersInjector;
import belbeno.BaseLocationPermissionViewModel;
import app.di.services.LocationPermissionViewModel;
import belbeno.LocationPermissionViewModelFactory;
import belbeno.BelbeNoSubcomponent;
import onboardinglocationui.BelbeNoMembersInjector;
import onboardingnotifications.BaseNotificationPermissionViewModel;
import onboardingnotifications.NotificationPermissionViewModel;
import onboardingnotifications.NotificationPermissionViewModelFactory;
import app.onboarding.OnboardingNotificationsComponent;
import di.onboarding.OnboardingNotificationsActivityMembersInjector;
import onboardingwelcome.BaseWelcomeViewModel;
import onboardingwelcome.WelcomeViewModel;
import onboardingwelcome.WelcomeViewModelFactory;
import onboarding.OnboardingWelcomeSubcomponent;
import onboarding.welcome.ui.OnboardingWelcomeActivityInjector;
import app.core2.NotificationPermissionChecker;
import permission.NotificationPermissionCheckerFactory;
import permission.PermissionProvider;
import app.core2.PermissionProviderImpl;
import permission.PermissionProviderImplFactory;
import app.core2.PermissionRequester;
import permission.PermissionRequesterFactory;
import app.core2.PermissionResultHandler;
import permission.PermissionResultHandlerFactory;
import app.core2.PresenterStateFactory;
import app.core2.TimeSourceFactory;
import pushnotifications.BasePushNotificationsViewModel;
import pushnotifications.PushNotificationsFragmentMembersInjector;
import pushnotifications.PushNotificationsViewModel;
import pushnotifications.PushNotificationsViewModelFactory;
import account.pushnotifications.AccountPushNotificationsTracker;
import pushnotificationsanalytics.AccountPushNotificationsTrackerFactory;
import pushnotifications.PushNotificationsSubcomponent;
import melnorex.ActivityModule;
import melnorex.ActivityProviderFactory;
import melnorex.ActivityRouterFactory;
import melnorex.FragmentPresenterFactory;
import app.core.mvp.SignOutInProgressChecker;
import lanrera.DefaultLanreRaViewModel;
import lanrera.DefaultLanreRaViewModelFactory;
import app.di.services2.LanreRaViewModel;
import app.startup.PostStartupRouter;
import startupflow.PostStartupRouterFactory;
import startupflow.StartupNavigator;
import startupflow.StartupNavigatorFactory;
import startupflow.UserStartupCheck;
import startupflow.UserStartupCheckFactory;
import app.startup.AppStartupInitializer;
import startupinit.AppStartupInitializerFactory;
import startupnavigation.StartupNavigation;
import startupnavigation.StartupNavigationFactory;
import app.startup3.StartupActivityInjector;
import startupscreen.StartupRouter;
import startupscreen.StartupRouterFactory;
import app.startup3.StartupSubcomponent;
import startupviewmodel.DefaultStartupViewModel;
import startupviewmodel.DefaultStartupViewModelFactory;
import startup.StartupViewModel;
import app.account4.AuthMigration;
import usecase.AuthMigrationFactory;
import app.account4.ConfigurationRefresher;
import usecase.ConfigurationRefresherFactory;
import app.account4.CurrentUserProvider;
import usecase.CurrentUserProviderFactory;
import app.account4.LoadLicensedLibrariesUseCase;
import usecase.LoadLicensedLibrariesUseCaseFactory;
import app.account4.PoliciesRefresher;
import usecase.PoliciesRefresherFactory;
import app.account4.PolicyEligibilityChecker;
import usecase.PolicyEligibilityCheckerFactory;
import usecase.ServiceRetryHandler;
import usecase.ServiceRetryHandlerFactory;
import app.account4.TermsAndConditionsTracker;
import usecase.TermsAndConditionsTrackerFactory;
import app.account4.UserSessionObserver;
import usecase.UserSessionObserverFactory;
import app.account4.VisitSyncScheduler;
import usecase.VisitSyncSchedulerFactory;
import app.viewmodel.DaggerViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each nested class injects one screen. It takes AppComponentImpl for app-wide providers and
 * builds its screen-local providers once, in its constructor, so every inject call on the same
 * instance reuses those provider objects.
 */
public final class DaggerAppComponent {
  private static final class ScreenInjectorImpl implements MealsSubcomponent {
    private Provider<MealsWarningTracker> mealsWarningTrackerProvider;

    private Provider<MealsWarningActions> mealsWarningActionsProvider;

    private final ScreenInjectorImpl screenInjectorImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The tracker provider must be assigned before the actions provider reads it, because the
     * field's value at the moment of the call is what gets passed on. If these two lines were
     * swapped, null would be handed over.
     */
    private void initialize(ActivityModule activityModuleParam) {
      mealsWarningTrackerProvider = MealsWarningTrackerFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider);

      // ContactDialog's analytics come from this provider, which is built on the tracker provider
      // above.
      mealsWarningActionsProvider = v60.c_2.b(mealsWarningTrackerProvider);
    }

    /**
     * Calls get() once for each injection and returns the same instance it was given.
     */
    private ContactDialog injectContactDialog(ContactDialog instance) {
      ContactDialogMembersInjector.injectAnalytics(instance, mealsWarningActionsProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactDialog t) {
      injectContactDialog(t);
    }

    /**
     * appComponentImpl is set before initialize runs because initialize reads its provider fields.
     * Reversing these lines would throw a NullPointerException.
     */
    private ScreenInjectorImpl(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Takes no ActivityModule. The navigator and the view model factory both come from the
   * MoviesViewModelComponent passed in, so this screen shares whatever that component holds.
   */
  private static final class NearestCinemasComponent implements NearestCinemasSubcomponent {
    private final NearestCinemasComponent nearestCinemasComponent = this;

    private final AppComponentImpl appComponentImpl;

    private final MoviesViewModelComponent moviesViewModelComponent;

    private NearestCinemasActivity injectNearestCinemasActivity(NearestCinemasActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      // The cast throws ClassCastException during injection if the provided object is not a
      // MoviesNavigator.
      MoviesActivityMembersInjector.injectNavigator(instance, (MoviesNavigator) moviesViewModelComponent.moviesNavigatorProvider.get());
      // A new view model factory is requested on every inject call.
      NearestCinemasActivityMembersInjector.injectViewModelFactory(instance, moviesViewModelComponent.createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(NearestCinemasActivity t) {
      injectNearestCinemasActivity(t);
    }

    private NearestCinemasComponent(AppComponentImpl appComponentImpl,
        MoviesViewModelComponent moviesViewModelComponentParam) {
      this.appComponentImpl = appComponentImpl;
      this.moviesViewModelComponent = moviesViewModelComponentParam;
    }
  }

  /**
   * Builds its own activity and navigator chain from the ActivityModule, so each instance of this
   * component has a separate navigator provider.
   */
  private static final class MainActivityComponent implements MainActivitySubcomponent {
    private Provider<Activity> activity;

    private Provider<CoreNavigator> activityPresenterProvider;

    private final MainActivityComponent mainActivityComponent = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity provider must exist before the router factory below receives it. The router
     * also needs the app-wide navigatorFactoryProvider, so appComponentImpl must already be set.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activity = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      activityPresenterProvider = v60.c_2.b(ActivityRouterFactory.create(activity, appComponentImpl.navigatorFactoryProvider));
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      // The cast throws ClassCastException during injection if the app-wide provider yields
      // something that is not a BottomNavTracker.
      MainActivityInjector.injectBottomNavTracker(instance, (BottomNavTracker) appComponentImpl.bottomNavTrackerProvider.get());
      // The navigator comes from this component's own chain, not from AppComponentImpl.
      MainActivityInjector.injectNavigator(instance, activityPresenterProvider.get());
      MainActivityInjector.injectUiContractsHolder(instance, appComponentImpl.uiContractsHolderProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activityParam) {
      injectMainActivity(activityParam);
    }

    private MainActivityComponent(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Injects only the presenter delegate. No screen-local providers are built.
   */
  private static final class BaseActivitySubcomponent implements ActivitySubcomponent {
    private final BaseActivitySubcomponent baseActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseActivity t) {
      injectBaseActivity(t);
    }

    private BaseActivitySubcomponent(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Unlike the other screens here, the view model goes straight into the activity through a
   * provider rather than through a DaggerViewModelFactory map.
   */
  private static final class ShowcaseGaldeRelInjector implements ShowcaseGaldeRelSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<ShowcaseGaldeRelViewModel> showcaseViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private final ShowcaseGaldeRelInjector showcaseGaldeRelInjector = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order is activity, then navigator, then sign-out checker, then view model, then consent
     * provider. Each factory captures the Provider field as it stands at call time, so reading a
     * field before its assignment would pass null.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      // The sign-out checker passed here is the same provider object that the checker line above
      // produced.
      showcaseViewModelProvider = ShowcaseNotificationConsentViewModelFactory.create(coreNavigatorProvider, appComponentImpl.configAnalyticsProvider, signOutInProgressCheckerProvider);

      // The activity is injected from this provider, which is derived from the showcase provider,
      // not the other way round.
      consentViewModelProvider = v60.c_2.b(showcaseViewModelProvider);
    }

    private ShowcaseGaldeRelActivity injectShowcaseGaldeRelActivity(
        ShowcaseGaldeRelActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      // get() is called once per injection.
      ShowcaseNotificationConsentMembersInjector.injectViewModel(instance, consentViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(ShowcaseGaldeRelActivity t) {
      injectShowcaseGaldeRelActivity(t);
    }

    private ShowcaseGaldeRelInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Wires the notifications onboarding screen, including a permission chain tied to this screen's
   * activity provider.
   */
  private static final class OnboardingNotificationsInjector implements OnboardingNotificationsComponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<PermissionResultHandler> permissionResultHandlerProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;

    private final OnboardingNotificationsInjector onboardingNotificationsInjector = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * A fresh factory and a freshly built map are created on every call. The constructor runs
     * initialize first, so the map always sees assigned providers.
     */
    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * The result handler and the permission checker read only app-wide providers, so their
     * position depends only on appComponentImpl being set. Everything else reads providers
     * assigned earlier in this method.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionResultHandlerProvider = PermissionResultHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);

      // Needs activityProvider, so it must follow the activity line. TimeSourceFactory.create()
      // and PresenterStateFactory.create() are called again each time an injector initializes.
      permissionProviderImplProvider = PermissionProviderImplFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      // The requester and the view model take this interface-typed provider, not the Impl provider
      // above.
      permissionProviderProvider = v60.c_2.b(permissionProviderImplProvider);

      permissionRequesterProvider = PermissionRequesterFactory.create(permissionProviderProvider);

      notificationPermissionCheckerProvider = NotificationPermissionCheckerFactory.create(appComponentImpl.applicationRepositoryProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      // The navigator and the sign-out checker passed here are the same provider objects the
      // permission and checker lines use.
      notificationPermissionViewModelProvider = NotificationPermissionViewModelFactory.create(coreNavigatorProvider, appComponentImpl.applicationRepositoryProvider, permissionResultHandlerProvider, appComponentImpl.onboardingAnalyticsProvider, permissionRequesterProvider, permissionProviderProvider, notificationPermissionCheckerProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    private OnboardingNotificationsActivity injectOnboardingNotificationsActivity(
        OnboardingNotificationsActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      OnboardingNotificationsActivityMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    /**
     * The key is the base class, while the provider yields the concrete
     * NotificationPermissionViewModel. With a single entry, a lookup under any other class finds
     * nothing in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return u10.l0_2.r(BaseNotificationPermissionViewModel.class, notificationPermissionViewModelProvider);
    }

    @Override
    public void inject(OnboardingNotificationsActivity t) {
      injectOnboardingNotificationsActivity(t);
    }

    private OnboardingNotificationsInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Uses the same permission chain as the notifications screen, but has no result handler or
   * notification permission checker.
   */
  private static final class BelbeNoInjector implements BelbeNoSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<LocationPermissionViewModel> locationPermissionViewModelProvider;

    private final BelbeNoInjector belbeNoInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * The permission provider needs activityProvider, and the requester needs
     * permissionProviderProvider. Keep each line after the fields it reads.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionProviderImplProvider = PermissionProviderImplFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      permissionProviderProvider = v60.c_2.b(permissionProviderImplProvider);

      permissionRequesterProvider = PermissionRequesterFactory.create(permissionProviderProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      locationPermissionViewModelProvider = LocationPermissionViewModelFactory.create(coreNavigatorProvider, permissionProviderProvider, permissionRequesterProvider, appComponentImpl.applicationRepositoryProvider, appComponentImpl.onboardingAnalyticsProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    private BelbeNoActivity injectBelbeNoActivity(
        BelbeNoActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      BelbeNoMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseLocationPermissionViewModel, not the concrete type.
      return u10.l0_2.r(BaseLocationPermissionViewModel.class, locationPermissionViewModelProvider);
    }

    @Override
    public void inject(BelbeNoActivity t) {
      injectBelbeNoActivity(t);
    }

    private BelbeNoInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * The smallest onboarding chain: activity, navigator, sign-out checker, view model.
   */
  private static final class OnboardingWelcomeInjector implements OnboardingWelcomeSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private final OnboardingWelcomeInjector onboardingWelcomeInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      welcomeViewModelProvider = WelcomeViewModelFactory.create(coreNavigatorProvider, appComponentImpl.onboardingAnalyticsProvider, signOutInProgressCheckerProvider);
    }

    private OnboardingWelcomeActivity injectOnboardingWelcomeActivity(
        OnboardingWelcomeActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      OnboardingWelcomeActivityInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseWelcomeViewModel, not the concrete WelcomeViewModel.
      return u10.l0_2.r(BaseWelcomeViewModel.class, welcomeViewModelProvider);
    }

    @Override
    public void inject(OnboardingWelcomeActivity t) {
      injectOnboardingWelcomeActivity(t);
    }

    private OnboardingWelcomeInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Wires the startup screen. Its two view models share one navigator and one sign-out checker
   * provider.
   */
  private static final class StartupInjector implements StartupSubcomponent {
    private Provider<ConfigurationRefresher> configurationRefresherProvider;

    private Provider<VisitSyncScheduler> visitSyncSchedulerProvider;

    private Provider<AuthMigration> authMigrationProvider;

    private Provider<ServiceRetryHandler> retryHandlerProvider;

    private Provider<CurrentUserProvider> currentUserProvider;

    private Provider<UserStartupCheck> userStartupCheckProvider;

    private Provider<StartupNavigator> startupNavigatorProvider;

    private Provider<PostStartupRouter> postStartupRouterProvider;

    private Provider<AppStartupInitializer> appStartupInitializerProvider;

    private Provider<ApplicationSyncUseCase> applicationSyncUseCaseProvider;

    private Provider<ApplicationClearUseCase> applicationClearUseCaseProvider;

    private Provider<TermsAndConditionsTracker> termsAndConditionsTrackerProvider;

    private Provider<UserSessionObserver> userSessionObserverProvider;

    private Provider<PoliciesRefresher> policiesRefresherProvider;

    private Provider<PolicyEligibilityChecker> policyEligibilityCheckerProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<StartupNavigation> startupNavigationProvider;

    private Provider<StartupRouter> startupRouterProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<DefaultStartupViewModel> startupViewModelProvider;

    private Provider<DefaultLanreRaViewModel> lanreRaViewModelProvider;

    private final StartupInjector startupInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * Providers that need only app-wide state come first, and the activity-bound ones follow. Each
     * line may read only fields assigned above it. For example, the chain runs
     * currentUserProvider, then userStartupCheckProvider, then startupNavigatorProvider, then
     * postStartupRouterProvider, then appStartupInitializerProvider, and ends at
     * startupViewModelProvider.
     */
    private void initialize(ActivityModule activityModuleParam) {
      configurationRefresherProvider = ConfigurationRefresherFactory.create(appComponentImpl.remoteConfigProvider);

      visitSyncSchedulerProvider = VisitSyncSchedulerFactory.create(appComponentImpl.visitTrackingProvider, appComponentImpl.appFocusProvider, appComponentImpl.networkInformationProvider, appComponentImpl.schedulerProvider);

      authMigrationProvider = AuthMigrationFactory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.keyValueStoreProvider, appComponentImpl.appLoggerProvider, appComponentImpl.dispatcherProvider);

      retryHandlerProvider = ServiceRetryHandlerFactory.create(appComponentImpl.authRepositoryProvider);

      currentUserProvider = CurrentUserProviderFactory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.userRepositoryProvider);

      userStartupCheckProvider = UserStartupCheckFactory.create(currentUserProvider);

      startupNavigatorProvider = StartupNavigatorFactory.create(userStartupCheckProvider, appComponentImpl.appLoggerProvider, appComponentImpl.applicationRepositoryProvider, appComponentImpl.errorMessageTypeMapperProvider, appComponentImpl.startupStepLoggerProvider);

      // Reads visitSyncSchedulerProvider, authMigrationProvider, retryHandlerProvider and
      // startupNavigatorProvider, so all four must be assigned before this line.
      postStartupRouterProvider = PostStartupRouterFactory.create(visitSyncSchedulerProvider, appComponentImpl.visitTrackingProvider, appComponentImpl.provideVisitIdProvider, appComponentImpl.policyRepositoryProvider, appComponentImpl.startupProvider, authMigrationProvider, retryHandlerProvider, appComponentImpl.firebaseEventsTrackerProvider, appComponentImpl.startupStepLoggerProvider, startupNavigatorProvider, appComponentImpl.schedulerProvider);

      appStartupInitializerProvider = AppStartupInitializerFactory.create(appComponentImpl.appVersionProviderProvider, appComponentImpl.consentManagerProvider, configurationRefresherProvider, appComponentImpl.syncUserPropertiesUseCaseProvider, postStartupRouterProvider, appComponentImpl.startupStepLoggerProvider);

      applicationSyncUseCaseProvider = ApplicationSyncUseCaseFactory.create(appComponentImpl.dispatcherProvider, appComponentImpl.applicationRepositoryProvider);

      applicationClearUseCaseProvider = ApplicationClearUseCaseFactory.create(appComponentImpl.applicationRepositoryProvider, appComponentImpl.dispatcherProvider);

      // This one provider object is shared by the session observer and the policies refresher, so
      // it must come before both.
      termsAndConditionsTrackerProvider = TermsAndConditionsTrackerFactory.create(appComponentImpl.policyRepositoryProvider, appComponentImpl.termsDialogActionsProvider);

      userSessionObserverProvider = UserSessionObserverFactory.create(appComponentImpl.dispatcherProvider, termsAndConditionsTrackerProvider);

      policiesRefresherProvider = PoliciesRefresherFactory.create(appComponentImpl.dispatcherProvider, termsAndConditionsTrackerProvider);

      policyEligibilityCheckerProvider = PolicyEligibilityCheckerFactory.create(appComponentImpl.applicationRepositoryProvider, appComponentImpl.appVersionProviderProvider);

      // Activity-bound providers start here. Nothing above reads them.
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // Kept in a local so the very same factory object serves as startupNavigationProvider and as
      // the router's argument.
      StartupNavigationFactory startupNavigationFactory = StartupNavigationFactory.create(activityProvider, appComponentImpl.uiContractsHolderProvider, coreNavigatorProvider, appComponentImpl.firebaseEventsTrackerProvider);

      startupNavigationProvider = startupNavigationFactory;

      // The router receives the factory object stored in startupNavigationProvider, not a second
      // one.
      startupRouterProvider = StartupRouterFactory.create(coreNavigatorProvider, startupNavigationFactory);

      // Both startupViewModelProvider and lanreRaViewModelProvider receive this same checker
      // provider.
      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      startupViewModelProvider = DefaultStartupViewModelFactory.create(appComponentImpl.dispatcherProvider, appStartupInitializerProvider, applicationSyncUseCaseProvider, applicationClearUseCaseProvider, userSessionObserverProvider, policiesRefresherProvider, policyEligibilityCheckerProvider, appComponentImpl.startupStateProvider, appComponentImpl.toggleState, coreNavigatorProvider, startupRouterProvider, appComponentImpl.trackingStarterProvider, appComponentImpl.termsDialogActionsProvider, appComponentImpl.launchTrackerProvider, appComponentImpl.appLoggerProvider, appComponentImpl.startupStepLoggerProvider, appComponentImpl.stringResolverProvider, appComponentImpl.browserCheckerProvider, signOutInProgressCheckerProvider);

      lanreRaViewModelProvider = DefaultLanreRaViewModelFactory.create(coreNavigatorProvider, appComponentImpl.deprecationTrackerProvider, signOutInProgressCheckerProvider);
    }

    private StartupActivity injectStartupActivity(StartupActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      StartupActivityInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    /**
     * Two entries, keyed by StartupViewModel and LanreRaViewModel. One DaggerViewModelFactory
     * on StartupActivity therefore serves both view models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return u10.l0_2.s(StartupViewModel.class, startupViewModelProvider, LanreRaViewModel.class, lanreRaViewModelProvider);
    }

    @Override
    public void inject(StartupActivity t) {
      injectStartupActivity(t);
    }

    private StartupInjector(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Injects a fragment, so no presenter delegate is injected, only the view model factory.
   */
  private static final class FeedbackSubmittedInjector implements FeedbackSubmittedSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AccountNavigatorImpl> accountNavigatorImplProvider;

    private Provider<AccountNavigator> accountNavigatorProvider;

    private Provider<AccountSuccessAnalytics> accountSuccessAnalyticsProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<FeedbackSubmittedViewModel> feedbackSubmittedViewModelProvider;

    private final FeedbackSubmittedInjector feedbackSubmittedInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // AccountNavigatorImpl reads both activityProvider and coreNavigatorProvider, so both must
      // already be assigned.
      accountNavigatorImplProvider = AccountNavigatorImplFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = v60.c_2.b(accountNavigatorImplProvider);

      accountSuccessAnalyticsProvider = AccountSuccessAnalyticsFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      // The view model takes the interface-typed accountNavigatorProvider, not
      // accountNavigatorImplProvider.
      feedbackSubmittedViewModelProvider = FeedbackSubmittedViewModelFactory.create(accountNavigatorProvider, accountSuccessAnalyticsProvider, signOutInProgressCheckerProvider);
    }

    private FeedbackSubmittedFragment injectFeedbackSubmittedFragment(
        FeedbackSubmittedFragment instance) {
      FeedbackSubmittedFragmentInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseFeedbackSubmittedViewModel, not the concrete type.
      return u10.l0_2.r(BaseFeedbackSubmittedViewModel.class, feedbackSubmittedViewModelProvider);
    }

    @Override
    public void inject(FeedbackSubmittedFragment t) {
      injectFeedbackSubmittedFragment(t);
    }

    private FeedbackSubmittedInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Uses the same permission chain as the notifications onboarding screen, minus the notification
   * permission checker. Analytics come from the push notifications tracker.
   */
  private static final class PushNotificationsInjector implements PushNotificationsSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<PermissionResultHandler> permissionResultHandlerProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<AccountPushNotificationsTracker> accountPushNotificationsTrackerProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private final PushNotificationsInjector pushNotificationsInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * The permission provider needs activityProvider, and the requester needs
     * permissionProviderProvider. The view model must come last.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionResultHandlerProvider = PermissionResultHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);

      permissionProviderImplProvider = PermissionProviderImplFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      permissionProviderProvider = v60.c_2.b(permissionProviderImplProvider);

      permissionRequesterProvider = PermissionRequesterFactory.create(permissionProviderProvider);

      accountPushNotificationsTrackerProvider = AccountPushNotificationsTrackerFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      pushNotificationsViewModelProvider = PushNotificationsViewModelFactory.create(coreNavigatorProvider, permissionResultHandlerProvider, permissionRequesterProvider, accountPushNotificationsTrackerProvider, permissionProviderProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    /**
     * Injects a fragment, so only the view model factory is injected, not the presenter delegate.
     */
    private PushNotificationsFragment injectPushNotificationsFragment(PushNotificationsFragment instance) {
      PushNotificationsFragmentMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return u10.l0_2.r(BasePushNotificationsViewModel.class, pushNotificationsViewModelProvider);
    }

    @Override
    public void inject(PushNotificationsFragment t) {
      injectPushNotificationsFragment(t);
    }

    private PushNotificationsInjector(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Feedback fragment injector. It builds an account navigator over this screen's activity and
   * navigator providers.
   */
  private static final class FeedbackInjector implements FeedbackComponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AccountNavigatorImpl> accountNavigatorImplProvider;

    private Provider<AccountNavigator> accountNavigatorProvider;

    private Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider;

    private Provider<AccountFeedbackAnalytics> accountFeedbackAnalyticsProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<DefaultFeedbackViewModel> feedbackViewModelProvider;

    private final FeedbackInjector feedbackInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      accountNavigatorImplProvider = AccountNavigatorImplFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = v60.c_2.b(accountNavigatorImplProvider);

      // Reads only the app-wide feedback submitter, so its position depends only on
      // appComponentImpl being set.
      submitFeedbackUseCaseProvider = SubmitFeedbackUseCaseFactory.create(appComponentImpl.feedbackSubmitterProvider);

      accountFeedbackAnalyticsProvider = AccountFeedbackAnalyticsFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      // The view model receives the interface-typed navigator and this injector's own sign-out
      // checker provider.
      feedbackViewModelProvider = DefaultFeedbackViewModelFactory.create(appComponentImpl.dispatcherProvider, accountNavigatorProvider, submitFeedbackUseCaseProvider, accountFeedbackAnalyticsProvider, appComponentImpl.throwableMessageMapperProvider, signOutInProgressCheckerProvider);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragmentMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // The key is FeedbackViewModel, while the provider yields DefaultFeedbackViewModel.
      return u10.l0_2.r(FeedbackViewModel.class, feedbackViewModelProvider);
    }

    @Override
    public void inject(FeedbackFragment t) {
      injectFeedbackFragment(t);
    }

    private FeedbackInjector(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Wires the licences screen.
   */
  private static final class LicencesInjector implements LicencesSubcomponent {
    private Provider<LoadLicensedLibrariesUseCase> loadLicensedLibrariesUseCaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<LicencesTrackerImpl> licencesTrackerImplProvider;

    private Provider<LicencesTracker> licencesTrackerProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<LicencesViewModel> licencesViewModelProvider;

    private final LicencesInjector licencesInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    private void initialize(ActivityModule activityModuleParam) {
      // Depends only on the app-wide licensed libraries source, so it can come before the activity
      // chain.
      loadLicensedLibrariesUseCaseProvider = LoadLicensedLibrariesUseCaseFactory.create(appComponentImpl.licensedLibrariesSourceProvider);

      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      licencesTrackerImplProvider = LicencesTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider);

      // The view model below takes this interface-typed provider, not licencesTrackerImplProvider.
      licencesTrackerProvider = v60.c_2.b(licencesTrackerImplProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      licencesViewModelProvider = LicencesViewModelFactory.create(appComponentImpl.dispatcherProvider, loadLicensedLibrariesUseCaseProvider, coreNavigatorProvider, licencesTrackerProvider, signOutInProgressCheckerProvider);
    }

    private LicencesActivity injectLicencesActivity(LicencesActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      LicencesActivityMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseLicencesViewModel, not the concrete LicencesViewModel.
      return u10.l0_2.r(BaseLicencesViewModel.class, licencesViewModelProvider);
    }

    @Override
    public void inject(LicencesActivity t) {
      injectLicencesActivity(t);
    }

    private LicencesInjector(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }

  /**
   * Wires the about screen. Only the navigator and the sign-out checker are screen-local.
   * Everything else the view model reads comes from AppComponentImpl.
   */
  private static final class AboutInjector implements AboutSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AccountNavigatorImpl> accountNavigatorImplProvider;

    private Provider<AccountNavigator> accountNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private final AboutInjector aboutInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = v60.c_2.b(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = v60.c_2.b(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // AccountNavigatorImpl reads both activityProvider and coreNavigatorProvider, so it must
      // follow both.
      accountNavigatorImplProvider = AccountNavigatorImplFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = v60.c_2.b(accountNavigatorImplProvider);

      signOutInProgressCheckerProvider = v60.c_2.b(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleState));

      aboutViewModelProvider = AboutViewModelFactory.create(appComponentImpl.appInfoProvider, accountNavigatorProvider, appComponentImpl.aboutActionsProvider, appComponentImpl.rewardsRepositoryProvider, appComponentImpl.dispatcherProvider, appComponentImpl.temporalFormatterProvider, signOutInProgressCheckerProvider);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      CoreActivityInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      AboutActivityMembersInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under AboutViewModelBase, not the concrete AboutViewModel.
      return u10.l0_2.r(AboutViewModelBase.class, aboutViewModelProvider);
    }

    @Override
    public void inject(AboutActivity t) {
      injectAboutActivity(t);
    }

    private AboutInjector(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);
    }
  }
}
