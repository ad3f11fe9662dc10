package app.di5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import app.about.AboutComponent;
import app.account.AccountComponent;
import melnorex.ActivityModule;
import app.activity.ActivityModule_ProvideActivityFactory;
import app.activity.ActivityModule_ProvideActivityRxHelperFactory;
import app.activity.ActivityModule_ProvideActivityStateHelperFactory;
import app.activity.ActivityModule_ProvideNavigatorFactory;
import melnorex.FragmentModule;
import app.analytics.AnalyticsModule;
import app.core.AppInfo;
import app.appinfo.AppVersion;
import app.appinfo.BuildInfo;
import app.appinfo.DeviceInfo;
import app.auth.AuthInterceptor;
import app.base.BaseActivity_MembersInjector;
import app.base.CoreActivityDelegate;
import bottomnav.tracking.BottomNavTracker;
import app.broadband.BroadbandQuoteMapper;
import app.broadband.BroadbandQuoteMapper_Factory;
import app.elsaren.ElsaRenQrCodeComponent;
import app.car.CarPolicyMapper;
import app.car.CarPolicyMapper_Factory;
import app.car.CarQuoteMapper;
import app.car.CarQuoteMapper_Factory;
import app.cinema.CinemaModule;
import app.comparedetails.DetailsFragmentComponent;
import app.comparehome.CompareHomeComponent;
import app.comparelist.ListFragmentComponent;
import app.compareresults.CompareResultsComponent;
import app.consent.OnboardingConsentComponent;
import app.core.wiring.UiContractsHolder;
import app.deeplink.DeepLinkActivityComponent;
import app.deeplink.DeepLinkActivity_MembersInjector;
import app.deeplink2.DeepLinkController;
import app.dispatchers.DispatchersModule;
import app.energy.EnergyPolicyMapper;
import app.energy.EnergyPolicyMapper_Factory;
import app.energy.EnergyQuoteMapper;
import app.energy.EnergyQuoteMapper_Factory;
import app.experiments.ExperimentsManager;
import app.features.FeatureFlags;
import feedback.di.FeedbackComponent;
import app.firebase.tracking.FirebaseEventsTracker;
import app.formatting.DateFormatter_Factory;
import app.injection.storage.PriceFormatter;
import app.formatting.PriceFormatter_Factory;
import app.health.HealthPolicyMapper;
import app.health.HealthPolicyMapper_Factory;
import app.health.HealthQuoteMapper;
import app.health.HealthQuoteMapper_Factory;
import app.home.HomeFragmentComponent;
import app.home.HomeFragmentModule;
import app.homeinsurance.HomeQuoteMapper;
import app.homeinsurance.HomeQuoteMapper_Factory;
import app.http.HttpClientFactory;
import app.http.HttpSettings;
import app.image.ImageLoader;
import app.json.JsonParser;
import app.licences.LicencesComponent;
import app.life.LifeQuoteMapper;
import app.life.LifeQuoteMapper_Factory;
import app.locale.LocaleProvider;
import app.location.LocationRepository;
import app.location.LocationService;
import app.locationdetails.LocationDetailsInjector;
import app.main.MainActivitySubcomponent;
import app.main.MainActivity_MembersInjector;
import app.meals2.MealsModule;
import app.mealsmap.MealsMapInjector;
import app.mealsonboarding.MealsOnboardingFragmentComponent;
import app.membercard.MemberCardComponent;
import app.membership.MembershipRepository;
import app.movies.MoviesInjector;
import app.music.MusicModule;
import app.musicdata.MusicRepository;
import app.analytics.music.MusicEventTracker;
import app.analytics.music.MusicEventTrackerImpl;
import app.musicevents.MusicEventTrackerImpl_Factory;
import app.musicexclusive.MusicExclusiveSectionViewComponent;
import app.musicfaq.MusicFaqSectionViewComponent;
import app.musiclegal.MusicLegalSectionViewComponent;
import music.player.MusicPlayerActivityInjector;
import app.musicplayertracking.MusicPlayerEventMapper_Factory;
import app.musicplayer.MusicPlayerTracker;
import app.musicplayertracking.MusicPlayerTracker_Factory;
import app.musicplayerui.MusicPlayerActivity_MembersInjector;
import app.musicplayerui.MusicPlayerPresenter;
import app.musicplayerui.MusicPlayerPresenterImpl;
import app.musicplayerui.MusicPlayerPresenterImpl_Factory;
import app.musicpostevent.MusicPostEventActivityComponent;
import app.musicpreevent.MusicPreEventActivityComponent;
import app.musicsections.MusicSectionsModule;
import app.musictop.MusicTopSectionViewComponent;
import app.musicvideo.MusicVideoSectionInjector;
import app.musicvideonav.MusicVideoNavigator;
import app.musicvideonav.MusicVideoNavigatorImpl;
import app.musicvideonav.MusicVideoNavigatorImpl_Factory;
import app.musicvideoui.MusicVideoSectionPresenter;
import app.musicvideoui.MusicVideoSectionView_MembersInjector;
import music.event.MusicVideoUrlProvider;
import app.navgraph.NavGraphActivityComponent;
import app.navgraph.NavGraphActivity_MembersInjector;
import app.navigation2.CoreNavigator;
import app.offerinfo.OfferInfoFragmentComponent;
import app.offerlist.OfferListComponent;
import app.offers.OffersRepository;
import app.offerscreen.OfferScreenView;
import app.offerscreen.OfferScreenView_MembersInjector;
import app.onboarding.OnboardingModule;
import app.belbeno.BelbeNoComponent;
import app.onboardingwelcome.OnboardingWelcomeComponent;
import app.pet.PetPolicyMapper;
import app.pet.PetPolicyMapper_Factory;
import app.pet.PetQuoteMapper;
import app.pet.PetQuoteMapper_Factory;
import app.policies.PolicyLabelMapper;
import app.policies.PolicyLabelMapper_Factory;
import app.policies.PolicyMapper;
import app.policies.PolicyMapper_Factory;
import app.policies.PolicyResources;
import app.policies.PolicyResources_Factory;
import app.dalnovo.DalnoVoFragment;
import app.dalnovo.DalnoVoFragment_MembersInjector;
import app.dalnovo.DalnoVoViewModel;
import app.dalnovo.DalnoVoViewModelImpl;
import app.dalnovo.DalnoVoViewModelImpl_Factory;
import app.productcatalog.ProductCatalog;
import app.productdata.ProductRepository;
import app.products.ProductsModule;
import app.products.ProductsNetworkModule;
import app.push.PushNotificationsComponent;
import app.quoteloading.QuoteLoader;
import app.quotelist.QuotesFragment;
import app.quotelist.QuotesFragment_MembersInjector;
import app.viewmodel2.QuotesViewModel;
import app.quotelist.QuotesViewModelImpl;
import app.quotelist.QuotesViewModelImpl_Factory;
import app.quotemapping.QuoteDetailsFormatter;
import app.quotemapping.QuoteDetailsFormatter_Factory;
import app.quotemapping.QuoteFilter_Factory;
import app.quotemapping.QuoteMapper;
import app.quotemapping.QuoteMapper_Factory;
import app.quotemapping.QuoteSorter_Factory;
import app.quotes.QuotesComponent;
import app.quotes.QuotesModule;
import app.quotesdata.QuotesRepository;
import app.quotesdata.QuotesRepository_Factory;
import app.quotesections.QuoteSectionsBuilder;
import app.quotesections.QuoteSectionsBuilder_Factory;
import app.remoteconfig.RemoteConfigStore;
import app.resources.ResourceResolver;
import app.restaurant.RestaurantDetailsComponent;
import app.reviews.ReviewsInjector;
import app.rewards.RewardsModule;
import app.rxhelper.ActivityRxHelper;
import app.rxhelper.ActivityStateHelper;
import app.screen.ScreenAnalytics;
import app.screen.ScreenAnalyticsImpl;
import app.screen.ScreenAnalyticsImpl_Factory;
import app.screen.ScreenComponent;
import app.session.SessionStore;
import app.sessiontracking.SessionTracker;
import app.settings.SettingsComponent;
import app.tracking.TrackingClient;
import app.tracking.TrackingConfig;
import app.tracking.TrackingQueue;
import app.trackingconsent.TrackingConsentComponent;
import app.travel.TravelPolicyMapper;
import app.travel.TravelPolicyMapper_Factory;
import app.travel.TravelQuoteMapper;
import app.travel.TravelQuoteMapper_Factory;
import app.user.UserRepository;
import app.userinfo.UserInfoRepository;
import app.userprefs.UserFlags;
import app.userprefs.UserSettings;
import app.di.injectors.ViewModelFactory;
import app.vouchers.VouchersModule;
import app.wallet.WalletRepository;
import app.webclient.WebClient;
import app.webclient.WebClientSettings;
import app.weblauncher.WebLauncherComponent;
import app.webpage.WebPageActivityComponent;
import app.webview.WebViewComponent;
import app.webwidget.CtmRxWebPageComponent;
import app.webwidgetsupport.CtmRxWebPage_MembersInjector;
import app.webpage.members.WebPageErrorReporter;
import com.talmetec.cinema.MeerkatMoviesApplication;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.core.ui.NavGraphActivity;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage;
import com.talmetec.music.feature.player.ui.MusicPlayerActivity;
import com.talmetec.music.ui.event.post.ui.sections.video.ui.MusicVideoSectionView;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tealium.library.Tealium;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Holds the app component and its subcomponent implementations. A provider wrapped in
 * DoubleCheck.provider builds its object on the first get() and then returns that same object for
 * the life of the component that owns the field. An unwrapped factory builds a new object on every
 * get(). Each subcomponent keeps a reference to the app component and reads its provider fields
 * directly.
 */
