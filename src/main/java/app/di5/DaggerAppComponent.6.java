package app.di5;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import app.banner.BannerAnalytics;
import app.banner.BannerTracker;
import app.banner.BannerTracker_Factory;
import app.base.BaseActivity;
import app.base.BaseActivityComponent;
import app.base.PresenterInjector;
import app.base.ScreenInjector;
import app.collect.MapFactory;
import app.core.mvp.RxHelperFactory;
import app.core.mvp.SignOutInProgressChecker;
import app.data.injection.LocationObservableProvider;
import app.data.injection.LocationObservableProvider_Factory;
import app.data.injection.MealsLocationProvider;
import app.data.injection.MealsLocationProvider_Factory;
import app.data.injection.MealsLocationSaver;
import app.data.injection.MealsPlacesSearch;
import app.data.injection.PizzaRatePlanProvider;
import app.data.injection.PizzaRatePlanProvider_Factory;
import app.data.injection.PlaceDetailsFetcher;
import app.data.injection.ReaderFactory;
import app.data.injection.RestaurantsNearbyUseCase;
import app.data.injection.SourceWrapperFactory;
import app.data.injection.TrackerFactory;
import app.deeplink2.DeepLinkActivitySubcomponent;
import app.di.core.InjectedService;
import app.di.meals.ConnectivityAwareFactory;
import app.di.meals.MealsLocationSearchFragment_MembersInjector;
import app.di.meals.PlacesPresenter;
import app.di.meals.PlacesPresenterImpl;
import app.di.store.MealsLocationSearchSubcomponent;
import app.di.store.StoreFactory;
import app.di.viewmodels.OfferDetailsTracker;
import app.di.viewmodels.TealiumOfferDetailsTracker;
import app.di.viewmodels.TealiumOfferDetailsTracker_Factory;
import app.events.ProductPurchaseNavigator;
import app.events.ProductPurchaseNavigator_Factory;
import app.config3.DateFormatter;
import app.inject.MemoizedProvider;
import di.cover.CoverFactory;
import di.cover.LocationAnalytics;
import di.cover.LocationAnalyticsImpl;
import app.injection.messaging.FirebaseMessagingServiceInjector;
import app.injection.messaging.MessagingServiceComponent;
import app.location.PlacesSearchRepository;
import app.location.PlacesSearchRepositoryImpl;
import app.location.PlacesSearchRepositoryImpl_Factory;
import app.location.viewmodel.LocationSelectViewModel;
import app.location.viewmodel.LocationSelectViewModel_Factory;
import locationdetails.di.LocationDetailsSubcomponent;
import app.main.MainActivityMembersInjector;
import app.main.MainActivitySubcomponent;
import app.mapper.LocationMapper;
import app.mapper.NearbyRestaurantMapper_Factory;
import app.mapper.StatusMapper;
import app.meals.analytics.MealsBannerTracker;
import app.meals.analytics.MealsBannerTrackerImpl;
import app.meals.analytics.MealsBannerTrackerImpl_Factory;
import app.meals.analytics.MealsHomeTracker;
import app.meals.analytics.MealsHomeTrackerImpl;
import app.meals.analytics.MealsHomeTrackerImpl_Factory;
import app.meals.analytics.PizzaDeliveryTracker;
import app.meals.analytics.PizzaDeliveryTrackerImpl;
import app.meals.analytics.PizzaDeliveryTrackerImpl_Factory;
import meals.home.di.MealsHomeSubcomponent;
import app.meals.home.SearchRadiusFactory;
import app.pageselector.MealsHomeFragmentInjector;
import app.meals.home.viewmodel.MealsBannerHandler;
import app.meals.updates.MealsBannerViewModelFactory;
import app.meals.carousel.DineOutPresenter;
import app.meals.locationview.DineOutPresenterImpl;
import app.meals.locationview.DineOutPresenterImpl_Factory;
import app.meals.locationview.LocationView;
import app.meals.locationview.LocationView_MembersInjector;
import app.meals.carousel.SearchRadius;
import app.meals.map.MealsMapViewSubcomponent;
import app.meals.map.MealsMapView_MembersInjector;
import app.meals.map.RestaurantMapPresenter;
import app.meals.map.SaveMapLocation;
import meals.map.analytics.MapAnalytics;
import meals.map.analytics.MapAnalyticsTracker;
import app.meals.map.analytics.MapAnalyticsTracker_Factory;
import app.di.controller.RestaurantDetailsPresenter;
import app.di.controller.RestaurantDetailsPresenterImpl;
import app.meals.restaurantdetails.RestaurantDetailsPresenterImpl_Factory;
import app.meals3.MealsWarningActions;
import app.meals.warning.MealsWarningSubcomponent;
import app.meals3.MealsWarningTracker;
import app.meals3.TwoDependencyFactory;
import app.membership4.MembershipStatusProvider;
import melnorex.ActivityModule;
import app.modules.ActivityModule_ProvideActivityFactory;
import melnorex.FragmentModule;
import app.modules.FragmentModule_ProvideActivityFactory;
import app.modules.FragmentModule_ProvideCloseNavigatorFactory;
import app.modules.FragmentModule_ProvideFragmentFactory;
import app.modules.ProvideCoreNavigatorFactory;
import app.modules.ProvideRxHelperFactoryFactory;
import app.modules.ProvideSignOutInProgressCheckerFactory;
import app.movies.base.MoviesActivityInjector;
import app.navigation2.CloseNavigator;
import app.navigation2.CoreNavigator;
import app.navigation2.FragmentCoreNavigator;
import app.navigation2.FragmentCoreNavigator_Factory;
import app.seldebex.NearestCinemasSubcomponent;
import offerdetails.di.OfferDetailsSubcomponent;
import pizza.partner.PartnerBaseViewModel;
import pizza.partner.PizzaPartnerViewModel;
import app.partner.PizzaPartnerViewModel_Factory;
import app.permissions.LocationProvider;
import app.core2.LocationProviderImpl;
import app.permissions.LocationProviderImpl_Factory;
import app.core2.NotificationPermissionChecker;
import app.permissions.NotificationPermissionChecker_Factory;
import app.permissions.PermissionProvider;
import app.core2.PermissionProviderImpl;
import app.permissions.PermissionProviderImpl_Factory;
import app.permissions.PermissionRequestCodes_Factory;
import app.core2.PermissionRequester;
import app.permissions.PermissionRequester_Factory;
import app.core2.PermissionResultHandler;
import app.permissions.PermissionResultHandler_Factory;
import app.permissions.PermissionStatusMapper_Factory;
import app.providers.settings.LocationDetailsActions;
import app.providers.settings.LocationDetailsAnalytics;
import app.providers.settings.SettingsFactory;
import app.restaurant2.RewardsNearbyRestaurantsUseCase;
import app.restaurant2.RewardsNearbyRestaurantsUseCase_Factory;
import app.restaurant2.RewardsQrCodeUseCase;
import app.restaurant2.RewardsQrCodeUseCase_Factory;
import app.restaurants2.RestaurantListViewModel;
import app.dalretec.StoredRestaurantMapper;
import app.dalretec.StoredRestaurantMapper_Factory;
import app.account4.UserLocationProvider;
import app.userlocation.UserLocationProvider_Factory;
import app.viewmodel.DaggerViewModelFactory;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew;
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsFragment;
import com.talmetec.meals.feature.locationsearch.ui.MealsLocationSearchFragment;
import com.talmetec.meals.feature.offerdetails.ui.OfferDetailsFragment;
import com.talmetec.meals.ui.feature.home.map.MealsMapView;
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;
import java.util.Map;
import javax.inject.Provider;
import meals.location.LocationDetailsFragment_MembersInjector;
import meals.location.LocationSelectionPresenter;
import meals.location.LocationSelectionPresenterImpl;
import meals.location.LocationSelectionPresenterImpl_Factory;
import meals.navigation.ContactDialog;
import meals.navigation.ContactDialog_MembersInjector;
import meals.navigation.FragmentMealsNavigator;
import meals.navigation.FragmentMealsNavigator_Factory;
import meals.navigation.MealsBaseNavigator;
import meals.navigation.MealsNavigator;
import meals.navigation.MealsNavigator2;
import meals.navigation.MealsNavigator2_Factory;
import meals.offerdetails.factory.OfferDetailsFragmentMembersInjector;
import meals.offerdetails.factory.OfferDetailsPresenter;
import meals.offerdetails.factory.OfferDetailsPresenterFactory;
import meals.offerdetails.factory.OfferDetailsPresenterImpl;
import pridazo.NearestCinemasActivityMembersInjector;

