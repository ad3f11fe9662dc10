package app.di5;

import account.injection.AccountComponent2;
import app.account3.AccountAnalyticsTracker;
import accountanalytics.AccountAnalyticsTracker_Factory;
import app.account3.AccountEvents;
import account3.AccountModule;
import app.di.activity.AccountNavigator;
import app.di.activity.AccountNavigatorImpl;
import accountnavigation.AccountNavigatorImpl_Factory;
import accountui.AccountFragment_MembersInjector;
import account.screen.AccountViewModel;
import accountui.AccountViewModelImpl;
import accountui.AccountViewModelImpl_Factory;
import melnorex.ActivityModule;
import activity.ActivityModule_ProvideActivityFactory;
import activity.ActivityModule_ProvideCoreNavigatorFactory;
import activity.ActivityModule_ProvideSignOutInProgressCheckerFactory;
import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.AppModule;
import app.injection.PicassoModule;
import app.di.bindings3.ContextModule;
import app.activity.AppNavigator;
import appnavigation.AppNavigatorActivity;
import appnavigation.AppNavigator_Factory;
import app.account4.UserSignedInChecker;
import auth.UserSignedInChecker_Factory;
import autoquote.AutoPelroRelItemFactory;
import autoquote.AutoPelroRelItemFactory_Factory;
import autoquote.AutoPelroRelUiMapper;
import autoquote.AutoPelroRelUiMapper_Factory;
import base.BaseActivity;
import base.BaseActivityInjector;
import base.BaseFragmentInjector_MembersInjector;
import base.DaggerActivityInjector_MembersInjector;
import app.injection.view.ViewInjector;
import benefitsui.BenefitsFragment;
import benefitsui.BenefitsFragment_MembersInjector;
import cache.CacheModule;
import cinemas.NearestCinemasActivity_MembersInjector;

import com.talmetec.account.feature.account.ui.AccountFragment;
import com.talmetec.compare.feature.home.ui.CompareHomeFragment;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;

import app.factory.mapping.CompareModule;
import comparehome.CompareHomeInjector;
import compare.home.injection.CompareHomeModule;
import comparehome.CompareHomeModule_ProvideCompareHomeContractsFactory;
import comparehomeui.CompareHomeContracts;
import comparehomeui.CompareHomeFragment_MembersInjector;
import compare.home.CompareHomeViewModel;
import comparehomeui.CompareHomeViewModelImpl;
import comparehomeui.CompareHomeViewModelImpl_Factory;
import compare.tracking.CompareTrackerImpl;
import comparetracking.CompareTrackerImpl_Factory;
import comparetracking.Tracker;
import app.comparison.ComparisonUseCase;
import comparison.ComparisonUseCase_Factory;
import crosssell.ViewSubcomponent;
import app.crosssell2.CrossSellItemMapper;
import crosssellmapping.CrossSellItemMapper_Factory;
import crosssellmapping.CrossSellItemSorter_Factory;
import app.crosssell.CrossSellTracker;
import crossselltracking.CrossSellTrackerImpl;
import crossselltracking.CrossSellTrackerImpl_Factory;
import crosssellui.CrossSellFragment;
import crosssellui.CrossSellFragment_MembersInjector;
import app.injection.views.CrossSellViewModel;
import crosssellui.CrossSellViewModelImpl;
import crosssellui.CrossSellViewModelImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dates.DateTimeProvider_Factory;
import app.models.DaysToDateCalculator;
import dates.DaysToDateCalculator_Factory;
import deeplink.DeepLinkActivityInjector_MembersInjector;
import deeplink.DeepLinkActivitySubcomponent;
import energyquote.EnergyPelroRelCardMapper;
import energyquote.EnergyPelroRelCardMapper_Factory;
import app.di.modules.EngagementModule;
import app.di12.ErrorMessageProvider;
import homelist.ErrorMessageProvider_Factory;
import homelist.HomeListFragment;
import homelist.HomeListFragment_MembersInjector;
import app.di12.HomeViewModel;
import homelist.HomeViewModelImpl;
import homelist.HomeViewModelImpl_Factory;
import homequote.HomePelroRelCardMapper;
import homequote.HomePelroRelCardMapper_Factory;
import homequote.HomePelroRelUiMapper;
import homequote.HomePelroRelUiMapper_Factory;

import java.util.Map;

import javax.inject.Provider;

