package app.di5;

import android.app.Activity;

import app.account4.StateFactory;
import app.account4.UserLocationProvider;
import melnorex.ActivityModule;
import melnorex.ActivityProviderFactory;
import melnorex.ActivityRouterFactory;
import melnorex.FragmentModule;
import melnorex.FragmentPresenterFactory;
import melnorex.HostActivityFactory;
import melnorex.HostFragmentFactory;
import melnorex.HostRouterFactory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import restaurant.availability.ExclusionDateMapper;
import restaurant.availability.OfferAvailabilityBuilder;
import restaurant.availability.OfferAvailabilityMapper;
import app.banner.BannerAnalytics;
import app.banner.BannerTracker;
import banner.BannerTrackerFactory;
import app.base.ActivitySubcomponent;
import app.base.BaseActivity;
import base.BaseFragmentInjector;
import app.base.PresenterInjector;
import app.meals.mapper.MealsCardMapper;
import app.meals.mapper.RestaurantBrandMapper;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment;
import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity;
import com.talmetec.meals.feature.membership.ui.MemberCardFragment;
import com.talmetec.meals.feature.restaurant.ui.RestaurantDetailsFragment;
import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment;
import com.talmetec.meals.feature.search.ui.MealsSearchFragment;
import app.navigation2.CloseNavigator;
import app.navigation2.CoreNavigator;
import app.navigation2.FragmentCoreNavigator;
import app.navigation2.ScreenPresenterFactory;
import deeplink.DeepLinkActivityInjector;
import app.deeplink2.DeepLinkSubcomponent;
import app.restaurant.RestaurantAnalyticsTracker;
import app.restaurant.RestaurantDetailsAnalytics;
import detailsanalytics.RestaurantDetailsAnalyticsFactory;
import payment.di.HowManyDiningEvents;
import payment.di.HowManyDiningTracker;
import payment.di.PaymentFactory;
import valdeno.ValdeNoFormFragmentMembersInjector;
import dinerscountdi.ValdeNoSubcomponent;
import restaurant.RestaurantViewModelFactory;
import app.mealsearch.RestaurantSearchMapper;
import app.exclusions.viewmodel.ExclusionsViewModelFactory;
import app.account2.AccountStoreFactory;
import app.account2.OfferExclusionsAnalytics;
import app.account2.OfferExclusionsAnalyticsImpl;
import torveria.RestaurantExclusionsSubcomponent;
import app.exclusions.RestaurantExclusionsActivityInjector;
import app.core2.CurrentTimeTicker;
import app.core2.LocationPresenterFactory;
import location.LocationProvider;
import app.core2.LocationProviderImpl;
import app.core2.LocationServiceFactory;
import app.core2.LocationStoreFactory;
import location.PermissionProvider;
import app.core2.PermissionProviderImpl;
import app.core2.PermissionRequester;
import app.core2.PresenterStateFactory;
import app.core2.TimeSourceFactory;
import app.mapper.LocationMapper;
import app.data.injection.AdapterFactory;
import app.data.injection.MealsCardLoader;
import app.data.injection.MealsLocationProvider;
import app.data.injection.MealsLocationSaver;
import app.data.injection.MealsPlacesSearch;
import app.data.injection.PlaceDetailsFetcher;
import app.data.injection.ReaderFactory;
import app.data.injection.RestaurantsNearbyUseCase;
import app.data.injection.SourceWrapperFactory;
import app.data.injection.TrackerFactory;
import mealssearch.MealsSearchSource;
import mealssearch.MealsSearchSourceFactory;
import meals.search3.MealsSearchViewModel;
import mealssearch.MealsSearchViewModelFactory;
import mealssearchdi.MealsSearchSubcomponent;
import mealssearchdi.PlacesSearchFactory;
import mealssearchui.MealsSearchInjector;
import meals.search2.SearchViewModel;
import membercard.CurrentTimeTickerFactory;
import app.di5.MemberCardSubcomponent;
import membercard.MemberCardFragmentInjector;
import app.membership.MembershipViewModelFactory;
import app.dining.MembershipCardTracker;
import app.dining.MembershipCardTracking;
import membershiptracking.MembershipCardTrackingFactory;
import app.injection.messaging.FirebaseMessagingServiceInjector;
import app.injection.messaging.MessagingSubcomponent;
import meals.navigation.FragmentMealsNavigator;
import navigation.MealsActivityNavigator;
import navigation.MealsActivityNavigatorFactory;
import meals.navigation.MealsBaseNavigator;
import meals.navigation.MealsNavigator;
import navigation.MealsNavigatorFactory;
import meals.pizzadelivery.PizzaDeliveryOfferSelector;
import pizzadelivery.PizzaDeliveryOfferSelectorFactory;
import app.location.PlacesSearchRepository;
import places.PlacesSearchRepositoryFactory;
import app.location.PlacesSearchRepositoryImpl;
import app.events.ProductPurchaseNavigator;
import restaurant.details.AccountStateUseCase;
import restaurant.details.RestaurantDetailsViewModelFactory;
import restaurantdetailsdi.RestaurantDetailsSubcomponent;
import restaurantdetailsui.RestaurantDetailsFragmentInjector;
import app.meals.mapping.RestaurantAddressMapper;
import app.meals.mapping.RestaurantModelMapper;
import app.meals.mapping.RestaurantUiMapper;
import melnerel.ui.MelneRelInjector;
import melnerel.ui.MelneRelViewModel;
import melnerel.MelneRelViewModelImpl;
import melnerel.MelneRelViewModelImplFactory;
import restaurantselectordi.MelneRelSubcomponent;
import app.restaurant2.NearbyRestaurantsUseCase;
import app.restaurant2.RestaurantDetailUseCase;
import app.restaurant2.RestaurantSearchUseCase;
import app.restaurant2.RewardsCalculatorFactory;
import app.restaurant2.RewardsQrCodeUseCase;
import app.restaurant2.RewardsTrackerFactory;
import scoping.CachedProvider;
import app.di.presenter.PresenterFactory;
import app.di.presenter.MelneRelTracker;
import app.di.presenter.MelneRelTrackerImpl;
import app.core.mvp.SignOutInProgressChecker;
import app.restaurants.offers.StoredRestaurantMapper;
import dalretec.StoredRestaurantMapperFactory;
import app.config3.DateFormatter;
import util.MapBuilder;
import app.viewmodel.DaggerViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