/**
 * This holds one subcomponent per injected screen, view, dialog or service. Each takes the shared
 * AppComponentImpl for app-wide providers and builds its own screen-level providers from the
 * module it is given. Navigators and the activity or fragment are therefore tied to that one
 * component, never shared between screens.
 */
public final class DaggerAppComponent {

  /**
   * This injects a plain BaseActivity with the core activity delegate only. The ActivityModule
   * argument is accepted but not read.
   */
  private static final class BaseActivitySubcomponent implements BaseActivityComponent {
    private final AppComponentImpl component;

    private final BaseActivitySubcomponent self = this;

    private BaseActivitySubcomponent(
        AppComponentImpl component,
        ActivityModule appModule) {
      this.component = component;
    }

    /**
     * This fetches a delegate from coreActivityDelegateFactory on each call. The instance is
     * changed in place and returned unchanged.
     */
    private BaseActivity injectFragment(BaseActivity instance) {
      PresenterInjector.injectPresenter(instance, component.coreActivityDelegateFactory.get());

      return instance;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectFragment(activity);
    }
  }

  /**
   * This injects MainActivity. The navigator is built from this activity's own module, not shared
   * with other screens.
   */
  private static final class MainActivityComponent implements MainActivitySubcomponent {
    private final AppComponentImpl componentImpl;

    private final MainActivityComponent self = this;

    private Provider<Activity> activity;

    private Provider<CoreNavigator> activityPresenterProvider;

    private MainActivityComponent(
        AppComponentImpl componentImpl,
        ActivityModule appModule) {
      this.componentImpl = componentImpl;

      initialize(appModule);
    }