import lifequote.LifePelroRelCardMapper;
import lifequote.LifePelroRelCardMapper_Factory;
import listinjection.ListFragmentInjector;
import app.meals2.MealsModule;
import app.meals.di3.MealsRepositoryModule;
import motorquote.MotorPelroRelItemFactory;
import motorquote.MotorPelroRelItemFactory_Factory;
import motorquote.MotorPelroRelUiMapper;
import motorquote.MotorPelroRelUiMapper_Factory;
import movies.MoviesActivity_MembersInjector;
import app.navigation2.CoreNavigator;
import app.seldebex.NearestCinemasSubcomponent;
import otherquote.OtherPelroRelCardMapper;
import otherquote.OtherPelroRelCardMapper_Factory;
import otherquote.OtherPelroRelUiMapper;
import otherquote.OtherPelroRelUiMapper_Factory;
import app.core2.NotificationPermissionChecker;
import permissions.NotificationPermissionChecker_Factory;
import permissions.PermissionProvider;
import app.core2.PermissionProviderImpl;
import permissions.PermissionProviderImpl_Factory;
import permissions.PermissionProviderImpl_IsContinueSettingsAvailable_Factory;
import permissions.PermissionProviderImpl_SetPermissionHelpDone_Factory;
import app.core2.PermissionRequester;
import permissions.PermissionRequester_Factory;
import app.core2.PermissionResultHandler;
import permissions.PermissionResultHandler_Factory;
import petquote.PetPelroRelCardMapper;
import petquote.PetPelroRelCardMapper_Factory;
import petquote.PetPelroRelUiMapper;
import petquote.PetPelroRelUiMapper_Factory;
import app.di10.PresenterModule;
import app.di.injectors.PolicyExpiryItemMapper;
import pelrorel.PolicyExpiryItemMapper_Factory;
import app.di.injectors.PelroRelMapper;
import pelrorel.PelroRelMapper_Factory;
import app.productlist.DefaultProductFeedProvider;
import productfeed.DefaultProductFeedProvider_Factory;
import productfeed.ProductListRepositoryImpl;
import productfeed.ProductListRepositoryImpl_Factory;
import app.alnotix.AlnoTixMapper;
import productlist.ProductJourneyMapper_Factory;
import app.alnotix.AlnoTixRouter;
import productlist.ProductJourneyRouter_Factory;
import productlist.ProductListInjectorModule_CurrentDateFactory;
import app.alnotix.ProductListViewModel;
import productlist.ProductListViewModelImpl;
import productlist.ProductListViewModelImpl_Factory;
import push.FirebaseMessagingServiceInjector_MembersInjector;
import app.injection.messaging.MessagingSubcomponent;
import app.injection.storage.DefaultPelroRelUiModelFactory;
import quoteui.DefaultPelroRelUiModelFactory_Factory;
import quoteui.PelroRelUiModelFactory;
import quoteui.PelroRelUiModelFactory_Factory;
import app.injection.storage.PriceFormatter;
import quoteui.PriceFormatter_Factory;
import app.movies.session.SessionModule;
import app.core.mvp.SignOutInProgressChecker;
import tracking.TrackingModule;
import travelquote.TravelPelroRelItemFactory;
import travelquote.TravelPelroRelItemFactory_Factory;
import viewmodel.ViewModelFactory;

/**
 * Holds one nested class per subcomponent plus the Builder for the application component. Every
 * subcomponent reads its application-wide providers through the AppComponentImpl passed to it.
 */
public final class DaggerAppComponent {

  /**
   * Injects NearestCinemasActivity using providers from both the application component and the
   * MoviesViewModelComponent it was created under.
   */
  private static final class NearestCinemasComponent implements NearestCinemasSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MoviesViewModelComponent moviesViewModelComponent;

    private final NearestCinemasComponent nearestCinemasComponent = this;

    private NearestCinemasComponent(
        AppComponentImpl appComponentImpl, MoviesViewModelComponent moviesViewModelComponent) {
      this.appComponentImpl = appComponentImpl;
      this.moviesViewModelComponent = moviesViewModelComponent;
    }

    @Override
    public void inject(NearestCinemasActivity activity) {
      injectNearestCinemasActivity(activity);

    }