// Subcomponents of the application component that inject the messaging service, activities and
// fragments and wire their view models together.
public final class DaggerAppComponent {

    /**
     * Injects the messaging service using only bindings from the application component. It holds
     * no providers of its own, so every inject reads whatever those application-level providers
     * give at that moment.
     */
    private static final class MessagingServiceSubcomponent implements MessagingSubcomponent {
        private final AppComponentImpl component;

        private final MessagingServiceSubcomponent self = this;

        private MessagingServiceSubcomponent(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Sets the messaging channel first and the notification handler second, then returns the
         * same instance it was given. Both values are fetched with get() during the call, so
         * nothing is kept between injections.
         */
        private MeerkatFirebaseMessagingService injectService(MeerkatFirebaseMessagingService instance) {
            FirebaseMessagingServiceInjector.injectMessagingChannel(instance, component.applicationRepository.get());
            FirebaseMessagingServiceInjector.injectNotificationHandler(instance, component.pushRegistrationIdSetter.get());
            return instance;
        }

        @Override
        public void inject(MeerkatFirebaseMessagingService service) {
            injectService(service);
        }
    }

    /**
     * Injects the deep-link activity with the shared activity presenter and the route controller.
     * Both come from the application component, so this subcomponent keeps no per-activity state.
     */
    private static final class DeepLinkSubcomponentImpl implements DeepLinkSubcomponent {
        private final AppComponentImpl component;

        private final DeepLinkSubcomponentImpl self = this;

        private DeepLinkSubcomponentImpl(
                AppComponentImpl component,
                ActivityModule activityModule) {
            this.component = component;
        }