public final class DaggerAppComponent {

  /**
   * A new instance is made on each screenComponent call, so ScreenAnalytics is cached per
   * instance, not app-wide.
   */
  private static final class ScreenInjectorImpl implements ScreenComponent {
    private Provider<ScreenAnalyticsImpl> screenAnalyticsImplProvider;
    private Provider<ScreenAnalytics> screenAnalyticsProvider;
    private final ScreenInjectorImpl screenInjectorImpl = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize(ActivityModule activityModule) {
      // Scoped per injector: every OfferScreenView injected through the same ScreenInjectorImpl
      // shares one ScreenAnalytics. Views injected through another instance get another one.
      screenAnalyticsProvider = DoubleCheck.provider(screenAnalyticsImplProvider = ScreenAnalyticsImpl_Factory.create(
          appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider));
    }

    private OfferScreenView injectOfferScreenView(OfferScreenView view) {
      OfferScreenView_MembersInjector.injectScreenAnalytics(view, screenAnalyticsProvider.get());
      return view;
    }

    @Override
    public void inject(OfferScreenView view) {
      injectOfferScreenView(view);
    }

    /**
     * appComponentImpl must be assigned first, because initialize reads the analytics and
     * screen-view tracker providers from it.
     */
    private ScreenInjectorImpl(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
      initialize(activityModule);
    }
  }