    /**
     * Supertype members are injected first, then MoviesActivity members, then
     * NearestCinemasActivity members. buildMembershipDependencies runs again on every inject call.
     */
    private NearestCinemasActivity injectNearestCinemasActivity(
        NearestCinemasActivity instance) {
      DaggerActivityInjector_MembersInjector.injectActivityDependencyFactory(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      MoviesActivity_MembersInjector.injectNavigator(instance, moviesViewModelComponent.filmDetailsUseCaseProvider.get());
      NearestCinemasActivity_MembersInjector.injectViewModelFactory(instance, moviesViewModelComponent.buildMembershipDependencies());
      return instance;
    }
  }

  /**
   * Injects the push messaging service. It has no providers of its own; both values come from the
   * application component when inject runs.
   */
  private static final class MessagingServiceSubcomponent implements MessagingSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MessagingServiceSubcomponent messagingServiceSubcomponent = this;

    private MessagingServiceSubcomponent(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MeerkatFirebaseMessagingService service) {
      injectMeerkatFirebaseMessagingService(service);

    }

    private MeerkatFirebaseMessagingService injectMeerkatFirebaseMessagingService(
        MeerkatFirebaseMessagingService instance) {
      FirebaseMessagingServiceInjector_MembersInjector.setMessagingChannel(instance, appComponentImpl.applicationRepositoryProvider.get());
      FirebaseMessagingServiceInjector_MembersInjector.setNotificationHandler(instance, appComponentImpl.pushRegistrationIdSetterProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped graph for AccountFragment. The ActivityModule is only read inside initialize
   * and is not stored.
   */
  private static final class AccountSubcomponent implements AccountComponent2 {
    private final AppComponentImpl appComponentImpl;

    private final AccountSubcomponent accountSubcomponent = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<AccountNavigatorImpl> accountNavigatorImplProvider;

    private Provider<AccountNavigator> accountNavigatorProvider;

    private Provider<AccountAnalyticsTracker> accountAnalyticsTrackerProvider;

    private Provider<AccountEvents> accountEventsProvider;

    private Provider<AccountViewModelImpl> accountViewModelProvider;

    private Provider<ViewModel> bindViewModelProvider;

    private AccountSubcomponent(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);

    }

    /**
     * The assignment order matters. coreNavigatorProvider needs provideActivityProvider,
     * signOutInProgressCheckerProvider needs coreNavigatorProvider, and the view model factory
     * needs both of the DoubleCheck-wrapped bindings above it. Each field has to be set before the
     * line that passes it on.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      // DoubleCheck.provider caches the first value returned and hands back that same instance
      // afterwards. The Activity is therefore fixed per subcomponent instance and is not shared
      // with any other subcomponent built from the same ActivityModule.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideCoreNavigatorFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ActivityModule_ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.accountNavigatorImplProvider = AccountNavigatorImpl_Factory.create(provideActivityProvider, coreNavigatorProvider);
      // The raw cast lets the implementation provider be held under the AccountNavigator binding.
      // The wrapper means one AccountNavigatorImpl per subcomponent, while
      // accountNavigatorImplProvider on its own is not cached.
      this.accountNavigatorProvider = DoubleCheck.provider((Provider) accountNavigatorImplProvider);
      this.accountAnalyticsTrackerProvider = AccountAnalyticsTracker_Factory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider, appComponentImpl.swrveEventTrackerProvider);
      this.accountEventsProvider = DoubleCheck.provider((Provider) accountAnalyticsTrackerProvider);
      this.accountViewModelProvider = AccountViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider, accountNavigatorProvider, appComponentImpl.permissionStoreProvider, appComponentImpl.authRepositoryProvider, accountEventsProvider, appComponentImpl.moviesAnalyticsTrackerProvider);
      // The view model binding is wrapped, so every ViewModelFactory built by this subcomponent
      // draws from the same cached AccountViewModelImpl.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) accountViewModelProvider);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);

    }

    /**
     * Base fragment members are set before AccountFragment's own. The two application-level get()
     * calls are made at the time of injection, not when the subcomponent is built.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragmentInjector_MembersInjector.injectScreenViewTracker(instance, appComponentImpl.screenViewTrackerProvider.get());
      BaseFragmentInjector_MembersInjector.injectFactory(instance, appComponentImpl.deepLinkIntentDelegateFactoryProvider.get());
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A new ViewModelFactory is made on each call. It still shares bindViewModelProvider and the
     * instance that provider caches.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return u10.l0_2.r(AccountViewModel.class, bindViewModelProvider);
    }
  }

  /**
   * Graph for BenefitsFragment, centred on ProductListViewModelImpl. The product list chain here
   * is built separately from the one in ListFragmentSubcomponent, so nothing cached in one is seen
   * by the other.
   */
  private static final class BenefitsFragmentSubcomponent implements ViewInjector {
    private final AppComponentImpl appComponentImpl;

    private final BenefitsFragmentSubcomponent benefitsFragmentSubcomponent = this;

    private Provider<AlnoTixMapper> alnoTixMapperProvider;

    private Provider<DefaultProductFeedProvider> defaultProductFeedProvider;

    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<AppNavigatorActivity> appNavigatorActivityProvider;

    private Provider<AlnoTixRouter> alnoTixRouterProvider;

    private Provider<UserSignedInChecker> userSignedInCheckerProvider;

    private Provider<ErrorMessageProvider> errorMessageProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<ProductListViewModelImpl> productListViewModelProvider;

    private Provider<ViewModel> bindViewModelProvider;

    private BenefitsFragmentSubcomponent(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);

    }

    /**
     * Providers are assigned before the lines that pass them on; a reordered line would capture a
     * field that is still null. The product list repository chain does not depend on the activity,
     * so it can sit above provideActivityProvider.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      // AlnoTixMapper is not wrapped, so this subcomponent does not cache it; every
      // repository built by the factory gets its mapper through this provider.
      this.alnoTixMapperProvider = ProductJourneyMapper_Factory.create(ProductListInjectorModule_CurrentDateFactory.create());
      this.defaultProductFeedProvider = DefaultProductFeedProvider_Factory.create(appComponentImpl.environmentProvider);
      this.productListRepositoryImplProvider = ProductListRepositoryImpl_Factory.create(appComponentImpl.productServiceProvider, alnoTixMapperProvider, appComponentImpl.dispatcherProvider, defaultProductFeedProvider, appComponentImpl.configReaderProvider);
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideCoreNavigatorFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.appNavigatorProvider = AppNavigator_Factory.create(provideActivityProvider, coreNavigatorProvider);
      this.appNavigatorActivityProvider = DoubleCheck.provider((Provider) appNavigatorProvider);
      this.alnoTixRouterProvider = ProductJourneyRouter_Factory.create(appNavigatorActivityProvider, appComponentImpl.configReaderProvider);
      this.userSignedInCheckerProvider = UserSignedInChecker_Factory.create(appComponentImpl.authRepositoryProvider);
      this.errorMessageProvider = ErrorMessageProvider_Factory.create(appComponentImpl.contextProvider);
      // Wrapped, so ProductListViewModelImpl and any other reader within this subcomponent get one
      // checker, built from the cached CoreNavigator.
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ActivityModule_ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.productListViewModelProvider = ProductListViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider, appComponentImpl.ioDispatcherProvider, productListRepositoryImplProvider, alnoTixRouterProvider, userSignedInCheckerProvider, appComponentImpl.compareEventsProvider, errorMessageProvider, signOutInProgressCheckerProvider);
      // Cached view model: repeated injections of BenefitsFragment through the same subcomponent
      // receive factories backed by the same ProductListViewModelImpl.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) productListViewModelProvider);
    }

    @Override
    public void inject(BenefitsFragment fragment) {
      injectBenefitsFragment(fragment);

    }

    private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
      BenefitsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return u10.l0_2.r(ProductListViewModel.class, bindViewModelProvider);
    }
  }

  /**
   * Graph for CrossSellFragment. It builds the per-product previous quote UI mappers and card
   * mappers, then combines them into CrossSellItemMapper.
   */
  private static final class DetailsFragmentSubcomponent implements ViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DetailsFragmentSubcomponent detailsFragmentSubcomponent = this;

    private Provider<ComparisonUseCase> comparisonUseCaseProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<CrossSellTrackerImpl> crossSellTrackerImplProvider;

    private Provider<CrossSellTracker> crossSellTrackerProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<DefaultPelroRelUiModelFactory> defaultPelroRelUiModelFactoryProvider;

    private Provider<AutoPelroRelUiMapper> autoPelroRelUiMapperProvider;

    private Provider<HomePelroRelUiMapper> homePelroRelUiMapperProvider;

    private Provider<OtherPelroRelUiMapper> otherPelroRelUiMapperProvider;

    private Provider<MotorPelroRelUiMapper> motorPelroRelUiMapperProvider;

    private Provider<PetPelroRelUiMapper> petPelroRelUiMapperProvider;

    private Provider<PelroRelUiModelFactory> pelroRelUiModelFactoryProvider;

    private Provider<DaysToDateCalculator> daysToDateCalculatorProvider;

    private Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider;

    private Provider<MotorPelroRelItemFactory> motorPelroRelItemFactoryProvider;

    private Provider<TravelPelroRelItemFactory> travelPelroRelItemFactoryProvider;

    private Provider<OtherPelroRelCardMapper> otherPelroRelCardMapperProvider;

    private Provider<LifePelroRelCardMapper> lifePelroRelCardMapperProvider;

    private Provider<HomePelroRelCardMapper> homePelroRelCardMapperProvider;

    private Provider<AutoPelroRelItemFactory> autoPelroRelItemFactoryProvider;

    private Provider<PetPelroRelCardMapper> petPelroRelCardMapperProvider;

    private Provider<EnergyPelroRelCardMapper> energyPelroRelCardMapperProvider;

    private Provider<PelroRelMapper> pelroRelMapperProvider;

    private Provider<CrossSellItemMapper> crossSellItemMapperProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<CrossSellViewModelImpl> crossSellViewModelProvider;

    private DetailsFragmentSubcomponent(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);

    }

    /**
     * Each field is read by later create calls as soon as it is assigned, so the order of these
     * lines follows the dependency chain. Moving a line below one of its readers would hand that
     * reader a field that is still null. For example, policyExpiryItemMapperProvider has to be set
     * before the eight quote item and card factories that take it.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.comparisonUseCaseProvider = ComparisonUseCase_Factory.create(appComponentImpl.quoteRepositoryProvider, appComponentImpl.authRepositoryProvider);
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideCoreNavigatorFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.crossSellTrackerImplProvider = CrossSellTrackerImpl_Factory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.firebaseEventsTrackerProvider);
      // Only the CrossSellTracker binding is cached; crossSellTrackerImplProvider itself is not.
      this.crossSellTrackerProvider = DoubleCheck.provider((Provider) crossSellTrackerImplProvider);
      this.priceFormatterProvider = PriceFormatter_Factory.create(appComponentImpl.contextProvider);
      // Keep this field holding exactly what DefaultPelroRelUiModelFactory_Factory.create
      // returns. The auto mapper line below casts it back to that concrete type, so wrapping it in
      // DoubleCheck.provider would make that cast throw ClassCastException when the subcomponent
      // is built.
      this.defaultPelroRelUiModelFactoryProvider = DefaultPelroRelUiModelFactory_Factory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider);
      // The factory instance itself is handed on, not only its provider type.
      this.autoPelroRelUiMapperProvider = AutoPelroRelUiMapper_Factory.create(priceFormatterProvider, (DefaultPelroRelUiModelFactory_Factory) defaultPelroRelUiModelFactoryProvider);
      this.homePelroRelUiMapperProvider = HomePelroRelUiMapper_Factory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider, defaultPelroRelUiModelFactoryProvider);
      this.otherPelroRelUiMapperProvider = OtherPelroRelUiMapper_Factory.create(priceFormatterProvider, defaultPelroRelUiModelFactoryProvider);
      this.motorPelroRelUiMapperProvider = MotorPelroRelUiMapper_Factory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider, defaultPelroRelUiModelFactoryProvider);
      this.petPelroRelUiMapperProvider = PetPelroRelUiMapper_Factory.create(defaultPelroRelUiModelFactoryProvider);
      // The cast only succeeds while petPelroRelUiMapperProvider is the raw
      // PetPelroRelUiMapper_Factory. Wrapping that field in DoubleCheck.provider would throw
      // ClassCastException here, during construction of the subcomponent.
      this.pelroRelUiModelFactoryProvider = PelroRelUiModelFactory_Factory.create(defaultPelroRelUiModelFactoryProvider, autoPelroRelUiMapperProvider, homePelroRelUiMapperProvider, otherPelroRelUiMapperProvider, motorPelroRelUiMapperProvider, (PetPelroRelUiMapper_Factory) petPelroRelUiMapperProvider);
      // DateTimeProvider_Factory.create() is called here and again on the next line. The two
      // providers are separate objects.
      this.daysToDateCalculatorProvider = DaysToDateCalculator_Factory.create(appComponentImpl.clockProvider, appComponentImpl.ioDispatcherProvider, DateTimeProvider_Factory.create());
      this.policyExpiryItemMapperProvider = PolicyExpiryItemMapper_Factory.create(appComponentImpl.ioDispatcherProvider, DateTimeProvider_Factory.create(), daysToDateCalculatorProvider, appComponentImpl.clockProvider);
      this.motorPelroRelItemFactoryProvider = MotorPelroRelItemFactory_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.travelPelroRelItemFactoryProvider = TravelPelroRelItemFactory_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.otherPelroRelCardMapperProvider = OtherPelroRelCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.lifePelroRelCardMapperProvider = LifePelroRelCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.homePelroRelCardMapperProvider = HomePelroRelCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.autoPelroRelItemFactoryProvider = AutoPelroRelItemFactory_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.petPelroRelCardMapperProvider = PetPelroRelCardMapper_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.energyPelroRelCardMapperProvider = EnergyPelroRelCardMapper_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      // Same rule as the pet mapper cast: energyPelroRelCardMapperProvider has to stay the
      // unwrapped factory object, or this cast fails with ClassCastException.
      this.pelroRelMapperProvider = PelroRelMapper_Factory.create(motorPelroRelItemFactoryProvider, travelPelroRelItemFactoryProvider, otherPelroRelCardMapperProvider, lifePelroRelCardMapperProvider, homePelroRelCardMapperProvider, autoPelroRelItemFactoryProvider, petPelroRelCardMapperProvider, (EnergyPelroRelCardMapper_Factory) energyPelroRelCardMapperProvider);
      // ProductListInjectorModule_CurrentDateFactory and CrossSellItemSorter_Factory are created
      // inline and are not held in fields.
      this.crossSellItemMapperProvider = CrossSellItemMapper_Factory.create(ProductListInjectorModule_CurrentDateFactory.create(), pelroRelUiModelFactoryProvider, pelroRelMapperProvider, appComponentImpl.ioDispatcherProvider, CrossSellItemSorter_Factory.create());
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ActivityModule_ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      // crossSellViewModelProvider is not wrapped in DoubleCheck, unlike the view model bindings
      // in the account, benefits and compare home subcomponents. This subcomponent therefore
      // caches no CrossSellViewModelImpl of its own.
      this.crossSellViewModelProvider = CrossSellViewModelImpl_Factory.create(comparisonUseCaseProvider, coreNavigatorProvider, crossSellTrackerProvider, crossSellItemMapperProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    @Override
    public void inject(CrossSellFragment fragment) {
      injectCrossSellFragment(fragment);

    }

    private CrossSellFragment injectCrossSellFragment(CrossSellFragment instance) {
      CrossSellFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the implementation provider be stored in the map under the
      // CrossSellViewModel key.
      return u10.l0_2.r(CrossSellViewModel.class, (Provider) crossSellViewModelProvider);
    }
  }

  /**
   * Graph for HomeListFragment. It mirrors the product list wiring of BenefitsFragmentSubcomponent
   * but ends in HomeViewModelImpl.
   */
  private static final class ListFragmentSubcomponent implements ListFragmentInjector {
    private final AppComponentImpl appComponentImpl;

    private final ListFragmentSubcomponent listFragmentSubcomponent = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<AppNavigatorActivity> appNavigatorActivityProvider;

    private Provider<AlnoTixRouter> alnoTixRouterProvider;

    private Provider<AlnoTixMapper> alnoTixMapperProvider;

    private Provider<DefaultProductFeedProvider> defaultProductFeedProvider;

    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<ErrorMessageProvider> errorMessageProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<HomeViewModelImpl> homeViewModelProvider;

    private ListFragmentSubcomponent(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityModuleParam);

    }

    /**
     * Same ordering rule as the other subcomponents: each provider is assigned before any create
     * call that receives it.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideCoreNavigatorFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.appNavigatorProvider = AppNavigator_Factory.create(provideActivityProvider, coreNavigatorProvider);
      this.appNavigatorActivityProvider = DoubleCheck.provider((Provider) appNavigatorProvider);
      this.alnoTixRouterProvider = ProductJourneyRouter_Factory.create(appNavigatorActivityProvider, appComponentImpl.configReaderProvider);
      this.alnoTixMapperProvider = ProductJourneyMapper_Factory.create(ProductListInjectorModule_CurrentDateFactory.create());
      this.defaultProductFeedProvider = DefaultProductFeedProvider_Factory.create(appComponentImpl.environmentProvider);
      this.productListRepositoryImplProvider = ProductListRepositoryImpl_Factory.create(appComponentImpl.productServiceProvider, alnoTixMapperProvider, appComponentImpl.dispatcherProvider, defaultProductFeedProvider, appComponentImpl.configReaderProvider);
      this.errorMessageProvider = ErrorMessageProvider_Factory.create(appComponentImpl.contextProvider);
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ActivityModule_ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      // homeViewModelProvider goes into the map unwrapped, so this subcomponent caches no
      // HomeViewModelImpl between get() calls.
      this.homeViewModelProvider = HomeViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider, alnoTixRouterProvider, productListRepositoryImplProvider, appComponentImpl.authRepositoryProvider, appComponentImpl.compareEventsProvider, errorMessageProvider, appComponentImpl.ioDispatcherProvider, signOutInProgressCheckerProvider);
    }

    @Override
    public void inject(HomeListFragment fragment) {
      injectHomeListFragment(fragment);

    }

    private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
      HomeListFragment_MembersInjector.injectModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return u10.l0_2.r(HomeViewModel.class, (Provider) homeViewModelProvider);
    }
  }

  /**
   * Graph for CompareHomeFragment, including notification permission handling. CompareHomeModule
   * has no builder input; a fresh one is made for each subcomponent instance.
   */
  private static final class CompareHomeSubcomponent implements CompareHomeInjector {
    private final AppComponentImpl appComponentImpl;

    private final CompareHomeModule compareHomeModule;

    private final CompareHomeSubcomponent compareHomeSubcomponent = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<CompareHomeContracts> compareHomeContractsProvider;

    private Provider<CompareTrackerImpl> compareTrackerImplProvider;

    private Provider<Tracker> bindTrackerProvider;

    private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

    private Provider<PermissionResultHandler> permissionResultHandlerProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> bindPermissionProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<CompareHomeViewModelImpl> compareHomeViewModelProvider;

    private Provider<ViewModel> bindViewModelProvider;

    private CompareHomeSubcomponent(AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.compareHomeModule = new CompareHomeModule();
      initialize(activityModuleParam);

    }

    /**
     * compareHomeContractsProvider and permissionProviderImplProvider both take
     * provideActivityProvider, so that line has to run first. coreNavigatorProvider has to be set
     * before signOutInProgressCheckerProvider.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      // Cached per subcomponent, so CompareHomeViewModelImpl and any later reader here share one
      // CompareHomeContracts tied to this subcomponent's Activity.
      this.compareHomeContractsProvider = DoubleCheck.provider(CompareHomeModule_ProvideCompareHomeContractsFactory.create(compareHomeModule, provideActivityProvider, appComponentImpl.compareWidgetsViewModelFactoryProvider));
      this.compareTrackerImplProvider = CompareTrackerImpl_Factory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider, appComponentImpl.swrveEventTrackerProvider);
      this.bindTrackerProvider = DoubleCheck.provider((Provider) compareTrackerImplProvider);
      this.notificationPermissionCheckerProvider = NotificationPermissionChecker_Factory.create(appComponentImpl.applicationRepositoryProvider);
      this.permissionResultHandlerProvider = PermissionResultHandler_Factory.create(appComponentImpl.applicationRepositoryProvider);
      this.permissionProviderImplProvider = PermissionProviderImpl_Factory.create(provideActivityProvider, PermissionProviderImpl_IsContinueSettingsAvailable_Factory.create(), PermissionProviderImpl_SetPermissionHelpDone_Factory.create(), appComponentImpl.provideFeatureToggleWrapperProvider);
      // PermissionRequester reaches the permission provider through this cached binding, so every
      // requester built here shares one PermissionProviderImpl.
      this.bindPermissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      this.permissionRequesterProvider = PermissionRequester_Factory.create(bindPermissionProvider);
      this.coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideCoreNavigatorFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ActivityModule_ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.compareHomeViewModelProvider = CompareHomeViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider, compareHomeContractsProvider, bindTrackerProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, permissionRequesterProvider, signOutInProgressCheckerProvider);
      this.bindViewModelProvider = DoubleCheck.provider((Provider) compareHomeViewModelProvider);
    }

    @Override
    public void inject(CompareHomeFragment fragment) {
      injectCompareHomeFragment(fragment);

    }

    /**
     * Supertype members go in before CompareHomeFragment's own.
     * compareWidgetsViewModelFactoryProvider is read directly here and also reached through
     * compareHomeContractsProvider.
     */
    private CompareHomeFragment injectCompareHomeFragment(CompareHomeFragment instance) {
      BaseFragmentInjector_MembersInjector.injectScreenViewTracker(instance, appComponentImpl.screenViewTrackerProvider.get());
      BaseFragmentInjector_MembersInjector.injectFactory(instance, appComponentImpl.deepLinkIntentDelegateFactoryProvider.get());
      CompareHomeFragment_MembersInjector.injectCompareWidgetsViewModelFactory(instance, appComponentImpl.compareWidgetsViewModelFactoryProvider.get());
      CompareHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return u10.l0_2.r(CompareHomeViewModel.class, bindViewModelProvider);
    }
  }

  /**
   * Injects DeepLinkActivity from application-level providers only. The ActivityModule argument is
   * taken by the constructor but not read.
   */
  private static final class DeepLinkActivityInjector implements DeepLinkActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeepLinkActivityInjector deepLinkActivityInjector = this;

    private DeepLinkActivityInjector(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);

    }