        /**
         * Presenter first, then route. Each value is a fresh get() on an application-level
         * provider, taken when inject runs.
         */
        private DeepLinkActivity injectActivity(DeepLinkActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            DeepLinkActivityInjector.injectRoute(activity, component.deepLinkControllerFactory.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Used for activities that need only the base presenter. No screen-specific factory is
     * injected here.
     */
    private static final class BaseActivitySubcomponent implements ActivitySubcomponent {
        private final AppComponentImpl component;

        private final BaseActivitySubcomponent self = this;

        private BaseActivitySubcomponent(
                AppComponentImpl component,
                ActivityModule activityModule) {
            this.component = component;
        }

        /**
         * Only the presenter is set. Any other member the activity declares is left as the
         * activity itself set it.
         */
        private BaseActivity injectBaseActivity(BaseActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            return activity;
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }
    }

    /**
     * Wires the exclusions screen. Providers are built once in the constructor. The view-model
     * factory and its helper mappers are built new on every inject call.
     */
    private static final class RestaurantExclusionsSubcomponentImpl implements RestaurantExclusionsSubcomponent {
        private final AppComponentImpl appComponent;

        private final RestaurantExclusionsSubcomponentImpl self = this;

        private Provider<OfferExclusionsAnalyticsImpl> offerExclusionsAnalyticsImplProvider;

        private Provider<OfferExclusionsAnalytics> offerExclusionsAnalyticsProvider;

        private Provider<Activity> activityProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<PermissionProviderImpl> permissionProviderImplProvider;

        private Provider<PermissionProvider> permissionProvider;

        private Provider<PermissionRequester> permissionRequesterProvider;

        private Provider<LocationProviderImpl> locationProviderImplProvider;

        private Provider<LocationProvider> locationProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private RestaurantExclusionsSubcomponentImpl(
                AppComponentImpl appComponent,
                ActivityModule activityModule) {
            this.appComponent = appComponent;

            // Must run in the constructor, before any inject call. The create methods below call
            // get() on the provider fields, and those fields are null until initialize has
            // assigned them.
            initialize(activityModule);
        }

        /**
         * Returns a new mapper on every call, so each injected activity gets its own instance.
         * Only the string resolver is shared.
         */
        private OfferAvailabilityMapper createProductsRepository() {
            return new OfferAvailabilityMapper(appComponent.stringResolver.get());
        }

        private ExclusionDateMapper createFiltersHelper() {
            return new ExclusionDateMapper(appComponent.temporalFormatter.get());
        }

        /**
         * Returns a new use case with a new LocationMapper on each call. The clock and restaurant
         * service come from the application component.
         */
        private RestaurantsNearbyUseCase createOptionsGateway() {
            return new RestaurantsNearbyUseCase(appComponent.clock.get(), appComponent.restaurantService.get(), new LocationMapper());
        }

        /**
         * Order matters. Each create or cache call reads the fields passed to it at that moment,
         * so a field must be assigned before any line that passes it. For example,
         * activityProvider is set before the core navigator, the permission provider and the
         * location service, all of which take it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.offerExclusionsAnalyticsImplProvider = AccountStoreFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker);
            // Code below receives the interface-typed field, which wraps the implementation
            // provider in CachedProvider.cache. The implementation field is read only here.
            this.offerExclusionsAnalyticsProvider = CachedProvider.cache(offerExclusionsAnalyticsImplProvider);
            this.activityProvider = CachedProvider.cache(ActivityProviderFactory.create(activityModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            // Unlike most fields in this method, the user location provider is not wrapped in
            // CachedProvider.cache.
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            // The time source and presenter state are made by calling their factories inline. They
            // are not stored in fields, so they are not reachable from the rest of this
            // subcomponent.
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = CachedProvider.cache(permissionProviderImplProvider);
            // The requester and the location service on the next line both get this same
            // permissionProvider field, so they draw from one wrapped source.
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            // Takes eight inputs. userLocationProvider and permissionRequesterProvider must
            // already be assigned above, or this call would capture null.
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManager, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = CachedProvider.cache(locationProviderImplProvider);
            // Depends on coreNavigatorProvider, so it has to come after that field is set.
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
        }

        private RestaurantExclusionsActivity injectRestaurantExclusionsActivity(
                RestaurantExclusionsActivity restaurantExclusionsActivity) {
            // The base presenter is injected before the screen's view-model factory, the same
            // order the other activity subcomponents use.
            PresenterInjector.injectPresenter(restaurantExclusionsActivity, appComponent.coreActivityDelegateFactory.get());
            RestaurantExclusionsActivityInjector.injectFactory(restaurantExclusionsActivity, createExclusionsPresenter());
            return restaurantExclusionsActivity;
        }

        /**
         * Every argument is evaluated when this runs, left to right: provider get() calls and new
         * helper objects alike. The order must match the ExclusionsViewModelFactory constructor.
         */
        private ExclusionsViewModelFactory createExclusionsPresenter() {
            return new ExclusionsViewModelFactory(appComponent.dispatcherProvider.get(), offerExclusionsAnalyticsProvider.get(), createFiltersHelper(), createProductsRepository(), createOptionsGateway(), coreNavigatorProvider.get(), appComponent.stringResolver.get(), locationProvider.get(), signOutInProgressCheckerProvider.get());
        }

        @Override
        public void inject(RestaurantExclusionsActivity restaurantExclusionsActivity) {
            injectRestaurantExclusionsActivity(restaurantExclusionsActivity);
        }
    }

    /**
     * Wires the meals search screen. The view model is reached through a DaggerViewModelFactory
     * whose map holds a single entry.
     */
    private static final class MealsSearchSubcomponentImpl implements MealsSearchSubcomponent {
        private final AppComponentImpl appComponent;

        private final MealsSearchSubcomponentImpl self = this;

        private Provider<PlaceDetailsFetcher> placeDetailsFetcherProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private Provider<MealsSearchViewModel> mealsSearchViewModelProvider;

        private Provider<SearchAnalyticsImpl> searchAnalyticsImplProvider;

        private Provider<SearchAnalytics> searchAnalyticsProvider;

        private Provider<RestaurantSearchUseCase> restaurantSearchUseCaseProvider;

        private Provider<PlacesSearchRepositoryImpl> placesSearchRepositoryImplProvider;

        private Provider<PlacesSearchRepository> placesSearchRepositoryProvider;

        private Provider<MealsPlacesSearch> mealsPlacesSearchProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<Activity> activityProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<MealsLocationProvider> mealsLocationProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<PermissionProviderImpl> permissionProviderImplProvider;

        private Provider<PermissionProvider> permissionProvider;

        private Provider<PermissionRequester> permissionRequesterProvider;

        private Provider<LocationProviderImpl> locationProviderImplProvider;

        private Provider<LocationProvider> locationProvider;

        private Provider<MealsSearchSource> mealsSearchSourceProvider;

        private Provider<MealsLocationSaver> mealsLocationSaverProvider;

        private MealsSearchSubcomponentImpl(
                AppComponentImpl appComponent,
                FragmentModule fragmentModule) {
            this.appComponent = appComponent;

            // Must run before inject, because createViewModelFactory reads
            // mealsSearchViewModelProvider, which is null until initialize sets it.
            initialize(fragmentModule);
        }

        /**
         * Builds a new factory and a new map on each call, so each injected fragment gets its own
         * factory.
         */
        private DaggerViewModelFactory createViewModelFactory() {
            return new DaggerViewModelFactory(createViewModelProviders());
        }

        /**
         * Fields are assigned in dependency order, not declaration order.
         * placeDetailsFetcherProvider and signOutInProgressCheckerProvider are declared first but
         * assigned near the end. What matters is that both are set before the view-model provider
         * line reads them.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.searchAnalyticsImplProvider = SearchAnalyticsFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker);
            this.searchAnalyticsProvider = CachedProvider.cache(searchAnalyticsImplProvider);
            this.restaurantSearchUseCaseProvider = RewardsTrackerFactory.create(appComponent.restaurantService);
            this.placesSearchRepositoryImplProvider = PlacesSearchRepositoryFactory.create(appComponent.placesRepository);
            // The places search binding takes the remote config provider together with the
            // implementation provider, and the result is cached. mealsPlacesSearchProvider on the
            // next line depends on it.
            this.placesSearchRepositoryProvider = CachedProvider.cache(PlacesSearchFactory.create(appComponent.remoteConfigProvider, placesSearchRepositoryImplProvider));
            this.mealsPlacesSearchProvider = ReaderFactory.create(placesSearchRepositoryProvider);
            // Both the fragment and its host activity come from the same fragment module. Every
            // navigator below is built on these two.
            this.fragmentProvider = CachedProvider.cache(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = CachedProvider.cache(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = CachedProvider.cache(mealsActivityNavigatorProvider);
            // Combines the activity-level core navigator with the host fragment. It must follow
            // both coreNavigatorProvider and fragmentProvider.
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = CachedProvider.cache(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            // The fragment navigator takes the cached base navigator and the close navigator, so
            // those two lines must stay above it.
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = CachedProvider.cache(fragmentMealsNavigatorProvider);
            this.mealsLocationProvider = AdapterFactory.create(appComponent.locationOptions);
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = CachedProvider.cache(permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManager, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = CachedProvider.cache(locationProviderImplProvider);
            // A new PizzaDeliveryOfferSelectorFactory is created inline and passed only to the
            // search source.
            this.mealsSearchSourceProvider = MealsSearchSourceFactory.create(PizzaDeliveryOfferSelectorFactory.create());
            this.mealsLocationSaverProvider = SourceWrapperFactory.create(appComponent.locationOptions);
            this.placeDetailsFetcherProvider = TrackerFactory.create(appComponent.placesRepository);
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
            // Eleven inputs, all assigned above. Unlike the restaurant selector's view model, this
            // provider is not wrapped in CachedProvider.cache.
            this.mealsSearchViewModelProvider = MealsSearchViewModelFactory.create(searchAnalyticsProvider, restaurantSearchUseCaseProvider, mealsPlacesSearchProvider, mealsNavigatorProvider, mealsLocationProvider, locationProvider, mealsSearchSourceProvider, mealsLocationSaverProvider, placeDetailsFetcherProvider, appComponent.dispatcherProvider, signOutInProgressCheckerProvider);
        }

        /**
         * Screen-view tracker and context observer are set first, then the view-model factory. The
         * other fragment subcomponents use the same order.
         */
        private MealsSearchFragment injectMealsSearchFragment(MealsSearchFragment mealsSearchFragment) {
            BaseFragmentInjector.injectScreenViewTracker(mealsSearchFragment, appComponent.screenViewTracker.get());
            BaseFragmentInjector.contextObserver(mealsSearchFragment, appComponent.deepLinkIntentDelegateFactory.get());
            MealsSearchInjector.injectViewModelFactory(mealsSearchFragment, createViewModelFactory());
            return mealsSearchFragment;
        }

        /**
         * The only key is SearchViewModel.class, so lookups in this map must use that class, not
         * MealsSearchViewModel.class. The raw (Provider) cast is needed because Java generics do
         * not let a Provider<MealsSearchViewModel> be assigned to Provider<ViewModel>. Any type
         * mismatch would show up only when the value is used.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>of(SearchViewModel.class, (Provider) mealsSearchViewModelProvider);
        }

        @Override
        public void inject(MealsSearchFragment mealsSearchFragment) {
            injectMealsSearchFragment(mealsSearchFragment);
        }
    }

    /**
     * Wires the diners count form. The navigators, tracker and sign-out checker are providers,
     * while the view-model factory and its helpers are built again on each inject.
     */
    private static final class ValdeNoSubcomponentImpl implements ValdeNoSubcomponent {
        private final AppComponentImpl appComponent;

        private final ValdeNoSubcomponentImpl self = this;

        private Provider<Fragment> fragmentProvider;

        private Provider<Activity> activityProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<HowManyDiningTracker> howManyDiningTrackerProvider;

        private Provider<HowManyDiningEvents> howManyDiningEventsProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private ValdeNoSubcomponentImpl(
                AppComponentImpl appComponent,
                FragmentModule fragmentModule) {
            this.appComponent = appComponent;

            initialize(fragmentModule);
        }

        /**
         * Arguments are evaluated left to right, so the two helper methods each build a new object
         * every time this factory is made.
         */
        private RestaurantViewModelFactory createDinersViewModel() {
            return new RestaurantViewModelFactory(appComponent.dispatcherProvider.get(), mealsNavigatorProvider.get(), howManyDiningEventsProvider.get(), createDinersRewardsUseCase(), createDinersPresenterHelper(), appComponent.firebaseEventsTracker.get(), signOutInProgressCheckerProvider.get());
        }

        private RestaurantSearchMapper createDinersPresenterHelper() {
            // Creates its own PizzaDeliveryOfferSelector directly rather than taking one from a
            // provider.
            return new RestaurantSearchMapper(new PizzaDeliveryOfferSelector());
        }

        private RestaurantDetailUseCase createDinersRewardsUseCase() {
            return new RestaurantDetailUseCase(appComponent.restaurantService.get());
        }

        /**
         * The navigator chain runs fragment, activity, core, activity-meals, base, fragment-core,
         * close, fragment-meals, meals. Each step needs the ones before it. The sign-out checker
         * needs the core navigator, so it comes last.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.fragmentProvider = CachedProvider.cache(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = CachedProvider.cache(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = CachedProvider.cache(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = CachedProvider.cache(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = CachedProvider.cache(fragmentMealsNavigatorProvider);
            this.howManyDiningTrackerProvider = PaymentFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker);
            // The interface field wraps the tracker implementation in CachedProvider.cache. The
            // view-model factory reads only the interface field.
            this.howManyDiningEventsProvider = CachedProvider.cache(howManyDiningTrackerProvider);
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
        }

        private ValdeNoFormFragment injectValdeNoFormFragment(
                ValdeNoFormFragment valdeNoFormFragment) {
            BaseFragmentInjector.injectScreenViewTracker(valdeNoFormFragment, appComponent.screenViewTracker.get());
            BaseFragmentInjector.contextObserver(valdeNoFormFragment, appComponent.deepLinkIntentDelegateFactory.get());
            ValdeNoFormFragmentMembersInjector.injectViewModelFactory(valdeNoFormFragment, createDinersViewModel());
            return valdeNoFormFragment;
        }

        @Override
        public void inject(ValdeNoFormFragment fragment) {
            injectValdeNoFormFragment(fragment);
        }
    }

    /**
     * Wires the member card screen. Membership tracking takes the location provider, so the
     * location chain is built before the tracker and the navigators.
     */
    private static final class MemberCardSubcomponentImpl implements MemberCardSubcomponent {
        private final AppComponentImpl appComponent;

        private final MemberCardSubcomponentImpl self = this;

        private Provider<Activity> activityProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<PermissionProviderImpl> permissionProviderImplProvider;

        private Provider<PermissionProvider> permissionProvider;

        private Provider<PermissionRequester> permissionRequesterProvider;

        private Provider<LocationProviderImpl> locationProviderImplProvider;

        private Provider<LocationProvider> locationProvider;

        private Provider<MembershipCardTracking> membershipCardTrackingProvider;

        private Provider<MembershipCardTracker> membershipCardTrackerProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<CurrentTimeTicker> currentTimeTickerProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private MemberCardSubcomponentImpl(
                AppComponentImpl appComponent,
                FragmentModule fragmentModule) {
            this.appComponent = appComponent;

            initialize(fragmentModule);
        }

        private RestaurantDetailUseCase createLoyaltyRepository() {
            return new RestaurantDetailUseCase(appComponent.restaurantService.get());
        }

        private RewardsQrCodeUseCase createRewardsRepository() {
            return new RewardsQrCodeUseCase(appComponent.rewardsRepository.get(), appComponent.authRepository.get());
        }

        private void initialize(final FragmentModule fragmentModule) {
            // Assigned first because the permission provider, the location service and later the
            // core navigator all take it.
            this.activityProvider = CachedProvider.cache(HostActivityFactory.create(fragmentModule));
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = CachedProvider.cache(permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManager, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = CachedProvider.cache(locationProviderImplProvider);
            // Takes locationProvider among eight inputs, so it must stay below the line that
            // assigns that field.
            this.membershipCardTrackingProvider = MembershipCardTrackingFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker, appComponent.userIdentityProvider, appComponent.userStore, appComponent.clock, appComponent.locationSettings, locationProvider);
            this.membershipCardTrackerProvider = CachedProvider.cache(membershipCardTrackingProvider);
            // The fragment provider is first needed by the fragment-core navigator, so it can be
            // assigned this late.
            this.fragmentProvider = CachedProvider.cache(HostFragmentFactory.create(fragmentModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = CachedProvider.cache(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = CachedProvider.cache(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = CachedProvider.cache(fragmentMealsNavigatorProvider);
            // The ticker is cached and built from the shared clock and scheduler provider.
            this.currentTimeTickerProvider = CachedProvider.cache(CurrentTimeTickerFactory.create(appComponent.clock, appComponent.schedulerProvider));
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
        }

        private MemberCardFragment injectMemberCardFragment(
                MemberCardFragment memberCardFragment) {
            BaseFragmentInjector.injectScreenViewTracker(memberCardFragment, appComponent.screenViewTracker.get());
            BaseFragmentInjector.contextObserver(memberCardFragment, appComponent.deepLinkIntentDelegateFactory.get());
            // The member card fragment receives its view-model factory through injectSession.
            MemberCardFragmentInjector.injectSession(memberCardFragment, createMemberCardPresenter());
            return memberCardFragment;
        }

        /**
         * The two repository helpers each build new objects, so every call gets new use cases
         * around the shared services.
         */
        private MealsCardLoader createMemberCardUseCase() {
            return new MealsCardLoader(createLoyaltyRepository(), appComponent.mealsRepository.get(), appComponent.authRepository.get(), createRewardsRepository());
        }

        /**
         * Builds a new DateFormatter for the mapper. createMemberCardPresenter passes a second,
         * separate DateFormatter straight to the factory.
         */
        private MealsCardMapper createMemberCardPresenterHelper() {
            return new MealsCardMapper(new RestaurantBrandMapper(), new DateFormatter());
        }

        private MembershipViewModelFactory createMemberCardPresenter() {
            // Thirteen arguments, evaluated left to right. appComponent.createOptionsHandler() is
            // called on every inject rather than read from a provider.
            return new MembershipViewModelFactory(appComponent.dispatcherProvider.get(), appComponent.firebaseEventsTracker.get(), membershipCardTrackerProvider.get(), mealsNavigatorProvider.get(), currentTimeTickerProvider.get(), createMemberCardUseCase(), createMemberCardPresenterHelper(), appComponent.stringResolver.get(), new DateFormatter(), appComponent.clock.get(), appComponent.networkInformationProvider.get(), appComponent.createOptionsHandler(), signOutInProgressCheckerProvider.get());
        }

        @Override
        public void inject(MemberCardFragment fragment) {
            injectMemberCardFragment(fragment);
        }
    }

    /**
     * Wires the restaurant selector. Unlike meals search, the view model provider is cached and
     * already typed as Provider<ViewModel>, so the map needs no cast.
     */
    private static final class MelneRelSubcomponentImpl implements MelneRelSubcomponent {
        private final AppComponentImpl appComponent;

        private final MelneRelSubcomponentImpl self = this;

        private Provider<Activity> activityProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<PermissionProviderImpl> permissionProviderImplProvider;

        private Provider<PermissionProvider> permissionProvider;

        private Provider<PermissionRequester> permissionRequesterProvider;

        private Provider<LocationProviderImpl> locationProviderImplProvider;

        private Provider<LocationProvider> locationProvider;

        private Provider<MealsLocationProvider> mealsLocationProvider;

        private Provider<RestaurantSearchUseCase> restaurantSearchUseCaseProvider;

        private Provider<NearbyRestaurantsUseCase> nearbyRestaurantsUseCaseProvider;

        private Provider<StoredRestaurantMapper> storedRestaurantMapperProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<MelneRelTrackerImpl> melneRelTrackerImplProvider;

        private Provider<MelneRelTracker> melneRelTrackerProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private Provider<MelneRelViewModelImpl> melneRelViewModelImplProvider;

        private Provider<ViewModel> viewModelProvider;

        private MelneRelSubcomponentImpl(
                AppComponentImpl appComponent,
                FragmentModule fragmentModule) {
            this.appComponent = appComponent;

            initialize(fragmentModule);
        }

        private DaggerViewModelFactory createSelectorViewModelFactory() {
            return new DaggerViewModelFactory(createSelectorViewModelProviders());
        }

        /**
         * Same ordering rule as the other subcomponents: the location chain first, then the use
         * cases and mapper, then navigators, tracker and sign-out checker. The view model comes
         * last because it takes most of these.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.activityProvider = CachedProvider.cache(HostActivityFactory.create(fragmentModule));
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = CachedProvider.cache(permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManager, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = CachedProvider.cache(locationProviderImplProvider);
            this.mealsLocationProvider = AdapterFactory.create(appComponent.locationOptions);
            this.restaurantSearchUseCaseProvider = RewardsTrackerFactory.create(appComponent.restaurantService);
            this.nearbyRestaurantsUseCaseProvider = RewardsCalculatorFactory.create(appComponent.restaurantService);
            // A new PizzaDeliveryOfferSelectorFactory is created inline and passed only to the
            // stored-restaurant mapper.
            this.storedRestaurantMapperProvider = StoredRestaurantMapperFactory.create(PizzaDeliveryOfferSelectorFactory.create());
            this.fragmentProvider = CachedProvider.cache(HostFragmentFactory.create(fragmentModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = CachedProvider.cache(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = CachedProvider.cache(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = CachedProvider.cache(fragmentMealsNavigatorProvider);
            this.melneRelTrackerImplProvider = PresenterFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker);
            this.melneRelTrackerProvider = CachedProvider.cache(melneRelTrackerImplProvider);
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
            // permissionProvider is passed here directly as well as inside the location service,
            // so the view model and the location service share the same wrapped permission source.
            this.melneRelViewModelImplProvider = MelneRelViewModelImplFactory.create(appComponent.dispatcherProvider, locationProvider, permissionProvider, mealsLocationProvider, appComponent.stringResolver, restaurantSearchUseCaseProvider, nearbyRestaurantsUseCaseProvider, storedRestaurantMapperProvider, mealsNavigatorProvider, melneRelTrackerProvider, signOutInProgressCheckerProvider);
            // Wrapping in CachedProvider.cache means every DaggerViewModelFactory built by
            // createSelectorViewModelFactory draws from this same wrapper.
            this.viewModelProvider = CachedProvider.cache(melneRelViewModelImplProvider);
        }

        private MelneRelFragment injectMelneRelFragment(
                MelneRelFragment melneRelFragment) {
            BaseFragmentInjector.injectScreenViewTracker(melneRelFragment, appComponent.screenViewTracker.get());
            BaseFragmentInjector.contextObserver(melneRelFragment, appComponent.deepLinkIntentDelegateFactory.get());
            MelneRelInjector.injectViewModelFactory(melneRelFragment, createSelectorViewModelFactory());
            return melneRelFragment;
        }

        /**
         * The single key is MelneRelViewModel.class. The value is already a
         * Provider<ViewModel>, so no cast is needed.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createSelectorViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>of(MelneRelViewModel.class, viewModelProvider);
        }

        @Override
        public void inject(MelneRelFragment fragment) {
            injectMelneRelFragment(fragment);
        }
    }

    /**
     * Wires the restaurant details screen. The factory passed to the fragment is rebuilt on each
     * inject, along with the gateway, helpers, mappers and purchase navigator.
     */
    private static final class RestaurantDetailsSubcomponentImpl implements RestaurantDetailsSubcomponent {
        private final AppComponentImpl appComponent;

        private final RestaurantDetailsSubcomponentImpl self = this;

        private Provider<Fragment> fragmentProvider;

        private Provider<Activity> activityProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<RestaurantDetailsAnalytics> restaurantDetailsAnalyticsProvider;

        private Provider<RestaurantAnalyticsTracker> restaurantAnalyticsTrackerProvider;

        private Provider<BannerTracker> bannerTrackerProvider;

        private Provider<BannerAnalytics> bannerAnalyticsProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<PermissionProviderImpl> permissionProviderImplProvider;

        private Provider<PermissionProvider> permissionProvider;

        private Provider<PermissionRequester> permissionRequesterProvider;

        private Provider<LocationProviderImpl> locationProviderImplProvider;

        private Provider<LocationProvider> locationProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private RestaurantDetailsSubcomponentImpl(
                AppComponentImpl appComponent,
                FragmentModule fragmentModule) {
            this.appComponent = appComponent;

            initialize(fragmentModule);
        }

        /**
         * Calls appComponent.createTrackingService() once here. createDetailsViewModel calls it
         * again, so one inject makes two calls.
         */
        private AccountStateUseCase createDetailsPresenterFactory() {
            return new AccountStateUseCase(appComponent.createTrackingService(), appComponent.createPreferenceStore(), appComponent.newEventsModule(), appComponent.networkInformationProvider.get());
        }

        /**
         * Builds a new use case with a new LocationMapper on each call. The clock and restaurant
         * service are shared from the application component.
         */
        private RestaurantsNearbyUseCase createDetailsGateway() {
            return new RestaurantsNearbyUseCase(appComponent.clock.get(), appComponent.restaurantService.get(), new LocationMapper());
        }

        /**
         * The navigator chain is built first because the sign-out checker and the factory both
         * need the core navigator. Analytics, banner and location providers do not depend on the
         * navigators.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.fragmentProvider = CachedProvider.cache(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = CachedProvider.cache(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = CachedProvider.cache(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactory));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = CachedProvider.cache(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = CachedProvider.cache(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = CachedProvider.cache(fragmentMealsNavigatorProvider);
            this.restaurantDetailsAnalyticsProvider = RestaurantDetailsAnalyticsFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.clock, appComponent.swrveEventTracker);
            this.restaurantAnalyticsTrackerProvider = CachedProvider.cache(restaurantDetailsAnalyticsProvider);
            this.bannerTrackerProvider = BannerTrackerFactory.create(appComponent.analyticsTracker);
            this.bannerAnalyticsProvider = CachedProvider.cache(bannerTrackerProvider);
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = CachedProvider.cache(permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManager, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = CachedProvider.cache(locationProviderImplProvider);
            this.signOutInProgressCheckerProvider = CachedProvider.cache(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleState));
        }

        private RestaurantDetailsFragment injectRestaurantDetailsFragment(
                RestaurantDetailsFragment restaurantDetailsFragment) {
            BaseFragmentInjector.injectScreenViewTracker(restaurantDetailsFragment, appComponent.screenViewTracker.get());
            BaseFragmentInjector.contextObserver(restaurantDetailsFragment, appComponent.deepLinkIntentDelegateFactory.get());
            // As in the other fragments, the base members are injected before the screen-specific
            // view-model factory.
            RestaurantDetailsFragmentInjector.injectViewModelFactory(restaurantDetailsFragment, createDetailsPresenter());
            return restaurantDetailsFragment;
        }

        private OfferAvailabilityBuilder createDetailsHelper() {
            return new OfferAvailabilityBuilder(appComponent.stringResolver.get());
        }

        private RestaurantModelMapper createDetailsAnalyticsHelper() {
            // The intent source comes from the application component. The offer-availability
            // builder and address mapper are created new on each call.
            return new RestaurantModelMapper(appComponent.intentSource.get(), createDetailsHelper(), new RestaurantAddressMapper());
        }

        private RestaurantDetailsViewModelFactory createDetailsPresenter() {
            // Fourteen arguments, evaluated left to right. The gateway, the account-state use
            // case, the mapper helpers and the purchase navigator are all new objects for this
            // call. coreNavigatorProvider.get() is read both here and inside
            // createDetailsViewModel.
            return new RestaurantDetailsViewModelFactory(appComponent.dispatcherProvider.get(), mealsNavigatorProvider.get(), createDetailsGateway(), createDetailsPresenterFactory(), createDetailsAnalyticsHelper(), new RestaurantUiMapper(), appComponent.distanceCalculator.get(), createDetailsViewModel(), restaurantAnalyticsTrackerProvider.get(), bannerAnalyticsProvider.get(), locationProvider.get(), appComponent.stringResolver.get(), coreNavigatorProvider.get(), signOutInProgressCheckerProvider.get());
        }

        private ProductPurchaseNavigator createDetailsViewModel() {
            // Takes the same cached core navigator as the details factory, plus a tracking service
            // from a separate createTrackingService() call.
            return new ProductPurchaseNavigator(coreNavigatorProvider.get(), appComponent.createTrackingService());
        }

        @Override
        public void inject(RestaurantDetailsFragment fragment) {
            injectRestaurantDetailsFragment(fragment);
        }
    }
}