  /**
   * Has no providers of its own. Both injected values come from app component providers, so their
   * lifetime is set there and not by this injector.
   */
  private static final class NavGraphActivityInjector implements NavGraphActivityComponent {
    private final NavGraphActivityInjector navGraphActivityInjector = this;
    private final AppComponentImpl appComponentImpl;

    private NavGraphActivity injectNavGraphActivity(NavGraphActivity activity) {
      BaseActivity_MembersInjector.injectDelegateFactory(activity,
          (CoreActivityDelegate.Factory) appComponentImpl.coreActivityDelegateFactoryProvider.get());
      NavGraphActivity_MembersInjector.injectContractsHolder(activity,
          (UiContractsHolder) appComponentImpl.uiContractsHolderProvider.get());
      return activity;
    }

    @Override
    public void inject(NavGraphActivity activity) {
      injectNavGraphActivity(activity);
    }

    private NavGraphActivityInjector(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
    }
  }

  /**
   * Needs no module: everything it injects comes from the app component or is built on the spot.
   */
  private static final class CtmRxWebPageComponentImpl implements CtmRxWebPageComponent {
    private final CtmRxWebPageComponentImpl ctmRxWebPageComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CtmRxWebPage injectCtmRxWebPage(CtmRxWebPage page) {
      CtmRxWebPage_MembersInjector.injectWebClient(page, (WebClient) appComponentImpl.webClientProvider.get());
      CtmRxWebPage_MembersInjector.injectErrorReporter(page, webPageErrorReporter());
      return page;
    }

    /**
     * Builds a new reporter for each injected page from the app-level Firebase tracker and
     * AppInfo. Reporters are never shared between pages.
     */
    private WebPageErrorReporter webPageErrorReporter() {
      return new WebPageErrorReporter((FirebaseEventsTracker) appComponentImpl.firebaseEventsTrackerProvider.get(),
          (AppInfo) appComponentImpl.appInfoProvider.get());
    }

    @Override
    public void inject(CtmRxWebPage page) {
      injectCtmRxWebPage(page);
    }

    private CtmRxWebPageComponentImpl(AppComponentImpl appComponentImplParam) {
      appComponentImpl = appComponentImplParam;
    }
  }