    /**
     * The activity dependency factory, a supertype member, is set before the deep link controller
     * factory.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerActivityInjector_MembersInjector.injectActivityDependencyFactory(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      DeepLinkActivityInjector_MembersInjector.injectDeepLinkControllerFactory(instance, appComponentImpl.deepLinkControllerFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects only the activity dependency factory into BaseActivity; the ActivityModule argument is
   * not read.
   */
  private static final class BaseActivitySubcomponent implements BaseActivityInjector {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivitySubcomponent baseActivitySubcomponent = this;

    private BaseActivitySubcomponent(
        AppComponentImpl appComponentImpl, ActivityModule activityModuleParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);

    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerActivityInjector_MembersInjector.injectActivityDependencyFactory(instance, appComponentImpl.coreActivityDelegateFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Only appModule, configModule and cinemaModule can be supplied. Every other module field stays
   * null until build() fills it with a default instance.
   */
  public static final class Builder {
    private AppComponentModule componentModule;

    private AppModule appModule;

    private PicassoModule networkModule;

    private CompareModule storageModule;

    private AccountModule analyticsModule;

    private TrackingModule trackingModule;

    private MealsModule settingsModule;

    private MealsRepositoryModule pushModule;

    private CacheModule cacheModule;

    private PresenterModule authModule;

    private SessionModule sessionModule;

    private EngagementModule configModule;

    private ContextModule cinemaModule;

    private Builder() {
    }

    /**
     * Defaults are written back into the builder's fields. A second build() call therefore reuses
     * the same module objects while creating a new AppComponentImpl.
     */
    public AppComponent build() {
      // Modules without a default instance have to be supplied through the builder.
      if (componentModule == null) {
        this.componentModule = new AppComponentModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming AppModule if appModule(...)
      // was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new PicassoModule();
      }
      if (storageModule == null) {
        this.storageModule = new CompareModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AccountModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new MealsModule();
      }
      if (pushModule == null) {
        this.pushModule = new MealsRepositoryModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (authModule == null) {
        this.authModule = new PresenterModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      // Both of these are required in the same way as AppModule. build() throws
      // IllegalStateException if configModule(...) or cinemaModule(...) was skipped.
      Preconditions.checkBuilderRequirement(configModule, EngagementModule.class);
      Preconditions.checkBuilderRequirement(cinemaModule, ContextModule.class);
      // The argument order has to match the AppComponentImpl constructor, because several of these
      // parameters share their position with differently named fields.
      return new AppComponentImpl(componentModule, appModule, networkModule, storageModule, analyticsModule, trackingModule, settingsModule, pushModule, cacheModule, authModule, sessionModule, configModule, cinemaModule);
    }

    /**
     * Passing null throws NullPointerException right away, so build() can only fail on a missing
     * call, never on a null value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder configModule(EngagementModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder cinemaModule(ContextModule cinemaModule) {
      this.cinemaModule = Preconditions.checkNotNull(cinemaModule);
      return this;
    }
  }
}
