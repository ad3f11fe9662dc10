package app.di5;

import account3.AccountModule;
import account.AccountIdProvider;
import account.AccountManager;
import account.AccountRefresher_Factory;
import account.AvatarLoader;
import account.CredentialStore;
import account.CredentialStoreImpl;
import account.CredentialStoreImpl_Factory;
import account.LocationPermissionStoreImpl_Factory;
import account.LoginState;
import account.MembershipStore;
import account.SecureTokenStore;
import analytics.AnalyticsClient;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import api.ApiCallAdapter;
import api.ApiCallAdapter_Factory;
import api.ApiHeaders;
import api.ApiResponseConverter;
import api.ApiResponseConverter_Factory;
import api.ApiServiceFactory;
import api.ApiServiceFactory_Factory;
import auth.AuthStateProvider;
import auth.AuthTokenProvider;
import banners.BannerModule_ProvideBannerRegistryFactory;
import banners.BannerModule_ProvideDefaultBannersFactory;
import base.BaseActivityComponent;
import base.BaseApplication_MembersInjector;
import base.SessionExpiryHandlerImpl_Factory;
import elsaren.ElsaRenOfferDetailsComponent;
import certs.PinningConfig_Factory;
import cinematracking.CinemaTrackerImpl_Factory;
import cinematracking.MovieTrackerImpl_Factory;
import cinematracking.TicketTrackerImpl_Factory;
import clientsetup.HttpClientCustomizer_Factory;
import com.talmetec.cinema.MeerkatMoviesApplication;
import com.talmetec.common.product.domain.repositories.UserRepository;
import com.talmetec.core.ui.feature.web.ui.WebViewSettingsImpl_Factory;
import com.talmetec.core.ui.loaders.CtmGlideModule;
import com.talmetec.meals.domain.database.MealsDatabaseModule_ProvideGeoCoordinateHelperFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tealium.library.Tealium;
import app.factory.mapping.CompareModule;
import config.BuildInfo;
import app.environment.EnvironmentConfig;
import consent.ConsentManager;
import consenttracking.ShowcaseConsentTrackerImpl_Factory;
import app.di.bindings3.ContextModule;
import contextmodule.ContextModule_ProvideWorkSchedulerFactory;
import cookies.CookieStore_Factory;
import credentials.CredentialsManager;
import credentials.CredentialsManagerImpl;
import credentials.CredentialsManagerImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import deeplink.DeepLinkHandler;
import deeplinktracking.DeepLinkTrackerImpl_Factory;
import device.DefaultSessionTimeout_Factory;
import device.DeviceInfo;
import device.DeviceInfoImpl;
import device.DeviceInfoImpl_Factory;
import device.DisplayMetricsSource;
import device.ScreenInfo;
import app.core2.FontScaleProvider;
import downloads.DownloadManager;
import downloads.DownloadManagerImpl;
import downloads.DownloadManagerImpl_Factory;
import endpoint.EndpointResolver;
import errors.ErrorMapper;
import errors.ErrorReporter;
import errortracking.ErrorEventTracker;
import errortracking.ErrorEventTrackerImpl;
import errortracking.ErrorEventTrackerImpl_Factory;
import events.EventQueue;
import events.EventTracker;
import eventsimpl.EventTrackerImpl;
import eventsimpl.EventTrackerImpl_Factory;
import eventupload.EventUploaderImpl;
import eventupload.EventUploaderImpl_Factory;
import faq.FaqAnswerComponent;
import faqtracking.FaqTrackerImpl_Factory;
import features.FeatureFlags;
import feedback.FeedbackSubmittedComponent;
import feedbacktracking.FeedbackTracker;
import feedbacktracking.FeedbackTrackerImpl_Factory;
import files.FileStore;
import glide.CtmGlideModule_MembersInjector;
import headers.DeviceHeader_Factory;
import headers.LanguageHeader_Factory;
import headers.PlatformHeader_Factory;
import headers.VersionHeader_Factory;
import home.HomeContentLoader;
import home.HomeContentLoaderImpl;
import home.HomeContentLoaderImpl_Factory;
import home.HomeInteractor;
import home.HomeInteractorImpl;
import home.HomeInteractorImpl_Factory;
import home.HomeRepository;
import hometracking.HomeTracker;
import hometracking.HomeTrackerImpl;
import hometracking.HomeTrackerImpl_Factory;
import httpcache.HttpCacheDirectory_Factory;
import imaging.ImageLoaderConfig;
import imaging.ImageLoaderConfig_Factory;
import interceptors.InterceptorChain_Factory;
import locale.LocaleProvider;
import locale.LocaleProviderImpl;
import location.LocationRationalePolicy_Factory;
import logging.CrashReporter;
import logging.ErrorLogger;
import analytics.tracking2.Logger;
import login.LoginViewModelImpl;
import login.LoginViewModelImpl_Factory_Factory;
import logintracking.LoginTracker;
import logintracking.LoginTrackerImpl;
import logintracking.LoginTrackerImpl_Factory;
import magiclinkui.MagicLinkSubcomponent;
import meals.MealsRepositoryImpl_Factory;
import mealsapi.MealsApiImpl_Factory;
import mealsdb.MealsStorageModule_ProvideMealsDatabaseFactory;
import app.meals2.MealsModule;
import mealshome.MealsHomeFragmentComponent;
import mealslocation.MealsLocationSearchFragmentComponent;
import app.meals.di3.MealsRepositoryModule;
import mealsmodule.MealsRepositoryModule_ProvideMealsApiFactory;
import mealssearch.MealsSearchComponent;
import mealstracking.MealsTrackerImpl_Factory;
import media.MediaErrorHandler_Factory;
import media.MediaErrorParser_Factory;
import media.MediaUrlResolverImpl_Factory;
import mediamodule.MediaModule_ProvideMediaUrlResolverFactory;
import membershipimpl.MembershipModule_ProvideMembershipCheckerFactory;
import messaging.MessagingServiceComponent;
import modules.CoreModule_ProvideAnalyticsClientFactory;
import modules.CoreModule_ProvideAvatarLoaderFactory;
import modules.CoreModule_ProvideDisplayMetricsSourceFactory;
import modules.CoreModule_ProvideEventFilterFactory;
import modules.CoreModule_ProvideFileStoreFactory;
import modules.CoreModule_ProvideImageCacheFactory;
import modules.CoreModule_ProvideImageLoaderFactory;
import modules.CoreModule_ProvideLocationManagerFactory;
import modules.CoreModule_ProvideLocationPermissionCheckerFactory;
import modules.CoreModule_ProvidePermissionCheckerFactory;
import modules.CoreModule_ProvideScreenInfoFactory;
import modules.CoreModule_ProvideSecurePreferencesFactory;
import modules.CoreModule_ProvideSecureTokenStoreFactory;
import modules.CoreModule_ProvideSharedPreferencesFactory;
import app.di.modules.EngagementModule;
import modules.EngagementModule_ProvideSessionExpiryPolicyFactory;
import modules.EngagementModule_ProvideSessionRefresherFactory;
import modules.EngagementModule_ProvideShortcutPublisherFactory;
import modules.ExecutorModule;
import modules.ExecutorModule_ProvideBackgroundExecutorFactory;
import music.MusicApiModule_ProvideMusicApiFactory;
import music.MusicStreamClient_Factory;
import musicdata.MusicRepositoryImpl_Factory;
import musicdata.PlaybackRepositoryImpl_Factory;
import musicdomain.PlayMusicUseCaseImpl_Factory;
import evnoria.EvnoRiaComponent;
import musicmodule.MusicModule;
import musicplayer.MusicPlayerComponent;
import navigation.Navigator;
import network.ConnectivityMonitor;
import network.NetworkModule_ProvideApiHttpClientFactory;
import network.NetworkModule_ProvideAuthenticatedClientConfigFactory;
import network.NetworkModule_ProvideAuthenticatedHttpClientFactory;
import network.NetworkModule_ProvideDefaultHttpClientFactory;
import network.NetworkModule_ProvideHttpClientConfigFactory;
import app.http.UserAgentProvider;
import nonmemberreward.NonMemberRewardComponent;
import galderel.ShowcaseGaldeRelComponent;
import app.config5.NotificationTracker;
import notificationtracking.NotificationTrackerImpl;
import notificationtracking.NotificationTrackerImpl_Factory;
import offerdetails.OfferDetailsFragmentComponent;
import offerlisttracking.OfferListTrackerImpl_Factory;
import offers.DefaultOfferImageResolver_Factory;
import offers.OfferCache;
import offers.OfferImageResolver;
import offers.OffersModule;
import offers.OffersModule_ProvideOfferImageResolverFactory;
import offersorting.OfferSorterImpl_Factory;
import offertracking.OfferTrackerImpl_Factory;
import belbeno.BelbeNoComponent;
import onboardingtracking.OnboardingTracker;
import onboardingtracking.OnboardingTrackerImpl;
import onboardingtracking.OnboardingTrackerImpl_Factory;
import pageviews.PageViewTracker;
import pageviews.PageViewTrackerImpl;
import pageviews.PageViewTrackerImpl_Factory;
import password.PasswordValidator;
import app.di10.PresenterModule;
import push.PushTracker;
import redemptiontracking.OfferRedemptionTrackerImpl_Factory;
import remoteconfig.RemoteConfig;
import restaurantexclusions.RestaurantExclusionsComponent;
import melnerel.MelneRelComponent;
import restauranttracking.RestaurantDetailsTrackerImpl_Factory;
import restauranttracking.RestaurantSearchTrackerImpl_Factory;
import restauranttracking.RestaurantTrackerImpl_Factory;
import restrictedarea.RestrictedAreaGateComponent;
import retry.RetryPolicy_Factory;
import rewards.RewardsCache;
import rewards.RewardsStatus_Factory;
import rewardscarousel.RewardsCarouselComponent;
import app.rewards2.FullRewardsDetailsComponent;
import rewardshome.RewardsHomeComponent;
import rewardsmodule.RewardsModule;
import rewardtracking.RewardTrackerImpl_Factory;
import melnorex.ActivityModule;
import scope.FragmentActivityModule;
import search.LocationSearchService;
import searchapi.SearchApiModule_ProvideLocationSearchServiceFactory;
import searchconfig.SearchConfig;
import searchconfig.SearchConfigImpl;
import searchconfig.SearchConfigImpl_Factory;
import searchdata.LocationSearchRepository;
import searchdata.LocationSearchRepositoryImpl;
import searchdata.LocationSearchRepositoryImpl_Factory;
import searchdomain.SearchLocationsUseCase;
import searchdomain.SearchLocationsUseCaseImpl;
import searchdomain.SearchLocationsUseCaseImpl_Factory;
import secure.SecurePreferences;
import session.SessionManager;
import session.SessionStore;
import app.movies.session.SessionModule;
import settings.AppVersionChecker;
import settings.AppVersionCheckerImpl;
import settings.AppVersionCheckerImpl_Factory;
import app.core2.FontScaleProviderImpl;
import settings.FontScaleProviderImpl_Factory;
import settings.InstallationIdStore;
import settings.NotificationSettings;
import settings.NotificationSettingsImpl;
import settings.NotificationSettingsImpl_Factory;
import settings.PackageInfoReader;
import settings.PackageInfoReaderImpl;
import settings.PackageInfoReaderImpl_Factory;
import app.consent4.PermissionChecker;
import settingstracking.SettingsTrackerImpl_Factory;
import shortcuts.ShortcutBuilder_Factory;
import showcase.ShowcaseNameMapper_Factory;
import showcase.ShowcaseStepMapper_Factory;
import showcase.ShowcaseTypeMapper_Factory;
import showcasetracking.ShowcaseTrackerImpl_Factory;
import signuptracking.SignUpTracker;
import signuptracking.SignUpTrackerImpl;
import signuptracking.SignUpTrackerImpl_Factory;
import startup.StartupComponent;
import streaming.StreamingServiceImpl_Factory;
import streamingapi.StreamingApiModule_ProvideStreamingApiFactory;
import sync.BackgroundSync;
import sync.BackgroundSyncImpl;
import sync.BackgroundSyncImpl_Factory;
import tls.TrustConfig_Factory;
import tls.TrustStoreLoader_Factory;
import tracking.AnalyticsContextBuilder;
import tracking.AnalyticsContextBuilder_Factory;
import tracking.ScreenTracker;
import app.analytics3.ScreenTrackerImpl;
import tracking.ScreenTrackerImpl_Factory;
import userdata.AccountEventsObserver;
import userdata.SessionHeaderProvider_Factory;
import userdata.UserProfileRepository;
import userdata.UserProfileRepository_Factory;
import usertracking.UserPropertiesTracker;
import usertracking.UserPropertiesTrackerImpl;
import usertracking.UserPropertiesTrackerImpl_Factory;
import viewmodel.LoginViewModel;
import viewmodel.SignUpViewModel;
import vouchertracking.VoucherTrackerImpl_Factory;
import web.WebViewSettings;
import webactivity.WebActivityComponent;
import webpage.WebPageComponent;
import welcome.WelcomeViewModel;
import welcome.WelcomeViewModelImpl;
import welcome.WelcomeViewModelImpl_Factory_Factory;
import welcomescreen.WelcomeScreenComponent;
import work.WorkScheduler;