  /**
   * Created once per mainActivitySubcomponent call. The navigator lives exactly as long as this
   * object.
   */
  private static final class MainActivityComponent implements MainActivitySubcomponent {
    private Provider<Activity> activityProvider;
    private Provider<CoreNavigator> coreNavigatorProvider;
    private final MainActivityComponent mainActivityComponent = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize(ActivityModule activityModule) {
      // The Activity provider is created inline and scoped, so the navigator wraps exactly the
      // Activity from this ActivityModule. A second MainActivityComponent gets its own Activity
      // and its own navigator.
      coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule)),
          appComponentImpl.navigatorFactoryProvider));
    }

    /**
     * Fills fields on an activity that already exists. Calling inject again overwrites them, and
     * this component hands back the same cached CoreNavigator. The delegate factory, tracker and
     * contracts holder come from the app component.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      BaseActivity_MembersInjector.injectDelegateFactory(activity,
          (CoreActivityDelegate.Factory) appComponentImpl.coreActivityDelegateFactoryProvider.get());
      MainActivity_MembersInjector.injectBottomNavTracker(activity,
          (BottomNavTracker) appComponentImpl.bottomNavTrackerProvider.get());
      MainActivity_MembersInjector.injectNavigator(activity, coreNavigatorProvider.get());
      MainActivity_MembersInjector.injectContractsHolder(activity,
          (UiContractsHolder) appComponentImpl.uiContractsHolderProvider.get());
      return activity;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * appComponentImpl must be set before initialize, because initialize reads
     * navigatorFactoryProvider from it.
     */
    private MainActivityComponent(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
      initialize(activityModule);
    }
  }

  /**
   * Has no per-activity state. The controller factory and delegate factory are both taken from the
   * app component.
   */
  private static final class DeepLinkActivityInjector implements DeepLinkActivityComponent {
    private final DeepLinkActivityInjector deepLinkActivityInjector = this;
    private final AppComponentImpl appComponentImpl;

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      BaseActivity_MembersInjector.injectDelegateFactory(activity,
          (CoreActivityDelegate.Factory) appComponentImpl.coreActivityDelegateFactoryProvider.get());
      DeepLinkActivity_MembersInjector.injectControllerFactory(activity,
          (DeepLinkController.Factory) appComponentImpl.deepLinkControllerFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivityInjector(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
    }
  }

  /**
   * Root of the graph. Every subcomponent below is given this instance and takes app-wide objects
   * from its provider fields. Anything those fields cache is shared by all subcomponents.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<ProductCatalog> productCatalogProvider;
    private Provider<BuildInfo> buildInfoProvider;
    private Provider<Context> contextProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<AppVersion> appVersionProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<HttpClientFactory> httpClientFactoryProvider;
    private Provider<ExperimentsManager> experimentsManagerProvider;
    private Provider<JsonParser> jsonParserProvider;
    private Provider<RewardsRepository> rewardsRepositoryProvider;
    private Provider<HttpSettings> httpSettingsProvider;
    private Provider<RemoteConfigStore> remoteConfigStoreProvider;
    private Provider<s90.y_2> networkClientProvider;
    private Provider<QuoteLoader.Factory> quoteLoaderFactoryProvider;
    private Provider<WebClientSettings> webClientSettingsProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<MembershipRepository> membershipRepositoryProvider;
    private Provider<TrackingConfig> trackingConfigProvider;
    private Provider<WebClient> webClientProvider;
    private Provider<UserFlags> userFlagsProvider;
    private Provider<Application> applicationProvider;
    private Provider<UserSettings> sharedUserSettingsProvider;
    private Provider<Tealium> tealiumProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<WalletRepository> walletRepositoryProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;
    private Provider<Function0<i40.f_2>> clientSupplierProvider;
    private Provider<i40.e_2> clientProvider;
    private Provider<TrackingClient> trackingClientProvider;
    private Provider<TrackingQueue> trackingQueueProvider;
    private Provider<OffersRepository> offersRepositoryProvider;
    private Provider<UserSettings> userSettingsProvider;
    private Provider<ResourceResolver> resourceResolverProvider;
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each factory method here rejects a null module with a NullPointerException before building
     * the subcomponent. A missing module therefore fails at this point and not later inside a
     * provider.
     */
    @Override
    public DeepLinkActivityComponent deepLinkActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new DeepLinkActivityInjector(appComponentImpl, activityModule);
    }

    @Override
    public OnboardingConsentComponent onboardingConsentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OnboardingConsentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public NavGraphActivityComponent navGraphActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new NavGraphActivityInjector(appComponentImpl, activityModule);
    }

    @Override
    public WebPageActivityComponent webPageActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebPageActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public ListFragmentComponent listFragmentComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ListFragmentSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public FeedbackComponent feedbackComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FeedbackInjector(appComponentImpl, activityModule);
    }

    @Override
    public MemberCardComponent memberCardComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MemberCardSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public CompareHomeComponent compareHomeComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new CompareHomeSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MealsMapInjector mealsMapInjector(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsMapComponent(appComponentImpl, activityModule);
    }

    @Override
    public LocationDetailsInjector locationDetailsInjector(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new LocationDetailsComponent(appComponentImpl, fragmentModule);
    }

    /**
     * Both modules are checked. If either is null, the call throws before the subcomponent exists.
     */
    @Override
    public HomeFragmentComponent homeFragmentComponent(ActivityModule activityModule,
        HomeFragmentModule homeFragmentModule) {
      Preconditions.checkNotNull(activityModule);
      Preconditions.checkNotNull(homeFragmentModule);
      return new HomeFragmentSubcomponent(appComponentImpl, activityModule, homeFragmentModule);
    }

    @Override
    public BelbeNoComponent belbeNoComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new BelbeNoSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public QuotesComponent quotesComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ViewModelComponentImpl(appComponentImpl, activityModule);
    }

    @Override
    public PushNotificationsComponent pushNotificationsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new PushNotificationsInjector(appComponentImpl, activityModule);
    }

    @Override
    public RestaurantDetailsComponent restaurantDetailsComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new RestaurantDetailsSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public AboutComponent aboutComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new AboutInjector(appComponentImpl, activityModule);
    }

    @Override
    public OnboardingWelcomeComponent onboardingWelcomeComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new OnboardingWelcomeInjector(appComponentImpl, activityModule);
    }

    @Override
    public MoviesInjector moviesInjector(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MoviesViewModelComponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicLegalSectionViewComponent musicLegalSectionViewComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicLegalSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    /**
     * The only factory method that takes no module and so makes no null check. The web page
     * injector needs nothing from an Activity.
     */
    @Override
    public CtmRxWebPageComponent ctmRxWebPageComponent() {
      return new CtmRxWebPageComponentImpl(appComponentImpl);
    }

    @Override
    public MusicTopSectionViewComponent musicTopSectionViewComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicTopSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    /**
     * Injects fields into the existing application object. Unlike the other methods here, it does
     * not create a subcomponent.
     */
    @Override
    public void inject(MeerkatMoviesApplication application) {
      injectMeerkatMoviesApplication(application);
    }

    @Override
    public ReviewsInjector reviewsInjector(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ReviewsComponent(appComponentImpl, activityModule);
    }

    @Override
    public OfferListComponent offerListComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OfferListSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public AccountComponent accountComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new AccountSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicExclusiveSectionViewComponent musicExclusiveSectionViewComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicExclusiveSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public SettingsComponent settingsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new SettingsSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public DetailsFragmentComponent detailsFragmentComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new DetailsFragmentSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public TrackingConsentComponent trackingConsentComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new TrackingConsentSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicPreEventActivityComponent musicPreEventActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPreEventActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MealsOnboardingFragmentComponent mealsOnboardingFragmentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MealsOnboardingFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public ScreenComponent screenComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ScreenInjectorImpl(appComponentImpl, activityModule);
    }

    @Override
    public ElsaRenQrCodeComponent elsaRenQrCodeComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new ElsaRenQrCodeFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public WebViewComponent webViewComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebViewSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public WebLauncherComponent webLauncherComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebLauncherSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public OfferInfoFragmentComponent offerInfoFragmentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OfferInfoFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public LicencesComponent licencesComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new LicencesInjector(appComponentImpl, activityModule);
    }

    @Override
    public CompareResultsComponent compareResultsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new CompareResultsSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicFaqSectionViewComponent musicFaqSectionViewComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicFaqSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicPostEventActivityComponent musicPostEventActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPostEventActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MainActivitySubcomponent mainActivitySubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MainActivityComponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicVideoSectionInjector musicVideoSectionInjector(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicVideoSectionInjectorImpl(appComponentImpl, activityModule);
    }

    /**
     * Runs the four initialize steps in this fixed order inside the constructor. Whatever they set
     * up is therefore in place before any subcomponent factory method can be called on this
     * instance.
     */
    private AppComponentImpl(AppModule appModule, ProductsModule productsModule,
        ProductsNetworkModule productsNetworkModule, AnalyticsModule analyticsModule,
        CinemaModule cinemaModule, MealsModule mealsModule, RewardsModule rewardsModule,
        VouchersModule vouchersModule, MusicModule musicModule, QuotesModule quotesModule,
        MusicSectionsModule musicSectionsModule, OnboardingModule onboardingModule,
        DispatchersModule dispatchersModule) {
      initialize(appModule, productsModule, productsNetworkModule, analyticsModule, cinemaModule, mealsModule,
          rewardsModule, vouchersModule, musicModule, quotesModule, musicSectionsModule, onboardingModule,
          dispatchersModule);
      initialize2(appModule, productsModule, productsNetworkModule, analyticsModule, cinemaModule, mealsModule,
          rewardsModule, vouchersModule, musicModule, quotesModule, musicSectionsModule, onboardingModule,
          dispatchersModule);
      initialize3(appModule, productsModule, productsNetworkModule, analyticsModule, cinemaModule, mealsModule,
          rewardsModule, vouchersModule, musicModule, quotesModule, musicSectionsModule, onboardingModule,
          dispatchersModule);
      initialize4(appModule, productsModule, productsNetworkModule, analyticsModule, cinemaModule, mealsModule,
          rewardsModule, vouchersModule, musicModule, quotesModule, musicSectionsModule, onboardingModule,
          dispatchersModule);
    }
  }

  /**
   * Serves the quotes fragments for one ActivityModule. The Activity, navigator, state helper and
   * previous-quotes view model are cached for the life of this object. Formatters, mappers and the
   * quotes view model are rebuilt on each request.
   */
  private static final class ViewModelComponentImpl implements QuotesComponent {
    private Provider<DalnoVoViewModelImpl> dalnoVoViewModelImplProvider;
    private Provider<ViewModel> dalnoVoViewModelProvider;
    private Provider<QuotesViewModelImpl> quotesViewModelImplProvider;
    private Provider<Activity> activityProvider;
    private Provider<CoreNavigator> coreNavigatorProvider;
    private Provider<QuotesRepository> quotesRepositoryProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<QuoteDetailsFormatter> quoteDetailsFormatterProvider;
    private Provider<CarQuoteMapper> carQuoteMapperProvider;
    private Provider<HomeQuoteMapper> homeQuoteMapperProvider;
    private Provider<TravelQuoteMapper> travelQuoteMapperProvider;
    private Provider<LifeQuoteMapper> lifeQuoteMapperProvider;
    private Provider<EnergyQuoteMapper> energyQuoteMapperProvider;
    private Provider<PetQuoteMapper> petQuoteMapperProvider;
    private Provider<HealthQuoteMapper> healthQuoteMapperProvider;
    private Provider<BroadbandQuoteMapper> broadbandQuoteMapperProvider;
    private Provider<QuoteMapper> quoteMapperProvider;
    private Provider<QuoteSectionsBuilder> quoteSectionsBuilderProvider;
    private Provider<PolicyResources> policyResourcesProvider;
    private Provider<PolicyLabelMapper> policyLabelMapperProvider;
    private Provider<PetPolicyMapper> petPolicyMapperProvider;
    private Provider<EnergyPolicyMapper> energyPolicyMapperProvider;
    private Provider<TravelPolicyMapper> travelPolicyMapperProvider;
    private Provider<CarPolicyMapper> carPolicyMapperProvider;
    private Provider<HealthPolicyMapper> healthPolicyMapperProvider;
    private Provider<PolicyMapper> policyMapperProvider;
    private Provider<ActivityStateHelper> activityStateHelperProvider;
    private final ViewModelComponentImpl viewModelComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Creates a new factory per injection. The factory holds providers, not view models, so
     * whether a view model is shared depends only on how its provider was wrapped.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelMap());
    }

    /**
     * The order of these assignments matters. Each factory keeps the Provider objects it is given
     * at create time, so a field that is read before it is assigned is captured as null. For
     * example, quoteDetailsFormatterProvider is set inside the car mapper call and then reused by
     * every quote mapper after it.
     */
    private void initialize(ActivityModule activityModule) {
      coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule)),
          appComponentImpl.navigatorFactoryProvider));
      quotesRepositoryProvider = QuotesRepository_Factory.create(appComponentImpl.productDataSourceProvider,
          appComponentImpl.startupProvider);
      priceFormatterProvider = PriceFormatter_Factory.create(appComponentImpl.resourceResolverProvider,
          appComponentImpl.stringResolverProvider, DateFormatter_Factory.create());
      // The details formatter is created inline here so that it already exists when the home,
      // travel, life, energy, pet, health and broadband mappers below take it. Moving this
      // statement lower would hand those mappers a null provider.
      carQuoteMapperProvider = CarQuoteMapper_Factory.create(
          quoteDetailsFormatterProvider = QuoteDetailsFormatter_Factory.create(appComponentImpl.stringResolverProvider,
              DateFormatter_Factory.create(), priceFormatterProvider, appComponentImpl.resourceResolverProvider),
          appComponentImpl.stringResolverProvider);
      homeQuoteMapperProvider = HomeQuoteMapper_Factory.create(appComponentImpl.stringResolverProvider,
          quoteDetailsFormatterProvider);
      travelQuoteMapperProvider = TravelQuoteMapper_Factory.create(appComponentImpl.stringResolverProvider,
          quoteDetailsFormatterProvider);
      lifeQuoteMapperProvider = LifeQuoteMapper_Factory.create(appComponentImpl.stringResolverProvider,
          quoteDetailsFormatterProvider);
      energyQuoteMapperProvider = EnergyQuoteMapper_Factory.create(appComponentImpl.stringResolverProvider,
          quoteDetailsFormatterProvider);
      petQuoteMapperProvider = PetQuoteMapper_Factory.create(quoteDetailsFormatterProvider,
          appComponentImpl.stringResolverProvider);
      healthQuoteMapperProvider = HealthQuoteMapper_Factory.create(quoteDetailsFormatterProvider,
          appComponentImpl.stringResolverProvider);
      // None of the quote or policy mappers is wrapped in DoubleCheck. Each get() on
      // quoteMapperProvider or policyMapperProvider therefore builds fresh mapper instances rather
      // than reusing cached ones.
      BroadbandQuoteMapper_Factory broadbandQuoteMapperFactory = (BroadbandQuoteMapper_Factory) (broadbandQuoteMapperProvider =
          BroadbandQuoteMapper_Factory.create(quoteDetailsFormatterProvider, appComponentImpl.stringResolverProvider));
      quoteMapperProvider = QuoteMapper_Factory.create(carQuoteMapperProvider, homeQuoteMapperProvider,
          travelQuoteMapperProvider, lifeQuoteMapperProvider, energyQuoteMapperProvider, petQuoteMapperProvider,
          healthQuoteMapperProvider, broadbandQuoteMapperFactory);
      quoteSectionsBuilderProvider = QuoteSectionsBuilder_Factory.create(QuoteSorter_Factory.create(),
          QuoteFilter_Factory.create());
      policyResourcesProvider = PolicyResources_Factory.create(appComponentImpl.contextProvider);
      // policyLabelMapperProvider must be assigned before the pet, energy, travel, car and health
      // policy mappers are created. The pet mapper gets the same object through the local
      // variable.
      PolicyLabelMapper_Factory policyLabelMapperFactory = (PolicyLabelMapper_Factory) (policyLabelMapperProvider =
          PolicyLabelMapper_Factory.create(appComponentImpl.stringResolverProvider, policyResourcesProvider));
      petPolicyMapperProvider = PetPolicyMapper_Factory.create(policyResourcesProvider, policyLabelMapperFactory);
      energyPolicyMapperProvider = EnergyPolicyMapper_Factory.create(appComponentImpl.stringResolverProvider,
          policyResourcesProvider, policyLabelMapperProvider);
      travelPolicyMapperProvider = TravelPolicyMapper_Factory.create(policyResourcesProvider,
          policyLabelMapperProvider);
      carPolicyMapperProvider = CarPolicyMapper_Factory.create(appComponentImpl.stringResolverProvider,
          policyResourcesProvider, policyLabelMapperProvider);
      HealthPolicyMapper_Factory healthPolicyMapperFactory = (HealthPolicyMapper_Factory) (healthPolicyMapperProvider =
          HealthPolicyMapper_Factory.create(policyLabelMapperProvider));
      policyMapperProvider = PolicyMapper_Factory.create(policyLabelMapperProvider, petPolicyMapperProvider,
          energyPolicyMapperProvider, travelPolicyMapperProvider, carPolicyMapperProvider, healthPolicyMapperFactory);
      // Scoped per component and built on the scoped navigator. Both view models created here
      // therefore share one ActivityStateHelper and one CoreNavigator.
      activityStateHelperProvider = DoubleCheck.provider(ActivityModule_ProvideActivityStateHelperFactory.create(
          coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      // Wrapped in DoubleCheck, so this component hands out a single DalnoVoViewModelImpl
      // however many times its map entry is read.
      dalnoVoViewModelProvider = DoubleCheck.provider(dalnoVoViewModelImplProvider =
          DalnoVoViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider, coreNavigatorProvider,
              appComponentImpl.accountTypeProvider, quotesRepositoryProvider, quoteMapperProvider,
              appComponentImpl.urlMaskerProvider, quoteSectionsBuilderProvider,
              appComponentImpl.dalnoVoTrackingProvider, policyMapperProvider, activityStateHelperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new QuotesViewModelImpl. This is
      // unlike the previous-quotes entry in viewModelMap, which always returns the same instance.
      quotesViewModelImplProvider = QuotesViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider,
          coreNavigatorProvider, quotesRepositoryProvider, policyMapperProvider, quoteMapperProvider,
          appComponentImpl.pelroRelTrackerProvider, appComponentImpl.urlMaskerProvider,
          appComponentImpl.offersRepositoryProvider, activityStateHelperProvider);
    }

    /**
     * Both fragments get factories built from the same map. A DalnoVoViewModel requested
     * from either fragment resolves to the one cached instance of this component.
     */
    private DalnoVoFragment injectDalnoVoFragment(DalnoVoFragment fragment) {
      DalnoVoFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    private QuotesFragment injectQuotesFragment(QuotesFragment fragment) {
      QuotesFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      return fragment;
    }

    /**
     * Built fresh on each call, but it only wraps the long-lived provider fields, so each entry
     * keeps the scoping set in initialize. The keys are the view model interface classes, not the
     * Impl classes, so a lookup by QuotesViewModelImpl.class finds nothing. ImmutableMap.of throws
     * IllegalArgumentException on a duplicate key, so no two entries may share a class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return ImmutableMap.of(DalnoVoViewModel.class, dalnoVoViewModelProvider, QuotesViewModel.class,
          quotesViewModelImplProvider);
    }

    @Override
    public void inject(QuotesFragment fragment) {
      injectQuotesFragment(fragment);
    }

    @Override
    public void inject(DalnoVoFragment fragment) {
      injectDalnoVoFragment(fragment);
    }

    /**
     * appComponentImpl must be assigned before initialize runs, because initialize reads many of
     * the app component's provider fields.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
      initialize(activityModule);
    }
  }

  /**
   * Created per ActivityModule. The Activity, rx helper and presenter are cached for the life of
   * this object.
   */
  private static final class MusicPlayerActivityInjectorImpl implements MusicPlayerActivityInjector {
    private Provider<MusicPlayerTracker> musicPlayerTrackerProvider;
    private Provider<Activity> activityProvider;
    private Provider<ActivityRxHelper> activityRxHelperProvider;
    private Provider<MusicPlayerPresenterImpl> musicPlayerPresenterImplProvider;
    private Provider<MusicPlayerPresenter> musicPlayerPresenterProvider;
    private final MusicPlayerActivityInjectorImpl musicPlayerActivityInjectorImpl = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize(ActivityModule activityModule) {
      // Unscoped, so each get() builds a new MusicPlayerTracker. The event mapper is also created
      // fresh each time.
      musicPlayerTrackerProvider = MusicPlayerTracker_Factory.create(appComponentImpl.analyticsTrackerProvider,
          appComponentImpl.screenViewTrackerProvider, MusicPlayerEventMapper_Factory.create());
      // The local variable holds the same scoped provider as the field. The presenter therefore
      // uses the one ActivityRxHelper bound to this injector's Activity.
      Provider provider = activityRxHelperProvider = DoubleCheck.provider(ActivityModule_ProvideActivityRxHelperFactory.create(
          activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule)),
          appComponentImpl.activityRxHelperFactoryProvider));
      // Scoped, so repeated injections through one injector receive the same presenter.
      musicPlayerPresenterProvider = DoubleCheck.provider(musicPlayerPresenterImplProvider =
          MusicPlayerPresenterImpl_Factory.create(musicPlayerTrackerProvider, provider));
    }

    private MusicPlayerActivity injectMusicPlayerActivity(MusicPlayerActivity activity) {
      BaseActivity_MembersInjector.injectDelegateFactory(activity,
          (CoreActivityDelegate.Factory) appComponentImpl.coreActivityDelegateFactoryProvider.get());
      // The base-class delegate factory is set before the presenter, as in the other activity
      // injectors in this file.
      MusicPlayerActivity_MembersInjector.injectPresenter(activity, musicPlayerPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(MusicPlayerActivity activity) {
      injectMusicPlayerActivity(activity);
    }

    private MusicPlayerActivityInjectorImpl(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
      initialize(activityModule);
    }
  }

  /**
   * Created per ActivityModule. The tracker, navigators and rx helper are cached per instance,
   * while presenters are built per view.
   */
  private static final class MusicVideoSectionInjectorImpl implements MusicVideoSectionInjector {
    private Provider<MusicEventTrackerImpl> musicEventTrackerImplProvider;
    private Provider<MusicEventTracker> musicEventTrackerProvider;
    private Provider<Activity> activityProvider;
    private Provider<CoreNavigator> coreNavigatorProvider;
    private Provider<MusicVideoNavigatorImpl> musicVideoNavigatorImplProvider;
    private Provider<MusicVideoNavigator> musicVideoNavigatorProvider;
    private Provider<ActivityRxHelper> activityRxHelperProvider;
    private final MusicVideoSectionInjectorImpl musicVideoSectionInjectorImpl = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize(ActivityModule activityModule) {
      // Scoped, so every view injected through this injector reports through one
      // MusicEventTracker.
      musicEventTrackerProvider = DoubleCheck.provider(musicEventTrackerImplProvider = MusicEventTrackerImpl_Factory.create(
          appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider));
      // The local variable aliases the scoped navigator. MusicVideoNavigatorImpl receives both it
      // and the same activityProvider, so both navigators act on one Activity.
      Provider provider = coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule)),
          appComponentImpl.navigatorFactoryProvider));
      musicVideoNavigatorProvider = DoubleCheck.provider(musicVideoNavigatorImplProvider =
          MusicVideoNavigatorImpl_Factory.create(activityProvider, provider));
      // Reuses activityProvider instead of creating another one, so the rx helper is tied to the
      // same Activity as the navigators.
      activityRxHelperProvider = DoubleCheck.provider(ActivityModule_ProvideActivityRxHelperFactory.create(
          activityProvider, appComponentImpl.activityRxHelperFactoryProvider));
    }

    private MusicVideoSectionView injectMusicVideoSectionView(MusicVideoSectionView view) {
      MusicVideoSectionView_MembersInjector.injectPresenter(view, musicVideoSectionPresenter());
      MusicVideoSectionView_MembersInjector.injectImageLoader(view,
          (ImageLoader) appComponentImpl.imageLoaderProvider.get());
      return view;
    }

    /**
     * Builds a new presenter for each injected view. Its tracker, navigator and rx helper are the
     * scoped instances shared by every view from this injector.
     */
    private MusicVideoSectionPresenter musicVideoSectionPresenter() {
      return new MusicVideoSectionPresenter(musicEventTrackerProvider.get(), musicVideoNavigatorProvider.get(),
          musicVideoUrlProvider(), activityRxHelperProvider.get());
    }

    /**
     * A new URL provider for each presenter, wrapping the app-level music repository.
     */
    private MusicVideoUrlProvider musicVideoUrlProvider() {
      return new MusicVideoUrlProvider((MusicRepository) appComponentImpl.musicRepositoryProvider.get());
    }

    @Override
    public void inject(MusicVideoSectionView view) {
      injectMusicVideoSectionView(view);
    }

    /**
     * appComponentImpl must be assigned before initialize, which reads the tracker, navigator
     * factory and rx helper factory providers from it.
     */
    private MusicVideoSectionInjectorImpl(AppComponentImpl appComponentImplParam, ActivityModule activityModule) {
      appComponentImpl = appComponentImplParam;
      initialize(activityModule);
    }
  }
}