    private void initialize(final ActivityModule appModule) {
      this.activity = MemoizedProvider.wrap(ActivityModule_ProvideActivityFactory.create(appModule));
      this.activityPresenterProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activity, componentImpl.navigatorFactory));
    }

    /**
     * The base presenter is injected first, then the MainActivity-specific members. Only the
     * navigator comes from this subcomponent; the other values come from the application
     * component.
     */
    private MainActivity injectActivity(MainActivity instance) {
      PresenterInjector.injectPresenter(instance, componentImpl.coreActivityDelegateFactory.get());

      MainActivityMembersInjector.injectRouter(instance, componentImpl.bottomNavTracker.get());
      MainActivityMembersInjector.injectNavigator(instance, activityPresenterProvider.get());
      MainActivityMembersInjector.injectSession(instance, componentImpl.uiContractsHolder.get());

      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * This injects the messaging service. No module is taken, so everything comes from the
   * application component.
   */
  private static final class MessagingServiceSubcomponent implements MessagingServiceComponent {
    private final AppComponentImpl component;

    private final MessagingServiceSubcomponent self = this;

    private MessagingServiceSubcomponent(
        AppComponentImpl component) {
      this.component = component;
    }

    private MeerkatFirebaseMessagingService injectService(MeerkatFirebaseMessagingService instance) {
      FirebaseMessagingServiceInjector.setMessagingChannel(instance, component.applicationRepository.get());
      FirebaseMessagingServiceInjector.setNotificationHandler(instance, component.pushRegistrationIdSetter.get());

      return instance;
    }

    @Override
    public void inject(MeerkatFirebaseMessagingService service) {
      injectService(service);
    }
  }

  /**
   * This injects DeepLinkActivity. The ActivityModule is accepted but not read, and both injected
   * values come from the application component.
   */
  private static final class DeepLinkActivityInjector implements DeepLinkActivitySubcomponent {
    private final AppComponentImpl component;

    private final DeepLinkActivityInjector self = this;

    private DeepLinkActivityInjector(
        AppComponentImpl component,
        ActivityModule appModule) {
      this.component = component;
    }

    private DeepLinkActivity injectActivity(DeepLinkActivity instance) {
      PresenterInjector.injectPresenter(instance, component.coreActivityDelegateFactory.get());

      app.deeplink2.DeepLinkActivityInjector.injectRoute(instance, component.deepLinkControllerFactory.get());

      return instance;
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * This injects the meals location search fragment. It builds the full navigator chain and a
   * places presenter from the FragmentModule it is given.
   */
  private static final class MealsLocationSearchComponent implements MealsLocationSearchSubcomponent {
    private final AppComponentImpl component;

    private final MealsLocationSearchComponent self = this;

    private Provider<Activity> activityProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<PlacesSearchRepositoryImpl> placesSearchRepositoryImplProvider;

    private Provider<PlacesSearchRepository> placesSearchRepositoryProvider;

    private Provider<MealsPlacesSearch> mealsPlacesSearchProvider;

    private Provider<PlaceDetailsFetcher> placeDetailsFetcherProvider;

    private Provider<MealsLocationSaver> mealsLocationSaverProvider;

    private Provider<LocationAnalyticsImpl> locationAnalyticsImplProvider;

    private Provider<LocationAnalytics> locationAnalyticsProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsNavigator2> mealsNavigator2Provider;

    private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

    private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

    private Provider<CloseNavigator> closeNavigatorProvider;

    private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

    private Provider<MealsNavigator> mealsNavigatorProvider;

    private Provider<PlacesPresenterImpl> placesPresenterImplProvider;

    private Provider<PlacesPresenter> placesPresenterProvider;

    private MealsLocationSearchComponent(
        AppComponentImpl component,
        FragmentModule appModule) {
      this.component = component;

      initialize(appModule);
    }

    private void initialize(final FragmentModule appModule) {
      this.rxHelperFactoryProvider = MemoizedProvider.wrap(ProvideRxHelperFactoryFactory.create(activityProvider = MemoizedProvider.wrap(FragmentModule_ProvideActivityFactory.create(appModule)), component.activityRxHelperFactory));
      this.placesSearchRepositoryImplProvider = PlacesSearchRepositoryImpl_Factory.create(component.placesRepository);
      this.mealsPlacesSearchProvider = ReaderFactory.create(placesSearchRepositoryProvider = MemoizedProvider.wrap(StoreFactory.create(component.remoteConfigProvider, placesSearchRepositoryImplProvider)));
      this.placeDetailsFetcherProvider = TrackerFactory.create(component.placesRepository);
      this.mealsLocationSaverProvider = SourceWrapperFactory.create(component.locationOptions);
      this.locationAnalyticsImplProvider = CoverFactory.create(component.analyticsTracker, component.swrveEventTracker, component.screenViewTracker);
      this.locationAnalyticsProvider = MemoizedProvider.wrap(locationAnalyticsImplProvider);
      this.fragmentProvider = MemoizedProvider.wrap(FragmentModule_ProvideFragmentFactory.create(appModule));
      this.coreNavigatorProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activityProvider, component.navigatorFactory));
      this.mealsNavigator2Provider = MealsNavigator2_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = MemoizedProvider.wrap(mealsNavigator2Provider);
      this.fragmentCoreNavigatorProvider = FragmentCoreNavigator_Factory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = MemoizedProvider.wrap(FragmentModule_ProvideCloseNavigatorFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = MemoizedProvider.wrap(fragmentMealsNavigatorProvider);
      // The presenter reads eight providers, six of them assigned above in this method. The clock
      // and network information come from the application component. Every field listed must be
      // set before this line runs.
      this.placesPresenterImplProvider = ConnectivityAwareFactory.create(rxHelperFactoryProvider, component.networkInformationProvider, component.clock, mealsPlacesSearchProvider, placeDetailsFetcherProvider, mealsLocationSaverProvider, locationAnalyticsProvider, mealsNavigatorProvider);
      this.placesPresenterProvider = MemoizedProvider.wrap(placesPresenterImplProvider);
    }

    /**
     * The shared screen members (screen view tracker, deep link delegate) are injected before the
     * fragment's own presenter and location service.
     */
    private MealsLocationSearchFragment injectFragment(MealsLocationSearchFragment instance) {
      ScreenInjector.injectScreenViewTracker(instance, component.screenViewTracker.get());
      ScreenInjector.injectDeepLinkIntentDelegate(instance, component.deepLinkIntentDelegateFactory.get());

      MealsLocationSearchFragment_MembersInjector.injectSearchPresenter(instance, placesPresenterProvider.get());
      MealsLocationSearchFragment_MembersInjector.injectLocationService(instance, component.schedulerProvider.get());

      return instance;
    }

    @Override
    public void inject(MealsLocationSearchFragment mealsLocationSearchFragment) {
      injectFragment(mealsLocationSearchFragment);
    }
  }

  /**
   * This injects OfferDetailsFragment. It uses the same navigator chain as the other fragment
   * components, plus an offer-details tracker and presenter.
   */
  private static final class OfferDetailsComponent implements OfferDetailsSubcomponent {
    private final AppComponentImpl component;

    private final OfferDetailsComponent self = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsNavigator2> mealsNavigator2Provider;

    private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

    private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

    private Provider<CloseNavigator> closeNavigatorProvider;

    private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

    private Provider<MealsNavigator> mealsNavigatorProvider;

    private Provider<TealiumOfferDetailsTracker> tealiumOfferDetailsTrackerProvider;

    private Provider<OfferDetailsTracker> offerDetailsTrackerProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<OfferDetailsPresenterImpl> offerDetailsPresenterImplProvider;

    private Provider<OfferDetailsPresenter> offerDetailsPresenterProvider;

    private OfferDetailsComponent(
        AppComponentImpl component,
        FragmentModule appModule) {
      this.component = component;

      initialize(appModule);
    }

    private void initialize(final FragmentModule appModule) {
      // fragmentProvider and activityProvider come first because every navigator line below reads
      // one or both of them.
      this.fragmentProvider = MemoizedProvider.wrap(FragmentModule_ProvideFragmentFactory.create(appModule));
      this.activityProvider = MemoizedProvider.wrap(FragmentModule_ProvideActivityFactory.create(appModule));
      this.coreNavigatorProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activityProvider, component.navigatorFactory));
      this.mealsNavigator2Provider = MealsNavigator2_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = MemoizedProvider.wrap(mealsNavigator2Provider);
      this.fragmentCoreNavigatorProvider = FragmentCoreNavigator_Factory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = MemoizedProvider.wrap(FragmentModule_ProvideCloseNavigatorFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = MemoizedProvider.wrap(fragmentMealsNavigatorProvider);
      this.tealiumOfferDetailsTrackerProvider = TealiumOfferDetailsTracker_Factory.create(component.analyticsTracker, component.screenViewTracker);
      this.offerDetailsTrackerProvider = MemoizedProvider.wrap(tealiumOfferDetailsTrackerProvider);
      this.rxHelperFactoryProvider = MemoizedProvider.wrap(ProvideRxHelperFactoryFactory.create(activityProvider, component.activityRxHelperFactory));
      // This needs mealsNavigatorProvider (420), offerDetailsTrackerProvider (422) and
      // rxHelperFactoryProvider (423), so it must stay below all three.
      this.offerDetailsPresenterImplProvider = OfferDetailsPresenterFactory.create(mealsNavigatorProvider, offerDetailsTrackerProvider, rxHelperFactoryProvider);
      this.offerDetailsPresenterProvider = MemoizedProvider.wrap(offerDetailsPresenterImplProvider);
    }

    private OfferDetailsFragment injectFragment(OfferDetailsFragment instance) {
      ScreenInjector.injectScreenViewTracker(instance, component.screenViewTracker.get());
      ScreenInjector.injectDeepLinkIntentDelegate(instance, component.deepLinkIntentDelegateFactory.get());

      OfferDetailsFragmentMembersInjector.injectHelper(instance, offerDetailsPresenterProvider.get());

      return instance;
    }

    @Override
    public void inject(OfferDetailsFragment mealsOfferDetailsFragment) {
      injectFragment(mealsOfferDetailsFragment);
    }
  }

  /**
   * This injects MealsHomeFragmentNew and LocationView from one set of providers. For a given
   * component, both targets draw on the same provider fields for navigators, trackers and
   * presenters.
   */
  private static final class MealsHomeComponent implements MealsHomeSubcomponent {
    private final AppComponentImpl componentImpl;

    private final MealsHomeComponent self = this;

    private Provider<DineOutPresenter> dineOutPresenterProvider;

    private Provider<RestaurantDetailsPresenter> restaurantDetailsPresenterProvider;

    private Provider<SearchRadius> searchRadiusProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

    private Provider<CloseNavigator> closeNavigatorProvider;

    private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

    private Provider<MealsNavigator> mealsNavigatorProvider;

    private Provider<BannerTracker> bannerTrackerProvider;

    private Provider<BannerAnalytics> bannerAnalyticsProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<RewardsQrCodeUseCase> rewardsQrCodeUseCaseProvider;

    private Provider<ProductPurchaseNavigator> productPurchaseNavigatorProvider;

    private Provider<PizzaRatePlanProvider> pizzaRatePlanProvider;

    private Provider<PizzaDeliveryTrackerImpl> pizzaDeliveryTrackerImplProvider;

    private Provider<PizzaDeliveryTracker> pizzaDeliveryTrackerProvider;

    private Provider<PizzaPartnerViewModel> pizzaPartnerViewModelProvider;

    private Provider<ViewModel> pizzaPartnerViewModelProvider2;

    private Provider<LocationSelectViewModel> locationSelectViewModelProvider;

    private Provider<ViewModel> locationSelectViewModelProvider2;

    private Provider<Activity> activityProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsNavigator2> mealsNavigator2Provider;

    private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

    private Provider<UserLocationProvider> userLocationProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<LocationProviderImpl> locationProviderImplProvider;

    private Provider<LocationProvider> locationProviderProvider;

    private Provider<MealsLocationProvider> mealsLocationProviderProvider;

    private Provider<StoredRestaurantMapper> storedRestaurantMapperProvider;

    private Provider<RewardsNearbyRestaurantsUseCase> rewardsNearbyRestaurantsUseCaseProvider;

    private Provider<MealsHomeTrackerImpl> mealsHomeTrackerImplProvider;

    private Provider<MealsHomeTracker> mealsHomeTrackerProvider;

    private Provider<LocationObservableProvider> locationObservableProviderProvider;

    private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

    private Provider<PermissionResultHandler> permissionResultHandlerProvider;

    private Provider<DineOutPresenterImpl> dineOutPresenterImplProvider;

    private Provider<MealsBannerTrackerImpl> mealsBannerTrackerImplProvider;

    private Provider<MealsBannerTracker> mealsBannerTrackerProvider;

    private Provider<RestaurantDetailsPresenterImpl> restaurantDetailsPresenterImplProvider;

    private MealsHomeComponent(
        AppComponentImpl componentImpl,
        FragmentModule appModule) {
      this.componentImpl = componentImpl;

      initialize(appModule);
    }

    private void initialize(final FragmentModule appModule) {
      this.activityProvider = MemoizedProvider.wrap(FragmentModule_ProvideActivityFactory.create(appModule));
      this.rxHelperFactoryProvider = MemoizedProvider.wrap(ProvideRxHelperFactoryFactory.create(activityProvider, componentImpl.activityRxHelperFactory));
      this.coreNavigatorProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activityProvider, componentImpl.navigatorFactory));
      this.mealsNavigator2Provider = MealsNavigator2_Factory.create(activityProvider, coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.mealsBaseNavigatorProvider = MemoizedProvider.wrap(mealsNavigator2Provider);
      this.userLocationProvider = UserLocationProvider_Factory.create(componentImpl.userLocationRepository);
      this.permissionProviderImplProvider = PermissionProviderImpl_Factory.create(activityProvider, PermissionStatusMapper_Factory.create(), PermissionRequestCodes_Factory.create(), componentImpl.permissionStore);
      this.permissionProviderProvider = MemoizedProvider.wrap(permissionProviderImplProvider);
      this.permissionRequesterProvider = PermissionRequester_Factory.create(permissionProviderProvider);
      // The location provider reads the activity, the user location, permission requester and
      // permission provider from this component. The rest come from the application component. All
      // four local fields must be assigned above.
      this.locationProviderImplProvider = LocationProviderImpl_Factory.create(activityProvider, componentImpl.locationManager, componentImpl.trackingStarter, componentImpl.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProviderProvider, componentImpl.schedulerProvider);
      this.locationProviderProvider = MemoizedProvider.wrap(locationProviderImplProvider);
      this.mealsLocationProviderProvider = MealsLocationProvider_Factory.create(componentImpl.locationOptions);
      this.storedRestaurantMapperProvider = StoredRestaurantMapper_Factory.create(componentImpl.stringResolver);
      this.rewardsNearbyRestaurantsUseCaseProvider = RewardsNearbyRestaurantsUseCase_Factory.create(componentImpl.restaurantService, NearbyRestaurantMapper_Factory.create(), storedRestaurantMapperProvider);
      this.mealsHomeTrackerImplProvider = MealsHomeTrackerImpl_Factory.create(componentImpl.analyticsTracker, componentImpl.screenViewTracker, componentImpl.swrveEventTracker, componentImpl.attributionTracker);
      this.mealsHomeTrackerProvider = MemoizedProvider.wrap(mealsHomeTrackerImplProvider);
      // This combines the saved meals location (mealsLocationProviderProvider) with the device
      // location (locationProviderProvider). Both must already be assigned.
      this.locationObservableProviderProvider = LocationObservableProvider_Factory.create(mealsLocationProviderProvider, locationProviderProvider, componentImpl.schedulerProvider);
      this.notificationPermissionCheckerProvider = NotificationPermissionChecker_Factory.create(componentImpl.applicationRepository);
      this.permissionResultHandlerProvider = PermissionResultHandler_Factory.create(componentImpl.applicationRepository);
      this.dineOutPresenterImplProvider = DineOutPresenterImpl_Factory.create(rxHelperFactoryProvider, mealsBaseNavigatorProvider, componentImpl.mealsRepository, locationProviderProvider, permissionProviderProvider, mealsLocationProviderProvider, rewardsNearbyRestaurantsUseCaseProvider, mealsHomeTrackerProvider, locationObservableProviderProvider, componentImpl.accountTypeProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, permissionRequesterProvider);
      this.dineOutPresenterProvider = MemoizedProvider.wrap(dineOutPresenterImplProvider);
      this.mealsBannerTrackerImplProvider = MealsBannerTrackerImpl_Factory.create(componentImpl.analyticsTracker);
      this.mealsBannerTrackerProvider = MemoizedProvider.wrap(mealsBannerTrackerImplProvider);
      // This reads mealsBannerTrackerProvider (565), so the banner tracker must be set first.
      this.restaurantDetailsPresenterImplProvider = RestaurantDetailsPresenterImpl_Factory.create(rxHelperFactoryProvider, mealsBaseNavigatorProvider, componentImpl.accountTypeProvider, componentImpl.clock, componentImpl.mealsContentRepository, mealsBannerTrackerProvider, componentImpl.schedulerProvider);
      this.restaurantDetailsPresenterProvider = MemoizedProvider.wrap(restaurantDetailsPresenterImplProvider);
      // The search radius factory takes no dependencies, so this line could sit anywhere in the
      // method.
      this.searchRadiusProvider = MemoizedProvider.wrap(SearchRadiusFactory.create());
      this.fragmentProvider = MemoizedProvider.wrap(FragmentModule_ProvideFragmentFactory.create(appModule));
      this.fragmentCoreNavigatorProvider = FragmentCoreNavigator_Factory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = MemoizedProvider.wrap(FragmentModule_ProvideCloseNavigatorFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = MemoizedProvider.wrap(fragmentMealsNavigatorProvider);
      this.bannerTrackerProvider = BannerTracker_Factory.create(componentImpl.analyticsTracker);
      this.bannerAnalyticsProvider = MemoizedProvider.wrap(bannerTrackerProvider);
      this.signOutInProgressCheckerProvider = MemoizedProvider.wrap(ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, componentImpl.signOutStateProvider));
      this.rewardsQrCodeUseCaseProvider = RewardsQrCodeUseCase_Factory.create(componentImpl.rewardsRepository, componentImpl.rewardsPreferences);
      this.productPurchaseNavigatorProvider = ProductPurchaseNavigator_Factory.create(coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.pizzaRatePlanProvider = PizzaRatePlanProvider_Factory.create(componentImpl.remoteConfigProvider);
      this.pizzaDeliveryTrackerImplProvider = PizzaDeliveryTrackerImpl_Factory.create(componentImpl.analyticsTracker);
      this.pizzaDeliveryTrackerProvider = MemoizedProvider.wrap(pizzaDeliveryTrackerImplProvider);
      // The pizza partner view model reads mealsNavigatorProvider (573) and
      // signOutInProgressCheckerProvider (576). That is why it follows the fragment navigator
      // chain and not the earlier activity-only lines.
      this.pizzaPartnerViewModelProvider = PizzaPartnerViewModel_Factory.create(componentImpl.dispatcherProvider, componentImpl.membershipRepository, rewardsQrCodeUseCaseProvider, productPurchaseNavigatorProvider, pizzaRatePlanProvider, pizzaDeliveryTrackerProvider, mealsNavigatorProvider, signOutInProgressCheckerProvider);
      this.pizzaPartnerViewModelProvider2 = MemoizedProvider.wrap(pizzaPartnerViewModelProvider);
      this.locationSelectViewModelProvider = LocationSelectViewModel_Factory.create(componentImpl.dispatcherProvider, permissionProviderProvider, permissionRequesterProvider, locationProviderProvider, mealsBaseNavigatorProvider, rewardsNearbyRestaurantsUseCaseProvider, componentImpl.stringResolver, mealsLocationProviderProvider, mealsHomeTrackerProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, signOutInProgressCheckerProvider);
      this.locationSelectViewModelProvider2 = MemoizedProvider.wrap(locationSelectViewModelProvider);
    }

    /**
     * Two members are injected here: a factory built by createHomePresenter and a view model
     * factory built by createPresenterFactory. Both are new for each call.
     */
    private MealsHomeFragmentNew injectFragment(MealsHomeFragmentNew instance) {
      ScreenInjector.injectScreenViewTracker(instance, componentImpl.screenViewTracker.get());
      ScreenInjector.injectDeepLinkIntentDelegate(instance, componentImpl.deepLinkIntentDelegateFactory.get());

      MealsHomeFragmentInjector.injectMealsRepository(instance, createHomePresenter());
      MealsHomeFragmentInjector.injectViewModelFactory(instance, createPresenterFactory());

      return instance;
    }

    /**
     * Every injection of MealsHomeFragmentNew builds a new MealsBannerViewModelFactory with `new`.
     * Its MealsBannerHandler, MembershipStatusProvider and ProductPurchaseNavigator are built the
     * same way, so two fragments never share these objects. They do share whatever the provider
     * fields return.
     */
    private MealsBannerViewModelFactory createHomePresenter() {
      return new MealsBannerViewModelFactory(componentImpl.dispatcherProvider.get(), createSearchPresenter(), createAnalyticsTracker(), componentImpl.stringResolver.get(), mealsNavigatorProvider.get(), mealsHomeTrackerProvider.get(), createLocationSearchPresenter(), bannerAnalyticsProvider.get(), signOutInProgressCheckerProvider.get());
    }

    private MealsBannerHandler createSearchPresenter() {
      return new MealsBannerHandler(componentImpl.mealsContentRepository.get(), mealsBannerTrackerProvider.get());
    }

    private ProductPurchaseNavigator createLocationSearchPresenter() {
      return new ProductPurchaseNavigator(coreNavigatorProvider.get(), componentImpl.getAccountTypeProvider());
    }

    // View models handed to the fragment's view model factory, keyed by their class.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelFactoryMap() {
      // The keys are the base or list types, not the classes the providers build.
      // PizzaPartnerViewModel is filed under PartnerBaseViewModel.class, and
      // LocationSelectViewModel under RestaurantListViewModel.class. A lookup keyed by the
      // concrete view model class will not match either entry, so a rename or new view model needs
      // its key changed here too.
      return MapFactory.mapOf(PartnerBaseViewModel.class, pizzaPartnerViewModelProvider2, RestaurantListViewModel.class, locationSelectViewModelProvider2);
    }

    private DaggerViewModelFactory createPresenterFactory() {
      // A new map and factory are built on each injection. The map's entries are the provider
      // fields, not view model instances.
      return new DaggerViewModelFactory(createViewModelFactoryMap());
    }

    private MembershipStatusProvider createAnalyticsTracker() {
      // The StatusMapper, InjectedService and DateFormatter passed here are created with `new` on
      // each call. Only the clock and network information come from the application component's
      // providers.
      return new MembershipStatusProvider(componentImpl.getAccountTypeProvider(), componentImpl.getMembershipRepository(), new StatusMapper(), new InjectedService(), componentImpl.clock.get(), new DateFormatter(), componentImpl.getUserLocationSettings(), componentImpl.networkInformationProvider.get());
    }

    @Override
    public void inject(MealsHomeFragmentNew mealsHomeFragmentNew) {
      injectFragment(mealsHomeFragmentNew);
    }

    @Override
    public void inject(LocationView locationView) {
      injectLocationView(locationView);
    }

    /**
     * This shares dineOutPresenterProvider and restaurantDetailsPresenterProvider with the rest of
     * this component, unlike the home fragment's factory objects, which are rebuilt per call.
     */
    private LocationView injectLocationView(LocationView instance) {
      ScreenInjector.injectScreenViewTracker(instance, componentImpl.screenViewTracker.get());
      ScreenInjector.injectDeepLinkIntentDelegate(instance, componentImpl.deepLinkIntentDelegateFactory.get());

      LocationView_MembersInjector.injectImageLoader(instance, componentImpl.imageLoader.get());
      LocationView_MembersInjector.injectDineOutPresenter(instance, dineOutPresenterProvider.get());
      LocationView_MembersInjector.injectRestaurantDetailsPresenter(instance, restaurantDetailsPresenterProvider.get());
      LocationView_MembersInjector.injectSearchRadius(instance, searchRadiusProvider.get());

      return instance;
    }
  }

  /**
   * This injects MealsMapView. No screen view tracker or deep link delegate is injected here, only
   * the presenter and image loader.
   */
  private static final class MealsMapComponent implements MealsMapViewSubcomponent {
    private final AppComponentImpl componentImpl;

    private final MealsMapComponent self = this;

    private Provider<Activity> activityProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<MapAnalyticsTracker> mapAnalyticsTrackerProvider;

    private Provider<MapAnalytics> mapAnalyticsProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsNavigator2> mealsNavigator2Provider;

    private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

    private Provider<UserLocationProvider> userLocationProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<LocationProviderImpl> locationProviderImplProvider;

    private Provider<LocationProvider> locationProviderProvider;

    private MealsMapComponent(
        AppComponentImpl componentImpl,
        ActivityModule appModule) {
      this.componentImpl = componentImpl;

      initialize(appModule);
    }

    private void initialize(final ActivityModule appModule) {
      this.activityProvider = MemoizedProvider.wrap(ActivityModule_ProvideActivityFactory.create(appModule));
      this.rxHelperFactoryProvider = MemoizedProvider.wrap(ProvideRxHelperFactoryFactory.create(activityProvider, componentImpl.activityRxHelperFactory));
      this.mapAnalyticsTrackerProvider = MapAnalyticsTracker_Factory.create(componentImpl.analyticsTracker, componentImpl.swrveEventTracker, componentImpl.clock);
      this.mapAnalyticsProvider = MemoizedProvider.wrap(mapAnalyticsTrackerProvider);
      this.coreNavigatorProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activityProvider, componentImpl.navigatorFactory));
      this.mealsNavigator2Provider = MealsNavigator2_Factory.create(activityProvider, coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.mealsBaseNavigatorProvider = MemoizedProvider.wrap(mealsNavigator2Provider);
      this.userLocationProvider = UserLocationProvider_Factory.create(componentImpl.userLocationRepository);
      this.permissionProviderImplProvider = PermissionProviderImpl_Factory.create(activityProvider, PermissionStatusMapper_Factory.create(), PermissionRequestCodes_Factory.create(), componentImpl.permissionStore);
      this.permissionProviderProvider = MemoizedProvider.wrap(permissionProviderImplProvider);
      this.permissionRequesterProvider = PermissionRequester_Factory.create(permissionProviderProvider);
      this.locationProviderImplProvider = LocationProviderImpl_Factory.create(activityProvider, componentImpl.locationManager, componentImpl.trackingStarter, componentImpl.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProviderProvider, componentImpl.schedulerProvider);
      this.locationProviderProvider = MemoizedProvider.wrap(locationProviderImplProvider);
    }

    private SaveMapLocation createLocationProvider() {
      return new SaveMapLocation(componentImpl.mealsRepository.get());
    }

    private RestaurantsNearbyUseCase createRouteHelper() {
      return new RestaurantsNearbyUseCase(componentImpl.clock.get(), componentImpl.restaurantService.get(), new LocationMapper());
    }

    /**
     * A new RestaurantMapPresenter is built for each injected MealsMapView. It also gets a new
     * SaveMapLocation and RestaurantsNearbyUseCase from the two helpers above. Only the rx helper,
     * analytics, navigator and location provider come from this component's provider fields.
     */
    private RestaurantMapPresenter createMapPresenter() {
      return new RestaurantMapPresenter(rxHelperFactoryProvider.get(), mapAnalyticsProvider.get(), mealsBaseNavigatorProvider.get(), createLocationProvider(), createRouteHelper(), componentImpl.intentSource.get(), locationProviderProvider.get());
    }

    /**
     * The presenter is built before the image loader is injected, so any failure while building it
     * leaves both members unset.
     */
    private MealsMapView injectView(MealsMapView instance) {
      MealsMapView_MembersInjector.injectPresenter(instance, createMapPresenter());
      MealsMapView_MembersInjector.injectImageLoader(instance, componentImpl.imageLoader.get());

      return instance;
    }

    @Override
    public void inject(MealsMapView mapView) {
      injectView(mapView);
    }
  }

  /**
   * This injects ContactDialog with warning actions only. The ActivityModule is accepted but not
   * used to build anything.
   */
  private static final class MealsSubcomponentImpl implements MealsWarningSubcomponent {
    private final AppComponentImpl componentImpl;

    private final MealsSubcomponentImpl self = this;

    private Provider<MealsWarningTracker> mealsWarningTrackerProvider;

    private Provider<MealsWarningActions> mealsWarningActionsProvider;

    private MealsSubcomponentImpl(
        AppComponentImpl componentImpl,
        ActivityModule appModule) {
      this.componentImpl = componentImpl;

      initialize(appModule);
    }

    private void initialize(final ActivityModule appModule) {
      // The tracker reads only application-level trackers, so its order relative to other lines
      // does not matter.
      this.mealsWarningTrackerProvider = TwoDependencyFactory.create(componentImpl.analyticsTracker, componentImpl.screenViewTracker);
      this.mealsWarningActionsProvider = MemoizedProvider.wrap(mealsWarningTrackerProvider);
    }

    private ContactDialog injectDialog(ContactDialog instance) {
      ContactDialog_MembersInjector.injectWarningActions(instance, mealsWarningActionsProvider.get());

      return instance;
    }

    @Override
    public void inject(ContactDialog dialog) {
      injectDialog(dialog);
    }
  }

  /**
   * This takes its navigator and view model factory from the MoviesViewModelComponent it is given,
   * not from providers of its own. That component must be fully built before this one injects.
   */
  private static final class NearestCinemasComponent implements NearestCinemasSubcomponent {
    private final AppComponentImpl component;

    private final MoviesViewModelComponent fragmentComponent;

    private final NearestCinemasComponent self = this;

    private NearestCinemasComponent(
        AppComponentImpl component,
        MoviesViewModelComponent fragmentComponent) {
      this.component = component;
      this.fragmentComponent = fragmentComponent;
    }

    /**
     * The base presenter comes from the application component. The two movie members come from
     * fragmentComponent.
     */
    private NearestCinemasActivity injectActivity(NearestCinemasActivity instance) {
      PresenterInjector.injectPresenter(instance, component.coreActivityDelegateFactory.get());

      MoviesActivityInjector.injectNavigator(instance, this.fragmentComponent.filmDetailsUseCaseProvider.get());
      NearestCinemasActivityMembersInjector.injectViewModelFactory(instance, this.fragmentComponent.buildMembershipDependencies());

      return instance;
    }

    @Override
    public void inject(NearestCinemasActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * This injects LocationDetailsFragment. The location reader and saver are both built from
   * component.locationOptions, so they work on the same source of location options.
   */
  private static final class LocationDetailsComponent implements LocationDetailsSubcomponent {
    private final AppComponentImpl component;

    private final LocationDetailsComponent self = this;

    private Provider<MealsLocationProvider> mealsLocationProviderProvider;

    private Provider<MealsLocationSaver> mealsLocationSaverProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsNavigator2> mealsNavigator2Provider;

    private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

    private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

    private Provider<CloseNavigator> closeNavigatorProvider;

    private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

    private Provider<MealsNavigator> mealsNavigatorProvider;

    private Provider<LocationDetailsAnalytics> locationDetailsAnalyticsProvider;

    private Provider<LocationDetailsActions> locationDetailsActionsProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<LocationSelectionPresenterImpl> locationSelectionPresenterImplProvider;

    private Provider<LocationSelectionPresenter> locationSelectionPresenterProvider;

    private LocationDetailsComponent(
        AppComponentImpl component,
        FragmentModule appModule) {
      this.component = component;

      initialize(appModule);
    }

    private void initialize(final FragmentModule appModule) {
      this.mealsLocationProviderProvider = MealsLocationProvider_Factory.create(component.locationOptions);
      this.mealsLocationSaverProvider = SourceWrapperFactory.create(component.locationOptions);
      // fragmentProvider and activityProvider must be set before the navigator lines below, which
      // read them.
      this.fragmentProvider = MemoizedProvider.wrap(FragmentModule_ProvideFragmentFactory.create(appModule));
      this.activityProvider = MemoizedProvider.wrap(FragmentModule_ProvideActivityFactory.create(appModule));
      this.coreNavigatorProvider = MemoizedProvider.wrap(ProvideCoreNavigatorFactory.create(activityProvider, component.navigatorFactory));
      this.mealsNavigator2Provider = MealsNavigator2_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = MemoizedProvider.wrap(mealsNavigator2Provider);
      this.fragmentCoreNavigatorProvider = FragmentCoreNavigator_Factory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = MemoizedProvider.wrap(FragmentModule_ProvideCloseNavigatorFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = MemoizedProvider.wrap(fragmentMealsNavigatorProvider);
      this.locationDetailsAnalyticsProvider = SettingsFactory.create(component.screenViewTracker, component.analyticsTracker);
      this.locationDetailsActionsProvider = MemoizedProvider.wrap(locationDetailsAnalyticsProvider);
      this.rxHelperFactoryProvider = MemoizedProvider.wrap(ProvideRxHelperFactoryFactory.create(activityProvider, component.activityRxHelperFactory));
      // The presenter reads the reader, saver, navigator, actions and rx helper. All five must be
      // assigned on the lines above.
      this.locationSelectionPresenterImplProvider = LocationSelectionPresenterImpl_Factory.create(mealsLocationProviderProvider, mealsLocationSaverProvider, mealsNavigatorProvider, locationDetailsActionsProvider, rxHelperFactoryProvider);
      this.locationSelectionPresenterProvider = MemoizedProvider.wrap(locationSelectionPresenterImplProvider);
    }

    private LocationDetailsFragment injectFragment(LocationDetailsFragment instance) {
      ScreenInjector.injectScreenViewTracker(instance, component.screenViewTracker.get());
      ScreenInjector.injectDeepLinkIntentDelegate(instance, component.deepLinkIntentDelegateFactory.get());

      LocationDetailsFragment_MembersInjector.injectPresenter(instance, this.locationSelectionPresenterProvider.get());

      return instance;
    }

    @Override
    public void inject(LocationDetailsFragment locationDetailsFragment) {
      injectFragment(locationDetailsFragment);
    }
  }
}