import javax.inject.Provider;

/**
 * Holder for the application-wide component; all scoped singletons live in the AppComponentImpl
 * below.
 */
public final class DaggerAppComponent {
  /**
   * Each Provider field is assigned once by the initialise methods. A field still null when read
   * means it was used before it was assigned.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<EndpointResolverImpl> endpointResolverImplProvider;

    private Provider<FeedbackTracker> feedbackTrackerProvider;

    private Provider<EndpointResolver> endpointResolverProvider;

    private Provider<BackgroundSyncImpl> backgroundSyncImplProvider;

    private Provider<InstallationIdStore> installationIdStoreProvider;

    private Provider<ApiResponseConverter> apiResponseConverterProvider;

    private Provider<BackgroundSync> backgroundSyncProvider;

    private Provider<ApiCallAdapter> apiCallAdapterProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<ApiServiceFactory> apiServiceFactoryProvider;

    private Provider<SecurePreferences> securePreferencesProvider;

    private Provider<LocationSearchService> locationSearchServiceProvider;

    private Provider<CredentialStoreImpl> credentialStoreImplProvider;

    private Provider<AccountManager> accountManagerProvider;

    private Provider<OfferCache> offerCacheProvider;

    private Provider<UserRepository> userRepository;

    private Provider<SignUpViewModel.Factory> signUpViewModelFactoryProvider;

    private Provider<SearchConfigImpl> searchConfigImplProvider;

    private Provider<CredentialStore> credentialStoreProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<SearchConfig> searchConfigProvider;

    private Provider<CredentialsManagerImpl> credentialsManagerImplProvider;

    private Provider<PasswordValidator.Factory> passwordValidatorFactoryProvider;

    private Provider<LocationSearchRepositoryImpl> locationSearchRepositoryImplProvider;

    private Provider<CredentialsManager> credentialsManagerProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;

    private Provider<NotificationTrackerImpl> notificationTrackerImplProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<SearchLocationsUseCaseImpl> searchLocationsUseCaseImplProvider;

    private Provider<NotificationTracker> notificationTrackerProvider;

    private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

    private Provider<NotificationSettingsImpl> notificationSettingsImplProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<NotificationSettings> notificationSettingsProvider;

    private Provider<AuthStateProvider> authStateProvider;

    private Provider<MembershipStore> membershipStoreProvider;

    private Provider<DeviceInfoImpl> deviceInfoImplProvider;

    private Provider<WebViewSettings> webViewSettingsProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<AccountIdProvider> accountIdProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<OfferImageResolver> offerImageResolverProvider;

    private Provider<UserPropertiesTrackerImpl> userPropertiesTrackerImplProvider;

    private Provider<UserPropertiesTracker> userPropertiesTrackerProvider;

    private Provider<AuthTokenProvider> authTokenProvider;

    private Provider<PushTracker> pushTrackerProvider;

    private Provider<HomeContentLoaderImpl> homeContentLoaderImplProvider;

    private Provider<LocaleProviderImpl> localeProviderImplProvider;

    private Provider<HomeContentLoader> homeContentLoaderProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider<DisplayMetricsSource> displayMetricsSourceProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<ScreenInfo> screenInfoProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<FileStore> fileStoreProvider;

    private Provider<AppVersionCheckerImpl> appVersionCheckerImplProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<EventQueue> eventQueueProvider;

    private Provider<DownloadManagerImpl> downloadManagerImplProvider;

    private Provider<AppVersionChecker> appVersionCheckerProvider;

    private Provider<ErrorLogger> errorLoggerProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<PackageInfoReaderImpl> packageInfoReaderImplProvider;

    private Provider<LoginViewModelImpl.Factory> loginViewModelImplFactoryProvider;

    private Provider<PackageInfoReader> packageInfoReaderProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<LoginViewModel.Factory> loginViewModelFactoryProvider;

    private Provider<AnalyticsContextBuilder> analyticsContextBuilderProvider;

    private Provider<WelcomeViewModelImpl.Factory> welcomeViewModelImplFactoryProvider;

    private Provider<HomeInteractorImpl> homeInteractorImplProvider;

    private Provider<Context> contextProvider;

    private Provider<CrashReporter> crashReporterProvider;

    private Provider<WelcomeViewModel.Factory> welcomeViewModelFactoryProvider;

    private Provider<HomeInteractor> homeInteractorProvider;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<AnalyticsClient> analyticsClientProvider;

    private Provider<ErrorEventTrackerImpl> errorEventTrackerImplProvider;

    private Provider<Logger> loggerProvider;

    private Provider<EventTrackerImpl> eventTrackerImplProvider;

    private Provider<ErrorEventTracker> errorEventTrackerProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<FontScaleProviderImpl> fontScaleProviderImplProvider;

    private Provider<ApiHeaders> apiHeadersProvider;

    private Provider<SecureTokenStore> secureTokenStoreProvider;

    private Provider<FontScaleProvider> fontScaleProvider;

    private Provider<UserAgentProvider> userAgentProvider;

    private Provider<RewardsCache> rewardsCacheProvider;

    private Provider<PageViewTrackerImpl> pageViewTrackerImplProvider;

    private Provider<LoginTrackerImpl> loginTrackerImplProvider;

    private Provider<PageViewTracker> pageViewTrackerProvider;

    private Provider<LoginTracker> loginTrackerProvider;

    private Provider<BuildInfo> buildInfoProvider;

    private Provider<ImageLoaderConfig> imageLoaderConfigProvider;

    private Provider<SignUpTrackerImpl> signUpTrackerImplProvider;

    private Provider<f8.b_2> imageLoaderProvider;

    private Provider<SignUpTracker> signUpTrackerProvider;

    private Provider<EnvironmentConfig> environmentConfigProvider;

    private Provider<t7.a_2> imageCacheProvider;

    private Provider<OnboardingTrackerImpl> onboardingTrackerImplProvider;

    private Provider<Application> application;

    private Provider<SecurePreferences> tokenPreferencesProvider;

    private Provider<AvatarLoader> avatarLoaderProvider;

    private Provider<OnboardingTracker> onboardingTrackerProvider;

    private Provider<Tealium> tealium;

    private Provider<LoginState> loginStateProvider;

    private Provider<WorkScheduler> workSchedulerProvider;

    private Provider<HomeTrackerImpl> homeTrackerImplProvider;

    private Provider<AccountEventsObserver> accountEventsObserverProvider;

    private Provider<ScreenTrackerImpl> screenTrackerImplProvider;

    private Provider<HomeTracker> homeTrackerProvider;

    private Provider<FirebaseAnalytics> firebaseAnalytics;

    private Provider<ScreenTracker> screenTrackerProvider;

    private Provider<EventUploaderImpl> eventUploaderImplProvider;

    /**
     * Fills the provider fields in dependency order, so each factory receives providers that are
     * already assigned. Nothing is instantiated here; objects are built lazily on the first get().
     * The module arguments are passed through to the module-backed factories that need them.
     */
    private void initializeFirstBindings(
        AppModule appModuleParam,
        EngagementModule engagementModuleParam,
        ExecutorModule executorModuleParam,
        CompareModule compareModuleParam,
        AccountModule accountModuleParam,
        SessionModule sessionModuleParam,
        MealsModule mealsModuleParam,
        MealsRepositoryModule mealsRepositoryModuleParam,
        MusicModule musicModuleParam,
        PresenterModule presenterModuleParam,
        RewardsModule rewardsModuleParam,
        OffersModule offersModuleParam,
        ContextModule contextModuleParam) {
      // Factories keep the Provider reference they are given at create() time and never read the
      // field again. So every provider must be assigned before the line that passes it on; moving
      // this below UserProfileRepository_Factory.create would hand that factory a null.
      this.localeProvider = DoubleCheck.provider(localeProviderImplProvider);
      this.userProfileRepositoryProvider =
          UserProfileRepository_Factory.create(
              sessionStoreProvider,
              userRepository,
              membershipStoreProvider,
              pushTrackerProvider,
              profileApiProvider,
              profileCacheProvider,
              authTokenProvider,
              localeProvider);
      // DoubleCheck.provider memoises with double-checked locking. Concurrent first calls still
      // get a single instance for the life of this component.
      this.fileStoreProvider =
          DoubleCheck.provider(CoreModule_ProvideFileStoreFactory.create(contextProvider));
      // The Impl provider is left unscoped and is read only by the DoubleCheck wrapper on the next
      // line. All consumers must take the wrapped field, or they would get their own instance.
      this.downloadManagerImplProvider = DownloadManagerImpl_Factory.create(fileStoreProvider);
      this.downloadManagerProvider = DoubleCheck.provider(downloadManagerImplProvider);
      this.loginViewModelImplFactoryProvider =
          LoginViewModelImpl_Factory_Factory.create(
              signUpViewModelFactoryProvider,
              passwordValidatorFactoryProvider,
              accountManagerProvider,
              sessionStoreProvider,
              userProfileRepositoryProvider,
              downloadManagerProvider,
              sessionManagerProvider,
              buildInfoProvider);
      // Scoped, so the login flow and the session expiry handler built later share one factory
      // instance.
      this.loginViewModelFactoryProvider = DoubleCheck.provider(loginViewModelImplFactoryProvider);
      this.welcomeViewModelImplFactoryProvider =
          WelcomeViewModelImpl_Factory_Factory.create(
              loginViewModelFactoryProvider,
              crashReporterProvider,
              authStateProvider,
              welcomeContentProvider,
              errorReporterProvider,
              errorLoggerProvider,
              accountManagerProvider,
              dispatcherProvider);
      this.welcomeViewModelFactoryProvider =
          DoubleCheck.provider(welcomeViewModelImplFactoryProvider);
      // One scoped analytics client shared by every tracker in both initialisers. Each tracker
      // below takes this provider, so this line must stay above the first tracker.
      this.analyticsClientProvider =
          DoubleCheck.provider(
              CoreModule_ProvideAnalyticsClientFactory.create(
                  tealium, consentManagerProvider, installationIdStoreProvider, accountIdProvider));
      this.eventTrackerImplProvider =
          EventTrackerImpl_Factory.create(analyticsClientProvider, dispatcherProvider);
      this.eventTrackerProvider = DoubleCheck.provider(eventTrackerImplProvider);
      // Reads tokenPreferencesProvider, a separate SecurePreferences binding from
      // securePreferencesProvider at the next use. Swapping the two would make tokens use the
      // general secure preferences store.
      this.secureTokenStoreProvider =
          DoubleCheck.provider(CoreModule_ProvideSecureTokenStoreFactory.create(tokenPreferencesProvider));
      this.pageViewTrackerImplProvider = PageViewTrackerImpl_Factory.create(analyticsClientProvider);
      this.pageViewTrackerProvider = DoubleCheck.provider(pageViewTrackerImplProvider);
      // Chain of dependents: image loader config, loader, cache, then avatar loader. Each step
      // needs the one before it to be assigned first.
      this.imageLoaderConfigProvider =
          ImageLoaderConfig_Factory.create(
              environmentConfigProvider,
              buildInfoProvider,
              featureFlagsProvider,
              connectivityMonitorProvider,
              accountManagerProvider);
      this.imageLoaderProvider =
          DoubleCheck.provider(CoreModule_ProvideImageLoaderFactory.create(imageLoaderConfigProvider));
      this.imageCacheProvider =
          DoubleCheck.provider(
              CoreModule_ProvideImageCacheFactory.create(contextProvider, imageLoaderProvider));
      this.avatarLoaderProvider =
          DoubleCheck.provider(
              CoreModule_ProvideAvatarLoaderFactory.create(
                  imageCacheProvider, authTokenProvider, sessionStoreProvider, sessionManagerProvider));
      // Not wrapped in DoubleCheck, so each get() asks the context module for a scheduler again.
      this.workSchedulerProvider = ContextModule_ProvideWorkSchedulerFactory.create(contextModuleParam);
      this.screenTrackerImplProvider = ScreenTrackerImpl_Factory.create(analyticsClientProvider);
      this.screenTrackerProvider = DoubleCheck.provider(screenTrackerImplProvider);
      this.offerTrackerImplProvider =
          OfferTrackerImpl_Factory.create(
              analyticsClientProvider, eventTrackerProvider, offerRepositoryProvider);
      this.offerTrackerProvider = DoubleCheck.provider(offerTrackerImplProvider);
      // Created with no dependencies; it is scoped here so the whole app shares one refresher.
      this.accountRefresherProvider = DoubleCheck.provider(AccountRefresher_Factory.create());
      this.httpCacheDirectoryProvider = HttpCacheDirectory_Factory.create(contextProvider);
      this.cookieStoreProvider = CookieStore_Factory.create(contextProvider, serializerProvider);
      this.pinningConfigProvider = PinningConfig_Factory.create(contextProvider, serializerProvider);
      // The assignment sits inside the cast so one factory object is both stored in the field and
      // passed on by its concrete type. It is not wrapped in DoubleCheck, so every get() through
      // either reference builds a new TrustConfig. Wrapping the field later would not affect the
      // interceptor chain, which keeps the unwrapped factory it was given here.
      TrustConfig_Factory trustConfigFactory =
          (TrustConfig_Factory)
              (this.trustConfigProvider =
                  TrustConfig_Factory.create(TrustStoreLoader_Factory.create(), pinningConfigProvider));
      this.interceptorChainProvider =
          InterceptorChain_Factory.create(cookieStoreProvider, trustConfigFactory);
      // Same cast-and-assign pattern as the trust config. The header factories are created inline
      // and are unscoped, and the customizer receives them in language, platform, version, device
      // order.
      HttpClientCustomizer_Factory httpClientCustomizerFactory =
          (HttpClientCustomizer_Factory)
              (this.httpClientCustomizerProvider =
                  HttpClientCustomizer_Factory.create(
                      interceptorChainProvider,
                      LanguageHeader_Factory.create(),
                      PlatformHeader_Factory.create(),
                      VersionHeader_Factory.create(),
                      DeviceHeader_Factory.create()));
      // Scoped, so the default, API and authenticated HTTP clients all share one client config and
      // one cache directory.
      this.httpClientConfigProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideHttpClientConfigFactory.create(
                  httpCacheDirectoryProvider, buildInfoProvider, httpClientCustomizerFactory));
      this.defaultHttpClientProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideDefaultHttpClientFactory.create(
                  contextProvider, userAgentProvider, apiHeadersProvider, httpClientConfigProvider));
      this.endpointResolverImplProvider = EndpointResolverImpl_Factory.create(environmentConfigProvider);
      // The module method receives the Impl provider and decides what to return. The scoped result
      // is what every API, media and session consumer reads.
      this.endpointResolverProvider =
          DoubleCheck.provider(
              AppModule_ProvideEndpointResolverFactory.create(
                  appModuleParam, endpointResolverImplProvider));
      this.apiResponseConverterProvider = ApiResponseConverter_Factory.create(dispatcherProvider);
      this.apiCallAdapterProvider =
          DoubleCheck.provider(
              ApiCallAdapter_Factory.create(
                  serializerProvider, requestTimeoutsProvider, dispatcherProvider));
      // RetryPolicy_Factory.create() is passed unscoped, so each get() through the service factory
      // can yield a fresh retry policy.
      this.apiServiceFactoryProvider =
          DoubleCheck.provider(
              ApiServiceFactory_Factory.create(
                  endpointResolverProvider,
                  RetryPolicy_Factory.create(),
                  errorMapperProvider,
                  apiResponseConverterProvider,
                  apiCallAdapterProvider));
      this.locationSearchServiceProvider =
          DoubleCheck.provider(
              SearchApiModule_ProvideLocationSearchServiceFactory.create(
                  defaultHttpClientProvider, apiServiceFactoryProvider));
      this.searchConfigImplProvider = SearchConfigImpl_Factory.create(buildInfoProvider);
      this.searchConfigProvider = DoubleCheck.provider(searchConfigImplProvider);
      this.locationSearchRepositoryImplProvider =
          LocationSearchRepositoryImpl_Factory.create(
              locationSearchServiceProvider, searchConfigProvider);
      this.locationSearchRepositoryProvider =
          DoubleCheck.provider(locationSearchRepositoryImplProvider);
      this.searchLocationsUseCaseImplProvider =
          SearchLocationsUseCaseImpl_Factory.create(locationSearchRepositoryProvider);
      this.searchLocationsUseCaseProvider = DoubleCheck.provider(searchLocationsUseCaseImplProvider);
      this.permissionCheckerProvider =
          DoubleCheck.provider(
              CoreModule_ProvidePermissionCheckerFactory.create(sessionManagerProvider, loggerProvider));
      this.deviceInfoImplProvider = DeviceInfoImpl_Factory.create(application);
      this.deviceInfoProvider = DoubleCheck.provider(deviceInfoImplProvider);
      this.userPropertiesTrackerImplProvider =
          UserPropertiesTrackerImpl_Factory.create(
              analyticsClientProvider,
              marketingPreferencesProvider,
              accountManagerProvider,
              sessionStoreProvider,
              loginStateProvider,
              loggerProvider,
              clockProvider,
              installationIdStoreProvider);
      this.userPropertiesTrackerProvider = DoubleCheck.provider(userPropertiesTrackerImplProvider);
      this.homeContentLoaderImplProvider =
          HomeContentLoaderImpl_Factory.create(homeRepositoryProvider, offerCacheProvider);
      this.homeContentLoaderProvider = DoubleCheck.provider(homeContentLoaderImplProvider);
      this.displayMetricsSourceProvider =
          DoubleCheck.provider(CoreModule_ProvideDisplayMetricsSourceFactory.create());
      this.screenInfoProvider =
          DoubleCheck.provider(CoreModule_ProvideScreenInfoFactory.create(displayMetricsSourceProvider));
      this.appVersionCheckerImplProvider = AppVersionCheckerImpl_Factory.create(application);
      this.appVersionCheckerProvider = DoubleCheck.provider(appVersionCheckerImplProvider);
      this.packageInfoReaderImplProvider =
          PackageInfoReaderImpl_Factory.create(application, keyValueStoreProvider);
      this.packageInfoReaderProvider = DoubleCheck.provider(packageInfoReaderImplProvider);
      // Same cast-and-assign pattern. The home interactor gets the unscoped builder factory, so
      // each interactor build gets its own context builder.
      AnalyticsContextBuilder_Factory analyticsContextBuilderFactory =
          (AnalyticsContextBuilder_Factory)
              (this.analyticsContextBuilderProvider =
                  AnalyticsContextBuilder_Factory.create(
                      loggerProvider,
                      accountManagerProvider,
                      rewardsCacheProvider,
                      sessionStoreProvider,
                      screenInfoProvider,
                      consentManagerProvider,
                      buildInfoProvider,
                      appVersionCheckerProvider,
                      packageInfoReaderProvider,
                      navigatorProvider,
                      remoteConfigProvider,
                      firebaseAnalytics,
                      userIdProvider,
                      accountEventsObserverProvider,
                      authStateProvider,
                      authTokenProvider));
      this.homeInteractorImplProvider =
          HomeInteractorImpl_Factory.create(
              homeRepositoryProvider,
              homeContentLoaderProvider,
              navigatorProvider,
              deepLinkHandlerProvider,
              analyticsContextBuilderFactory);
      this.homeInteractorProvider = DoubleCheck.provider(homeInteractorImplProvider);
      this.errorEventTrackerImplProvider =
          ErrorEventTrackerImpl_Factory.create(eventTrackerProvider, dispatcherProvider);
      this.errorEventTrackerProvider = DoubleCheck.provider(errorEventTrackerImplProvider);
      this.fontScaleProviderImplProvider = FontScaleProviderImpl_Factory.create(contextProvider);
      this.fontScaleProvider = DoubleCheck.provider(fontScaleProviderImplProvider);
      this.loginTrackerImplProvider =
          LoginTrackerImpl_Factory.create(eventTrackerProvider, analyticsClientProvider);
      this.loginTrackerProvider = DoubleCheck.provider(loginTrackerImplProvider);
      this.signUpTrackerImplProvider =
          SignUpTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.signUpTrackerProvider = DoubleCheck.provider(signUpTrackerImplProvider);
      this.onboardingTrackerImplProvider =
          OnboardingTrackerImpl_Factory.create(eventTrackerProvider, analyticsClientProvider);
      this.onboardingTrackerProvider = DoubleCheck.provider(onboardingTrackerImplProvider);
      this.homeTrackerImplProvider =
          HomeTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.homeTrackerProvider = DoubleCheck.provider(homeTrackerImplProvider);
      this.eventUploaderImplProvider =
          EventUploaderImpl_Factory.create(eventQueueProvider, eventEndpointProvider);
      this.eventUploaderProvider = DoubleCheck.provider(eventUploaderImplProvider);
      this.settingsTrackerImplProvider =
          SettingsTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.settingsTrackerProvider = DoubleCheck.provider(settingsTrackerImplProvider);
      // Module-backed and scoped; needs engagementModuleParam, so it cannot move out of the
      // initialisers.
      this.sessionExpiryPolicyProvider =
          DoubleCheck.provider(
              EngagementModule_ProvideSessionExpiryPolicyFactory.create(
                  engagementModuleParam, authStateProvider));
      // Reads loginViewModelFactoryProvider, assigned earlier in this method; keep this line below
      // that assignment.
      this.sessionExpiryHandlerImplProvider =
          SessionExpiryHandlerImpl_Factory.create(
              sessionExpiryPolicyProvider, loginViewModelFactoryProvider, errorMapperProvider);
      this.sessionExpiryHandlerProvider = DoubleCheck.provider(sessionExpiryHandlerImplProvider);
      this.faqTrackerImplProvider =
          FaqTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.faqTrackerProvider = DoubleCheck.provider(faqTrackerImplProvider);
      this.deepLinkTrackerImplProvider = DeepLinkTrackerImpl_Factory.create(analyticsClientProvider);
      this.deepLinkTrackerProvider = DoubleCheck.provider(deepLinkTrackerImplProvider);
      this.feedbackTrackerImplProvider =
          FeedbackTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.feedbackTrackerProvider = DoubleCheck.provider(feedbackTrackerImplProvider);
      this.backgroundSyncImplProvider = BackgroundSyncImpl_Factory.create(dispatcherProvider);
      this.backgroundSyncProvider = DoubleCheck.provider(backgroundSyncImplProvider);
      this.sharedPreferencesProvider =
          DoubleCheck.provider(CoreModule_ProvideSharedPreferencesFactory.create(contextProvider));
      // Needs sharedPreferencesProvider from the previous line. The credential store and
      // credentials manager below in turn need this provider.
      this.securePreferencesProvider =
          DoubleCheck.provider(
              CoreModule_ProvideSecurePreferencesFactory.create(
                  sharedPreferencesProvider,
                  encryptionProvider,
                  dispatcherProvider,
                  keyValueStoreProvider));
      this.credentialStoreImplProvider =
          CredentialStoreImpl_Factory.create(
              securePreferencesProvider, sessionStoreProvider, authTokenProvider);
      this.credentialStoreProvider = DoubleCheck.provider(credentialStoreImplProvider);
      this.credentialsManagerImplProvider =
          CredentialsManagerImpl_Factory.create(credentialStoreProvider);
      this.credentialsManagerProvider = DoubleCheck.provider(credentialsManagerImplProvider);
      this.notificationTrackerImplProvider =
          NotificationTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.notificationTrackerProvider = DoubleCheck.provider(notificationTrackerImplProvider);
      this.notificationSettingsImplProvider = NotificationSettingsImpl_Factory.create(clockProvider);
      this.notificationSettingsProvider = DoubleCheck.provider(notificationSettingsImplProvider);
      this.webViewSettingsProvider = DoubleCheck.provider(WebViewSettingsImpl_Factory.create());
      // The default resolver factory is given to the module method, which picks the scoped
      // resolver.
      this.offerImageResolverProvider =
          DoubleCheck.provider(
              OffersModule_ProvideOfferImageResolverFactory.create(
                  offersModuleParam, DefaultOfferImageResolver_Factory.create()));
    }

    /**
     * Depends on providers assigned in initializeFirstBindings, such as analyticsClientProvider,
     * eventTrackerProvider, endpointResolverProvider, httpClientConfigProvider,
     * apiServiceFactoryProvider and loginStateProvider. It must run after that method, or those
     * factories capture null references.
     */
    private void initializeSecondBindings(
        AppModule appModuleParam,
        EngagementModule engagementModuleParam,
        ExecutorModule executorModuleParam,
        CompareModule compareModuleParam,
        AccountModule accountModuleParam,
        SessionModule sessionModuleParam,
        MealsModule mealsModuleParam,
        MealsRepositoryModule mealsRepositoryModuleParam,
        MusicModule musicModuleParam,
        PresenterModule presenterModuleParam,
        RewardsModule rewardsModuleParam,
        OffersModule offersModuleParam,
        ContextModule contextModuleParam) {
      this.offerSorterImplProvider = OfferSorterImpl_Factory.create(offerRepositoryProvider);
      this.offerSorterProvider = DoubleCheck.provider(offerSorterImplProvider);
      this.mealsTrackerImplProvider =
          MealsTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.mealsTrackerProvider = DoubleCheck.provider(mealsTrackerImplProvider);
      this.backgroundExecutorProvider =
          DoubleCheck.provider(
              ExecutorModule_ProvideBackgroundExecutorFactory.create(executorModuleParam));
      this.sessionTimeoutProvider = DoubleCheck.provider(DefaultSessionTimeout_Factory.create());
      this.sessionRefresherProvider =
          DoubleCheck.provider(
              EngagementModule_ProvideSessionRefresherFactory.create(
                  engagementModuleParam,
                  contextProvider,
                  httpClientProvider,
                  backgroundExecutorProvider,
                  sessionTimeoutProvider,
                  endpointResolverProvider));
      this.restaurantTrackerImplProvider =
          RestaurantTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.restaurantTrackerProvider = DoubleCheck.provider(restaurantTrackerImplProvider);
      // Same cast-and-assign pattern. The membership checker gets the unscoped rewards status
      // factory, while the HTTP client configs below read the same object through the field.
      RewardsStatus_Factory rewardsStatusFactory =
          (RewardsStatus_Factory)
              (this.rewardsStatusProvider = RewardsStatus_Factory.create(rewardsRepository));
      this.membershipCheckerProvider =
          DoubleCheck.provider(
              MembershipModule_ProvideMembershipCheckerFactory.create(
                  userRepository, rewardsStatusFactory, accountManagerProvider, membershipTierProvider));
      this.locationManager =
          DoubleCheck.provider(CoreModule_ProvideLocationManagerFactory.create(contextProvider));
      this.locationPermissionCheckerProvider =
          DoubleCheck.provider(
              CoreModule_ProvideLocationPermissionCheckerFactory.create(contextProvider));
      this.locationPermissionStoreImplProvider =
          LocationPermissionStoreImpl_Factory.create(
              locationPermissionCheckerProvider,
              LocationRationalePolicy_Factory.create(),
              authStateProvider,
              keyValueStoreProvider,
              dispatcherProvider);
      this.locationPermissionStoreProvider = DoubleCheck.provider(locationPermissionStoreImplProvider);
      this.offerRedemptionTrackerImplProvider =
          OfferRedemptionTrackerImpl_Factory.create(
              analyticsClientProvider,
              eventTrackerProvider,
              offerRepositoryProvider,
              userIdProvider,
              dispatcherProvider);
      this.offerRedemptionTrackerProvider = DoubleCheck.provider(offerRedemptionTrackerImplProvider);
      this.offerListTrackerImplProvider =
          OfferListTrackerImpl_Factory.create(
              analyticsClientProvider, offerRepositoryProvider, userIdProvider, eventTrackerProvider);
      this.offerListTrackerProvider = DoubleCheck.provider(offerListTrackerImplProvider);
      this.movieTrackerImplProvider =
          MovieTrackerImpl_Factory.create(
              analyticsClientProvider, eventTrackerProvider, offerRepositoryProvider, userIdProvider);
      this.movieTrackerProvider = DoubleCheck.provider(movieTrackerImplProvider);
      this.rewardTrackerImplProvider =
          RewardTrackerImpl_Factory.create(
              analyticsClientProvider, offerRepositoryProvider, eventTrackerProvider);
      this.rewardTrackerProvider = DoubleCheck.provider(rewardTrackerImplProvider);
      this.voucherTrackerImplProvider =
          VoucherTrackerImpl_Factory.create(
              analyticsClientProvider, offerRepositoryProvider, eventTrackerProvider);
      this.voucherTrackerProvider = DoubleCheck.provider(voucherTrackerImplProvider);
      // Reads httpClientConfigProvider from the first initialiser, so both clients share its
      // settings.
      this.apiHttpClientProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideApiHttpClientFactory.create(
                  contextProvider,
                  userAgentProvider,
                  rewardsStatusProvider,
                  loginStateProvider,
                  loggerProvider,
                  installationIdStoreProvider,
                  apiHeadersProvider,
                  httpClientConfigProvider));
      // Streaming and music APIs are both built on the API client, not the authenticated one.
      this.streamingApiProvider =
          DoubleCheck.provider(
              StreamingApiModule_ProvideStreamingApiFactory.create(
                  apiHttpClientProvider, apiServiceFactoryProvider));
      this.streamingServiceImplProvider = StreamingServiceImpl_Factory.create(streamingApiProvider);
      this.streamingServiceProvider = DoubleCheck.provider(streamingServiceImplProvider);
      this.restaurantSearchTrackerImplProvider =
          RestaurantSearchTrackerImpl_Factory.create(
              analyticsClientProvider, offerRepositoryProvider, eventTrackerProvider);
      this.restaurantSearchTrackerProvider = DoubleCheck.provider(restaurantSearchTrackerImplProvider);
      this.shortcutBuilderProvider = DoubleCheck.provider(ShortcutBuilder_Factory.create());
      this.shortcutPublisherProvider =
          DoubleCheck.provider(
              EngagementModule_ProvideShortcutPublisherFactory.create(
                  engagementModuleParam, shortcutBuilderProvider));
      this.restaurantDetailsTrackerImplProvider =
          RestaurantDetailsTrackerImpl_Factory.create(
              analyticsClientProvider, offerRepositoryProvider, eventTrackerProvider);
      this.restaurantDetailsTrackerProvider =
          DoubleCheck.provider(restaurantDetailsTrackerImplProvider);
      this.cinemaTrackerImplProvider =
          CinemaTrackerImpl_Factory.create(
              analyticsClientProvider, eventTrackerProvider, offerRepositoryProvider, userIdProvider);
      this.cinemaTrackerProvider = DoubleCheck.provider(cinemaTrackerImplProvider);
      this.ticketTrackerImplProvider =
          TicketTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.ticketTrackerProvider = DoubleCheck.provider(ticketTrackerImplProvider);
      this.geoCoordinateHelperProvider =
          DoubleCheck.provider(MealsDatabaseModule_ProvideGeoCoordinateHelperFactory.create());
      // MealsApiImpl_Factory is passed to the module method unscoped; the module's result is what
      // gets scoped here.
      this.mealsApiProvider =
          DoubleCheck.provider(
              MealsRepositoryModule_ProvideMealsApiFactory.create(MealsApiImpl_Factory.create()));
      this.mealsDatabaseProvider =
          DoubleCheck.provider(MealsStorageModule_ProvideMealsDatabaseFactory.create(application));
      this.mealsRepositoryImplProvider = MealsRepositoryImpl_Factory.create(mealsDatabaseProvider);
      this.mealsRepositoryProvider = DoubleCheck.provider(mealsRepositoryImplProvider);
      this.musicApiProvider =
          DoubleCheck.provider(
              MusicApiModule_ProvideMusicApiFactory.create(
                  apiHttpClientProvider, apiServiceFactoryProvider));
      this.musicRepositoryImplProvider = MusicRepositoryImpl_Factory.create(musicApiProvider);
      this.musicRepositoryProvider = DoubleCheck.provider(musicRepositoryImplProvider);
      // Same cast-and-assign pattern; the session header provider is unscoped, so each
      // authenticated config build reads the session store again.
      SessionHeaderProvider_Factory sessionHeaderProviderFactory =
          (SessionHeaderProvider_Factory)
              (this.sessionHeaderProvider = SessionHeaderProvider_Factory.create(sessionStoreProvider));
      // Takes the same inputs as the API client config above, plus sessionStoreProvider and the
      // session header factory. Those two are what separate authenticated requests from plain API
      // requests.
      this.authenticatedClientConfigProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideAuthenticatedClientConfigFactory.create(
                  contextProvider,
                  userAgentProvider,
                  rewardsStatusProvider,
                  sessionStoreProvider,
                  loginStateProvider,
                  loggerProvider,
                  installationIdStoreProvider,
                  sessionHeaderProviderFactory,
                  apiHeadersProvider,
                  httpClientConfigProvider));
      this.authenticatedHttpClientProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideAuthenticatedHttpClientFactory.create(
                  authenticatedClientConfigProvider, serializerProvider));
      // Same cast-and-assign pattern; the media URL resolver takes the unscoped handler factory
      // directly.
      MediaErrorHandler_Factory mediaErrorHandlerFactory =
          (MediaErrorHandler_Factory)
              (this.mediaErrorHandlerProvider =
                  MediaErrorHandler_Factory.create(
                      MediaErrorParser_Factory.create(), errorMapperProvider));
      this.mediaUrlResolverImplProvider =
          MediaUrlResolverImpl_Factory.create(endpointResolverProvider, mediaErrorHandlerFactory);
      this.mediaUrlResolverProvider =
          DoubleCheck.provider(
              MediaModule_ProvideMediaUrlResolverFactory.create(mediaUrlResolverImplProvider));
      this.musicStreamClientProvider =
          DoubleCheck.provider(
              MusicStreamClient_Factory.create(
                  environmentConfigProvider, authenticatedHttpClientProvider, mediaUrlResolverProvider));
      // Gets its own unscoped RetryPolicy factory, separate from the one passed to the API service
      // factory.
      this.playbackRepositoryImplProvider =
          PlaybackRepositoryImpl_Factory.create(
              musicStreamClientProvider,
              RetryPolicy_Factory.create(),
              environmentConfigProvider,
              serializerProvider,
              dispatcherProvider);
      this.playbackRepositoryProvider = DoubleCheck.provider(playbackRepositoryImplProvider);
      this.playMusicUseCaseImplProvider =
          PlayMusicUseCaseImpl_Factory.create(musicRepositoryProvider, playbackRepositoryProvider);
      this.playMusicUseCaseProvider = DoubleCheck.provider(playMusicUseCaseImplProvider);
      this.showcaseTrackerImplProvider =
          ShowcaseTrackerImpl_Factory.create(
              analyticsClientProvider,
              ShowcaseNameMapper_Factory.create(),
              ShowcaseTypeMapper_Factory.create(),
              ShowcaseStepMapper_Factory.create());
      this.showcaseTrackerProvider = DoubleCheck.provider(showcaseTrackerImplProvider);
      // The mapper factories are passed in a different order than for ShowcaseTrackerImpl, Step
      // before Type. That order follows this factory's own create() parameters, so keep it when
      // editing either call.
      this.showcaseConsentTrackerImplProvider =
          ShowcaseConsentTrackerImpl_Factory.create(
              analyticsClientProvider,
              ShowcaseNameMapper_Factory.create(),
              ShowcaseStepMapper_Factory.create(),
              ShowcaseTypeMapper_Factory.create());
      this.showcaseConsentTrackerProvider = DoubleCheck.provider(showcaseConsentTrackerImplProvider);
      this.defaultBannersProvider =
          DoubleCheck.provider(BannerModule_ProvideDefaultBannersFactory.create());
      // Multibound set made of one collection contribution.
      this.bannerSetProvider =
          SetFactory.<Object>builder(0, 1).addCollectionProvider(defaultBannersProvider).build();
      // Scoped, so the banner set is read once and the registry keeps that result.
      this.bannerRegistryProvider =
          DoubleCheck.provider(BannerModule_ProvideBannerRegistryFactory.create(bannerSetProvider));
      this.eventFilterProvider = DoubleCheck.provider(CoreModule_ProvideEventFilterFactory.create());
    }

    private CtmGlideModule injectGlideModule(CtmGlideModule instance) {
      // The HTTP client is resolved here, when Glide registers the module, not when an image is
      // first loaded.
      CtmGlideModule_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
      return instance;
    }

    private MeerkatMoviesApplication injectMeerkatMoviesApplication(
        MeerkatMoviesApplication instance) {
      // DoubleCheck.lazy defers creation until the application first calls get() on the Lazy. Each
      // Lazy then returns the same instance on later calls. This keeps injection cheap while the
      // application is starting.
      BaseApplication_MembersInjector.injectEnvironmentConfig(
          instance, DoubleCheck.lazy(environmentConfigProvider));
      BaseApplication_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
      BaseApplication_MembersInjector.injectErrorLogger(instance, DoubleCheck.lazy(errorLoggerProvider));
      BaseApplication_MembersInjector.injectAppInitializer(
          instance, DoubleCheck.lazy(appInitializerProvider));
      BaseApplication_MembersInjector.injectErrorReporter(
          instance, DoubleCheck.lazy(errorReporterProvider));
      BaseApplication_MembersInjector.injectCrashReporter(
          instance, DoubleCheck.lazy(crashReporterProvider));
      // Runs after the BaseApplication members are injected. The subclass-specific fields are
      // filled only once the base fields are set.
      MeerkatMoviesApplication_MembersInjector.injectStartupTasks(
          instance, DoubleCheck.lazy(startupTasksProvider));
      MeerkatMoviesApplication_MembersInjector.injectActivityCallbacks(
          instance, DoubleCheck.lazy(activityCallbacksProvider));
      MeerkatMoviesApplication_MembersInjector.injectWorkerFactory(
          instance, DoubleCheck.lazy(workerFactoryProvider));
      MeerkatMoviesApplication_MembersInjector.injectAuthStateProvider(
          instance, DoubleCheck.lazy(authStateProvider));
      // Unlike the Lazy fields above, this is resolved eagerly, so the observer and its
      // dependencies are built during application injection.
      MeerkatMoviesApplication_MembersInjector.injectAppLifecycleObserver(
          instance, appLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Builds a new observer on each call; the result is not cached in this component.
     */
    private AccountEventsObserver newEventsModule() {
      return new AccountEventsObserver(accountEventsProvider.get());
    }

    @Override
    public BaseActivityComponent activitySubcomponent(ActivityModule activityModule) {
      // Throws NullPointerException before any subcomponent is built, so a null module never
      // reaches a subcomponent. Every call returns a new subcomponent that keeps `self` to reach
      // the bindings held here.
      Preconditions.checkNotNull(activityModule);
      return new BaseActivitySubcomponent(self, activityModule);
    }

    @Override
    public EvnoRiaComponent evnoRiaSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new EvnoRiaActivityInjector(self, activityModule);
    }

    @Override
    public RestaurantExclusionsComponent restaurantExclusionsSubcomponent(
        ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RestaurantExclusionsSubcomponent(self, activityModule);
    }

    @Override
    public WebActivityComponent webComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebActivityInjector(self, activityModule);
    }

    @Override
    public MusicPlayerComponent musicPlayerActivityInjector(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPlayerActivityInjectorImpl(self, activityModule);
    }

    @Override
    public RewardsCarouselComponent rewardsCarouselSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RewardsCarouselSubcomponent(self, activityModule);
    }

    @Override
    public BelbeNoComponent belbeNoSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new BelbeNoInjector(self, activityModule);
    }

    @Override
    public MagicLinkSubcomponent magicLinkComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MagicLinkComponent(self, activityModule);
    }

    @Override
    public StartupComponent startupSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new StartupSubcomponent(self, activityModule);
    }

    @Override
    public NonMemberRewardComponent nonMemberRewardSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new NonMemberRewardActivitySubcomponent(self, activityModule);
    }

    @Override
    public ShowcaseGaldeRelComponent showcaseGaldeRelSubcomponent(
        ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ShowcaseGaldeRelInjector(self, activityModule);
    }

    @Override
    public WelcomeScreenComponent welcomeComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WelcomeActivitySubcomponent(self, activityModule);
    }

    @Override
    public FaqAnswerComponent faqAnswerSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FaqAnswerActivityInjector(self, activityModule);
    }

    @Override
    public FullRewardsDetailsComponent fullRewardsDetailsSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FullRewardsDetailsActivitySubcomponent(self, activityModule);
    }

    @Override
    public MessagingServiceComponent messagingSubcomponent() {
      // Takes no module, so there is nothing to null-check. Each call still returns a new
      // subcomponent.
      return new MessagingServiceSubcomponent(self);
    }

    @Override
    public MelneRelComponent melneRelSubcomponent(
        FragmentActivityModule activityModule) {
      // FragmentActivityModule-based subcomponents follow the same rule as the ActivityModule
      // ones: null fails fast with NullPointerException.
      Preconditions.checkNotNull(activityModule);
      return new MelneRelSubcomponent(self, activityModule);
    }

    @Override
    public FeedbackSubmittedComponent feedbackSubmittedSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FeedbackSubmittedInjector(self, activityModule);
    }

    @Override
    public OfferDetailsFragmentComponent offerDetailsSubcomponent(
        FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new OfferDetailsComponent(self, activityModule);
    }

    @Override
    public MealsLocationSearchFragmentComponent mealsLocationSearchSubcomponent(
        FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsLocationSearchComponent(self, activityModule);
    }

    @Override
    public MealsSearchComponent mealsSearchSubcomponent(FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsSearchSubcomponent(self, activityModule);
    }

    @Override
    public MealsHomeFragmentComponent mealsHomeSubcomponent(FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsHomeComponent(self, activityModule);
    }

    @Override
    public RewardsHomeComponent rewardsHomeSubcomponent(FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new HomeFragmentSubcomponent(self, activityModule);
    }

    @Override
    public ElsaRenOfferDetailsComponent elsaRenOfferDetailsSubcomponent(
        FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ElsaRenOfferDetailsFragmentSubcomponent(self, activityModule);
    }

    @Override
    public RestrictedAreaGateComponent restrictedAreaGateSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RestrictedAreaGateActivitySubcomponent(self, activityModule);
    }

    @Override
    public void registerGlideModule(CtmGlideModule module) {
      // Fills the given module in place; the same instance is used by the caller afterwards.
      injectGlideModule(module);
    }

    @Override
    public WebPageComponent webPageSubcomponent(FragmentActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebPageActivity(self, activityModule);
    }
  }
}
