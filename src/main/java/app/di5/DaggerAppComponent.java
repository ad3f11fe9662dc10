package app.di5;

import about.AboutSubcomponent;
import about2.AboutViewModel;
import about2.AboutViewModelBase;
import account.AccountIdProvider;
import account.AccountManager;
import account.AccountRefresher_Factory;
import account.AvatarLoader;
import account.CredentialStoreImpl_Factory;
import account.LocationPermissionStoreImpl_Factory;
import account.LoginState;
import account.MembershipStore;
import account.SecureTokenStore;
import account.injection.AccountComponent2;
import account.pushnotifications.AccountPushNotificationsTracker;
import account.screen.AccountViewModel;
import account3.AccountModule;
import accountcontent.AccountContentSource;
import accountcontent.AccountContentSourceFactory;
import accountdomain.AccountContentMapper;
import accountdomain.AccountContentMapperFactory;
import accountdomain.GetAccountContentUseCase;
import accountdomain.GetAccountContentUseCaseFactory;
import accounttracking.AccountTracker;
import accounttracking.AccountTrackerImpl;
import accounttracking.AccountTrackerImplFactory;
import accountui.AccountFragmentMembersInjector;
import accountui.AccountFragment_MembersInjector;
import accountui.AccountViewModelImpl;
import accountui.AccountViewModelImplFactory;
import accountui.AccountViewModelImpl_Factory;
import activitymodule.ActivityModuleNavigatorFactory;
import activitymodule.ActivityModuleScreenLauncherFactory;
import activitymodule.ActivityModuleScreenRouterFactory;
import analytics.tracking2.Logger;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import api.ApiCallAdapter;
import api.ApiCallAdapter_Factory;
import api.ApiHeaders;
import api.ApiResponseConverter;
import api.ApiResponseConverter_Factory;
import api.ApiServiceFactory;
import api.ApiServiceFactory_Factory;
import app.injection.AppModule;
import app.about.AboutComponent;
import app.about.members.AboutActivityMembersInjector;
import app.account.AccountComponent;
import app.account2.AccountStoreFactory;
import app.account2.OfferExclusionsAnalytics;
import app.account2.OfferExclusionsAnalyticsImpl;
import app.account3.AccountAnalyticsTracker;
import app.account3.AccountEvents;
import app.account4.AuthMigration;
import app.account4.ConfigurationRefresher;
import app.account4.CurrentUserProvider;
import app.account4.LoadLicensedLibrariesUseCase;
import app.account4.PoliciesRefresher;
import app.account4.PolicyEligibilityChecker;
import app.account4.StateFactory;
import app.account4.TermsAndConditionsTracker;
import app.account4.UserLocationProvider;
import app.account4.UserSessionObserver;
import app.account4.UserSignedInChecker;
import app.account4.VisitSyncScheduler;
import app.activity.ActivityModule_ProvideActivityRxHelperFactory;
import app.activity.ActivityModule_ProvideActivityStateHelperFactory;
import app.activity.ActivityModule_ProvideNavigatorFactory;
import app.activity.AppNavigator;
import app.activity2.HomeModule;
import app.alnotix.ProductJourneyMapper;
import app.alnotix.ProductJourneyRouter;
import app.alnotix.ProductListViewModel;
import analytics3.AnalyticsModule;
import app.analytics.music.MusicEventTracker;
import app.analytics.music.MusicEventTrackerFactory;
import app.analytics.music.MusicEventTrackerImpl;
import app.analytics2.AccountFeedbackAnalytics;
import app.analytics2.AccountSuccessAnalytics;
import app.analytics3.ScreenTrackerImpl;
import app.analytics4.OnboardingTracker;
import app.analytics4.OnboardingTrackerFactory;
import app.analytics4.OnboardingTrackerImpl;
import app.appinfo.AppVersion;
import app.banner.BannerAnalytics;
import app.banner.BannerTracker;
import app.banner.BannerTracker_Factory;
import app.base.ActivitySubcomponent;
import app.base.BaseActivity;
import app.base.CoreActivityDelegate;
import app.base.PresenterInjector;
import app.base.ScreenInjector;
import app.broadband.BroadbandQuoteMapper;
import app.broadband.BroadbandQuoteMapper_Factory;
import app.car.CarPolicyMapper;
import app.car.CarPolicyMapper_Factory;
import app.car.CarQuoteMapper;
import app.car.CarQuoteMapper_Factory;
import app.cinema.CinemaModule;
import app.click.ClickHandler;
import app.comparedetails.DetailsFragmentComponent;
import app.comparelist.ListFragmentComponent;
import app.compareresults.CompareResultsComponent;
import app.comparison.ComparisonUseCase;
import app.config3.DateFormatter;
import app.config3.ResourceProviderFactory;
import app.config5.NotificationTracker;
import app.consent.OnboardingConsentComponent;
import app.content.mapper.DynamicContentMapper;
import app.content.mapper.ProductAFactory;
import app.core.AppInfo;
import app.core.mvp.RxHelperFactory;
import app.core.mvp.SignOutInProgressChecker;
import app.core.wiring.UiContractsHolder;
import app.core2.CurrentTimeTicker;
import app.core2.FontScaleProvider;
import app.core2.FontScaleProviderImpl;
import app.core2.LocationPresenterFactory;
import app.core2.LocationProvider;
import app.core2.LocationProviderImpl;
import app.core2.LocationServiceFactory;
import app.core2.LocationStoreFactory;
import app.core2.NotificationPermissionChecker;
import app.core2.PermissionProvider;
import app.core2.PermissionProviderImpl;
import app.core2.PermissionRequester;
import app.core2.PermissionResultHandler;
import app.core2.PresenterStateFactory;
import app.core2.TimeSourceFactory;
import app.crosssell.CrossSellTracker;
import app.crosssell2.CrossSellItemMapper;
import app.dalnovo.PreviousQuotesFragment;
import app.dalnovo.PreviousQuotesFragment_MembersInjector;
import app.dalnovo.PreviousQuotesViewModel;
import app.dalnovo.PreviousQuotesViewModelImpl;
import app.dalretec.StoredRestaurantMapper;
import app.dalretec.StoredRestaurantMapper_Factory;
import app.data.injection.AdapterFactory;
import app.data.injection.ElsaRenCodeUseCase;
import app.data.injection.ErrorMessageMapper;
import app.data.injection.LocationObservableProvider;
import app.data.injection.MealsCardLoader;
import app.data.injection.MealsLocationProvider;
import app.data.injection.MealsLocationSaver;
import app.data.injection.MealsPlacesSearch;
import app.data.injection.PizzaRatePlanProvider;
import app.data.injection.PizzaRatePlanProvider_Factory;
import app.data.injection.PlaceDetailsFetcher;
import app.data.injection.ReaderFactory;
import app.data.injection.RestaurantsNearbyUseCase;
import app.data.injection.SourceWrapperFactory;
import app.data.injection.TrackerFactory;
import app.deeplink2.DeepLinkSubcomponent;
import app.di.activity.AccountNavigator;
import app.di.activity.AccountNavigatorImpl;
import app.di.bindings3.ContextModule;
import app.di.controller.RestaurantDetailsPresenter;
import app.di.controller.RestaurantDetailsPresenterImpl;
import app.di.core.InjectedService;
import app.di.injectors.PreviousQuoteMapper;
import app.di.injectors.PolicyExpiryItemMapper;
import app.di.meals.ConnectivityAwareFactory;
import app.di.meals.MealsLocationSearchFragment_MembersInjector;
import app.di.meals.PlacesPresenter;
import app.di.meals.PlacesPresenterImpl;
import app.di.modules.EngagementModule;
import app.di.musictop.MusicTopSectionView_MembersInjector;
import app.di.musictop.TopSectionComponent;
import app.di.musictop.TopSectionPresenterFactory;
import app.di.musictop.TopSectionViewModel;
import app.di.postsignin.PostSignInPresenter;
import app.di.presenter.RestaurantSelectorTracker;
import app.di.presenter.RestaurantSelectorTrackerImpl;
import app.di.reward.MemberRewardActivityMembersInjector;
import app.di.services.LocationPermissionViewModel;
import app.di.services2.SoftUpgradeViewModel;
import app.di.store.MealsLocationSearchSubcomponent;
import app.di.store.StoreFactory;
import app.di.viewmodels.OfferDetailsTracker;
import app.di.viewmodels.TealiumOfferDetailsTracker;
import app.di10.PresenterModule;
import app.di12.ErrorMessageProvider;
import app.dining.MembershipCardTracker;
import app.dining.MembershipCardTracking;
import app.dispatchers.DispatchersModule;
import app.domain.sync.ApplicationClearUseCase;
import app.domain.sync.ApplicationSyncUseCase;
import app.elsaren.ElsaRenQrCodeComponent;
import app.elsaren.di.ElsaRenOfferDetailsSubcomponent;
import app.elsaren.qrcode.ElsaRenQrCodeInjector;
import app.energy.EnergyPolicyMapper;
import app.energy.EnergyPolicyMapper_Factory;
import app.energy.EnergyQuoteMapper;
import app.energy.EnergyQuoteMapper_Factory;
import app.events.EventFactory;
import app.events.ProductPurchaseNavigator;
import app.exclusions.RestaurantExclusionsActivityInjector;
import app.exclusions.viewmodel.ExclusionsViewModelFactory;
import app.experiments.ExperimentsManager;
import app.factory.mapping.CompareModule;
import app.feedback.FeedbackFragmentMembersInjector;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.BaseFeedbackSubmittedViewModel;
import app.feedback.ui.FeedbackSubmittedViewModel;
import app.firebase.tracking.FirebaseEventsTracker;
import app.formatting.DateFormatter_Factory;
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
import app.inject.tracking.LicencesViewModel;
import app.injection.PicassoModule;
import app.injection.messaging.FirebaseMessagingServiceInjector;
import app.injection.messaging.MessagingSubcomponent;
import app.injection.storage.DefaultPreviousQuoteUiModelFactory;
import app.injection.storage.PriceFormatter;
import app.injection.view.ViewInjector;
import app.injection.views.CrossSellViewModel;
import app.licences.LicencesComponent;
import app.life.LifeQuoteMapper;
import app.life.LifeQuoteMapper_Factory;
import app.location.LocationService;
import app.location.PlacesSearchRepository;
import app.location.PlacesSearchRepositoryImpl;
import app.location.PlacesSearchRepositoryImpl_Factory;
import app.location.viewmodel.LocationSelectViewModel;
import app.location.viewmodel.LocationSelectViewModel_Factory;
import app.locationdetails.LocationDetailsInjector;
import app.mapper.LocationMapper;
import app.mapper.NearbyRestaurantMapper_Factory;
import app.mapper.StatusMapper;
import app.meals.BaseRewardsViewModel;
import app.meals.ElsaRenOfferDetailsFragmentMembersInjector;
import app.meals.OfferDetailsPresenterFactory;
import app.meals.RewardsViewModel;
import app.meals.analytics.MealsBannerTracker;
import app.meals.analytics.MealsBannerTrackerImpl;
import app.meals.analytics.MealsBannerTrackerImpl_Factory;
import app.meals.analytics.MealsHomeTracker;
import app.meals.analytics.MealsHomeTrackerImpl;
import app.meals.analytics.MealsHomeTrackerImpl_Factory;
import app.meals.analytics.PizzaDeliveryTracker;
import app.meals.analytics.PizzaDeliveryTrackerImpl;
import app.meals.analytics.PizzaDeliveryTrackerImpl_Factory;
import app.meals.carousel.DineOutPresenter;
import app.meals.carousel.SearchRadius;
import app.meals.di3.MealsRepositoryModule;
import app.meals.home.SearchRadiusFactory;
import app.meals.home.viewmodel.MealsBannerHandler;
import app.meals.locationview.DineOutPresenterImpl;
import app.meals.locationview.DineOutPresenterImpl_Factory;
import app.meals.locationview.LocationView;
import app.meals.locationview.LocationView_MembersInjector;
import app.meals.map.MealsMapSubcomponent;
import app.meals.map.MealsMapView_MembersInjector;
import app.meals.map.RestaurantMapPresenter;
import app.meals.map.SaveMapLocation;
import app.meals.map.analytics.MapAnalyticsTracker_Factory;
import app.meals.mapper.MealsCardMapper;
import app.meals.mapper.RestaurantBrandMapper;
import app.meals.mapping.RestaurantAddressMapper;
import app.meals.mapping.RestaurantModelMapper;
import app.meals.mapping.RestaurantUiMapper;
import app.meals.onboarding.MealsOnboardingSubcomponent;
import app.meals.updates.MealsBannerViewModelFactory;
import app.meals.warning.MealsWarningSubcomponent;
import app.meals2.MealsModule;
import app.meals3.MealsSubcomponent;
import app.meals3.MealsWarningActions;
import app.meals3.MealsWarningTracker;
import app.meals3.TwoDependencyFactory;
import app.mealsearch.RestaurantSearchMapper;
import app.mealsonboarding.MealsOnboardingFragmentComponent;
import order.OrderSubcomponent;
import app.cinema2.MembershipRepository;
import app.membership.MembershipViewModelFactory;
import app.membership4.MembershipStatusProvider;
import app.models.DaysToDateCalculator;
import app.modules.ProvideSignOutInProgressCheckerFactory;
import app.movies.MoviesInjector;
import app.movies.base.MoviesActivityInjector;
import app.movies.session.SessionModule;
import app.music.event.MusicEventPresenterFactory;
import app.music.event.MusicPostEventMembersInjector;
import browse.BrowseSubcomponent;
import download.DownloadSubcomponent;
import app.music.exclusive.ui.ExclusiveSectionPresenter;
import app.music.exclusive.ui.ExclusiveSectionViewModel;
import search.SearchSubcomponent;
import faqsection.FaqSectionPresenter;
import app.music.faq.ui.FaqSectionPresenterFactory;
import app.music.faq.ui.FaqSectionState;
import app.music.faq.ui.FaqSectionViewMembersInjector;
import app.music.legal.ui.LegalSectionPresenter;
import app.music.legal.ui.MusicLegalSectionViewMembersInjector;
import app.music.navigation.MusicNavigator;
import app.music.navigation.MusicNavigatorDependencies;
import app.music.navigation.MusicNavigatorFactory;
import app.music.preevent.MusicPreEventMembersInjector;
import app.music.preevent.MusicPreEventPresenter;
import app.music.preevent.MusicPreEventPresenterFactory;
import app.music.preevent.MusicPreEventPresenterImpl;
import playlist.PlaylistSubcomponent;
import app.music.top.MusicTopSubcomponent;
import app.music.repository.MusicRepository;
import app.musicevents.MusicEventTrackerImpl_Factory;
import app.musicplayer.MusicPlayerTracker;
import app.musicplayertracking.MusicPlayerEventMapper_Factory;
import app.musicplayertracking.MusicPlayerTracker_Factory;
import music.player.MusicPlayerActivityInjector;
import app.musicplayerui.MusicPlayerPresenter;
import app.musicplayerui.MusicPlayerPresenterImpl;
import app.musicplayerui.MusicPlayerPresenterImpl_Factory;
import app.musicsections.MusicSectionsModule;
import app.musictop.MusicTopSectionViewComponent;
import app.music.di.MusicVideoSectionSubcomponent;
import app.musicvideonav.MusicVideoNavigator;
import app.musicvideonav.MusicVideoNavigatorImpl;
import app.musicvideonav.MusicVideoNavigatorImpl_Factory;
import app.musicvideoui.MusicVideoSectionPresenter;
import app.musicvideoui.MusicVideoSectionView_MembersInjector;
import app.pelmeto.NavGraphSubcomponent;
import app.navigation2.CloseNavigator;
import app.navigation2.CoreNavigator;
import app.navigation2.FragmentCoreNavigator;
import app.navigation2.ScreenPresenterFactory;
import app.offerinfo.OfferInfoFragmentComponent;
import app.offerinfo.OfferInfoSubcomponent;
import app.offerlist.OfferListComponent;
import app.di.onboarding2.OnboardingModule;
import app.onboarding.OnboardingNotificationsComponent;
import app.onboarding2.OnboardingPresenter;
import app.onboarding2.OnboardingPresenterFactory;
import app.onboarding2.OnboardingPresenterImpl;
import app.onboarding2.OnboardingViewMembersInjector;
import app.onboardingwelcome.OnboardingWelcomeComponent;
import app.pageselector.MealsHomeFragmentInjector;
import app.partner.PizzaPartnerViewModel_Factory;
import app.permissions.PermissionRequestCodes_Factory;
import app.permissions.PermissionStatusMapper_Factory;
import app.pet.PetPolicyMapper;
import app.pet.PetPolicyMapper_Factory;
import app.pet.PetQuoteMapper;
import app.pet.PetQuoteMapper_Factory;
import app.policies.PolicyLabelMapper;
import app.policies.PolicyLabelMapper_Factory;
import app.policies.mapping.PolicyMapper;
import app.policies.PolicyMapper_Factory;
import app.policies.PolicyResources;
import app.policies.PolicyResources_Factory;
import app.productcatalog.ProductCatalog;
import app.productlist.DefaultProductFeedProvider;
import app.products.ProductsModule;
import app.products.ProductsNetworkModule;
import app.providers.product.WelcomeViewModel;
import app.providers.settings.LocationDetailsActions;
import app.providers.settings.LocationDetailsAnalytics;
import app.providers.settings.SettingsFactory;
import app.push.PushNotificationsComponent;
import app.quotelist.QuotesFragment;
import app.quotelist.QuotesFragment_MembersInjector;
import app.quotelist.QuotesViewModelImpl;
import app.quotelist.QuotesViewModelImpl_Factory;
import app.quoteloading.QuoteLoader;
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
import app.resources.ResourceResolver;
import app.restaurant.RestaurantAnalyticsTracker;
import app.restaurant.RestaurantDetailsAnalytics;
import app.restaurant2.NearbyRestaurantsUseCase;
import app.restaurant2.RestaurantDetailUseCase;
import app.restaurant2.RestaurantSearchUseCase;
import app.restaurant2.RewardsCalculatorFactory;
import app.restaurant2.RewardsNearbyRestaurantsUseCase;
import app.restaurant2.RewardsQrCodeUseCase;
import app.restaurant2.RewardsTrackerFactory;
import app.restaurants2.RestaurantListViewModel;
import corefeaturedi.CoreFeatureSubcomponent;
import app.reward.FullRewardsDetailsActivityMembersInjector;
import app.reward.injection.NonMemberRewardActivityMembersInjector;
import app.rewards.coffeeoffer.CoffeeOfferDetailsEvents;
import app.rewards.coffeeoffer.CoffeeOfferDetailsEventsImpl;
import app.rewards.coffeeoffer.HistoryFactory;
import app.rewards.howto.RewardHowToPresenter;
import app.rewards2.FullRewardsDetailsComponent;
import app.rxhelper.ActivityRxHelper;
import app.rxhelper.ActivityStateHelper;
import app.screen.ScreenComponent;
import app.seldebex.NearestCinemasSubcomponent;
import app.sessiontracking.SessionTracker;
import app.settings.SettingsComponent;
import app.startup.AppStartupInitializer;
import app.startup.PostStartupRouter;
import app.startup3.StartupActivityInjector;
import app.startup3.StartupSubcomponent;
import app.tracking.TrackingClient;
import app.tracking.TrackingConfig;
import app.tracking.TrackingQueue;
import app.trackingconsent.TrackingConsentComponent;
import app.travel.TravelPolicyMapper;
import app.travel.TravelPolicyMapper_Factory;
import app.travel.TravelQuoteMapper;
import app.travel.TravelQuoteMapper_Factory;
import app.userinfo.UserInfoRepository;
import app.userprefs.UserFlags;
import app.userprefs.UserSettings;
import app.viewmodel.DaggerViewModelFactory;
import app.viewmodel2.QuotesViewModel;
import app.vouchers.VouchersModule;
import app.wallet.WalletRepository;
import app.webclient.WebClient;
import app.webclient.WebClientSettings;
import app.weblauncher.WebLauncherComponent;
import app.webpage.WebPageActivityComponent;
import app.webpage.members.WebPageErrorReporter;
import app.webview.WebViewComponent;
import app.web.di.CtmRxWebPageSubcomponent;
import app.webpage.members.CtmRxWebPageMembersInjector;
import app.welcome.members.WelcomeActivityMembersInjector;
import app.domain.sync.ApplicationClearUseCaseFactory;
import app.domain.sync.ApplicationSyncUseCaseFactory;
import appnavigation.AppNavigatorActivity;
import appnavigation.AppNavigator_Factory;
import auth.AuthStateProvider;
import autoquote.AutoPreviousQuoteItemFactory;
import autoquote.AutoPreviousQuoteItemFactory_Factory;
import autoquote.AutoPreviousQuoteUiMapper;
import autoquote.AutoPreviousQuoteUiMapper_Factory;
import banner.BannerTrackerFactory;
import banners.BannerModule_ProvideBannerRegistryFactory;
import banners.BannerModule_ProvideDefaultBannersFactory;
import base.BaseActivityComponent;
import base.BaseActivityMembersInjector;
import base.BaseApplication_MembersInjector;
import base.BaseFragmentInjector;
import base.BaseFragmentMembersInjector;
import base.SessionExpiryHandlerImpl_Factory;
import belbeno.BaseLocationPermissionViewModel;
import belbeno.LocationPermissionComponent;
import belbeno.LocationPermissionSubcomponent;
import benefitsui.BenefitsFragment;
import benefitsui.BenefitsFragment_MembersInjector;
import bottomnav.tracking.BottomNavTracker;
import cache.CacheModule;
import certs.PinningConfig_Factory;
import cinematracking.CinemaTrackerImpl_Factory;
import cinematracking.MovieTrackerImpl_Factory;
import cinematracking.TicketTrackerImpl_Factory;
import clientsetup.HttpClientCustomizer_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talmetec.account.feature.about.AboutActivity;
import com.talmetec.account.feature.account.ui.AccountFragment;
import com.talmetec.account.feature.feedback.submitted.FeedbackSubmittedFragment;
import com.talmetec.account.feature.feedback.ui.FeedbackFragment;
import com.talmetec.account.feature.licences.LicencesActivity;
import com.talmetec.account.feature.pushnotifications.ui.PushNotificationsFragment;
import com.talmetec.cinema.MeerkatMoviesApplication;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.common.product.domain.repositories.UserRepository;
import com.talmetec.compare.feature.home.ui.CompareHomeFragment;
import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.core.feature.home.ui.HomeFragment;
import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity;
import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity;
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity;
import com.talmetec.core.feature.welcome.WelcomeActivity;
import com.talmetec.core.ui.NavGraphActivity;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.core.ui.feature.main.MainActivity;
import com.talmetec.core.ui.feature.postsignin.PostSignInActivity;
import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity;
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity;
import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity;
import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity;
import com.talmetec.core.ui.feature.reward.rewardnonmember.ui.NonMemberRewardActivity;
import com.talmetec.core.ui.feature.startup.StartupActivity;
import com.talmetec.core.ui.feature.web.ui.WebViewSettingsImpl_Factory;
import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage;
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity;
import com.talmetec.core.ui.loaders.CtmGlideModule;
import com.talmetec.core.ui.showcase.galderel.ShowcaseGaldeRelActivity;
import com.talmetec.meals.domain.database.MealsDatabaseModule_ProvideGeoCoordinateHelperFactory;
import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover;
import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover_Factory;
import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment;
import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment;
import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity;
import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew;
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsFragment;
import com.talmetec.meals.feature.locationsearch.ui.MealsLocationSearchFragment;
import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment;
import com.talmetec.meals.feature.membership.ui.MemberCardFragment;
import com.talmetec.meals.feature.offerdetails.ui.OfferDetailsFragment;
import com.talmetec.meals.feature.offerinfo.ui.OfferInfoFragment;
import com.talmetec.meals.feature.onboarding.ui.MealsOnboardingFragment;
import com.talmetec.meals.feature.restaurant.ui.RestaurantDetailsFragment;
import com.talmetec.meals.feature.search.ui.MealsSearchFragment;
import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment;
import com.talmetec.meals.ui.feature.home.map.MealsMapView;
import com.talmetec.movies.feature.belsatec.BelsaTecActivity;
import com.talmetec.movies.feature.favouritescinemas.FavouriteCinemasActivity;
import com.talmetec.movies.feature.filmdetails.MovieDetailsActivity;
import com.talmetec.movies.feature.home.ui.MoviesHomeFragment;
import com.talmetec.movies.feature.search.SearchActivity;
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity;
import com.talmetec.movies.feature.showtimes.cinema.CinemaShowtimesActivity;
import com.talmetec.movies.feature.showtimes.film.MovieShowTimesActivity;
import com.talmetec.movies.feature.vellenix.VelleNixActivity;
import com.talmetec.movies.views.activities.gallery.FilmGalleryActivity;
import com.talmetec.movies.views.activities.pelnefen.PelneFenActivity;
import com.talmetec.movies.views.activities.video.VideoPlayerActivity;
import com.talmetec.movies.views.components.age.PelneFenView;
import com.talmetec.music.feature.player.ui.MusicPlayerActivity;
import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity;
import com.talmetec.music.ui.event.post.ui.sections.video.ui.MusicVideoSectionView;
import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity;
import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView;
import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView;
import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView;
import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView;
import com.talnemex.library.abtesting.AbTesting;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;
import com.tealium.library.Tealium;
import compare.home.CompareHomeViewModel;
import compare.home.injection.CompareHomeModule;
import compare.tracking.CompareTrackerImpl;
import comparehome.CompareHomeModule_ProvideCompareHomeContractsFactory;
import comparehomeui.CompareHomeContracts;
import comparehomeui.CompareHomeFragment_MembersInjector;
import comparehomeui.CompareHomeViewModelImpl;
import comparetracking.CompareTrackerImpl_Factory;
import comparetracking.Tracker;
import consent.ShowcaseNotificationConsentMembersInjector;
import consent.ShowcaseNotificationConsentViewModelFactory;
import consenttracking.ShowcaseConsentTrackerImpl_Factory;
import contact.ContactDialogMembersInjector;
import contextmodule.ContextModule_ProvideWorkSchedulerFactory;
import cookies.CookieStore_Factory;
import core.CoreActivityInjector;
import credentials.CredentialsManager;
import credentials.CredentialsManagerImpl;
import credentials.CredentialsManagerImpl_Factory;
import crosssell.ViewSubcomponent;
import crosssellmapping.CrossSellItemSorter_Factory;
import crossselltracking.CrossSellTrackerImpl;
import crossselltracking.CrossSellTrackerImpl_Factory;
import crosssellui.CrossSellFragment;
import crosssellui.CrossSellFragment_MembersInjector;
import crosssellui.CrossSellViewModelImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dalretec.StoredRestaurantMapperFactory;
import dateformat.DateFormatterFactory;
import dates.DateTimeProvider_Factory;
import deeplink.DeepLinkHandler;
import deeplinktracking.DeepLinkTrackerImpl_Factory;
import detailsanalytics.RestaurantDetailsAnalyticsFactory;
import device.DefaultSessionTimeout_Factory;
import device.DeviceInfoImpl;
import device.DeviceInfoImpl_Factory;
import device.DisplayMetricsSource;
import app.contract.ScreenInfo;
import di.cover.CoverFactory;
import di.cover.LocationAnalytics;
import di.cover.LocationAnalyticsImpl;
import di.music.MusicExclusiveSectionViewMembersInjector;
import di.music.PresenterFactory;
import di.onboarding.OnboardingNotificationsActivityMembersInjector;
import valdeno.di.DinersCountSubcomponent;
import downloads.DownloadManager;
import downloads.DownloadManagerImpl;
import downloads.DownloadManagerImpl_Factory;
import elsaren.ElsaRenOfferDetailsComponent;
import elsaren.ElsaRenQrCodeSubcomponent;
import energyquote.EnergyPreviousQuoteCardMapper;
import energyquote.EnergyPreviousQuoteCardMapper_Factory;
import app.di.factories2.ErrorMapper;
import errors.ErrorReporter;
import errortracking.ErrorEventTracker;
import errortracking.ErrorEventTrackerImpl;
import errortracking.ErrorEventTrackerImpl_Factory;
import events.EventQueue;
import eventsimpl.EventTrackerImpl_Factory;
import eventupload.EventUploaderImpl;
import eventupload.EventUploaderImpl_Factory;
import evnoria.DeepLinkChoiceComponent;
import faq.FaqAnswerComponent;
import faqtracking.FaqTrackerImpl_Factory;
import feedback.DefaultFeedbackViewModel;
import feedback.FeedbackSubmittedComponent;
import feedback.di.FeedbackComponent;
import feedback.di2.FeedbackSubmittedSubcomponent;
import feedbacksubmission.SubmitFeedbackUseCase;
import feedbacksubmission.SubmitFeedbackUseCaseFactory;
import feedbacksubmitted.FeedbackSubmittedFragmentInjector;
import feedbacktracking.FeedbackTracker;
import feedbacktracking.FeedbackTrackerImpl_Factory;
import files.FileStore;
import formatting.PriceFormatterFactory;
import fullrewardstracking.FullRewardsDetailsTracker;
import fullrewardstracking.FullRewardsDetailsTrackerImpl;
import fullrewardstracking.FullRewardsDetailsTrackerImplFactory;
import fullrewardsui.FullRewardsDetailsViewModel;
import fullrewardsui.FullRewardsDetailsViewModelImpl;
import fullrewardsui.FullRewardsDetailsViewModelImplFactory;
import galderel.ConsentViewModel;
import galderel.ShowcasePushConsentComponent;
import galderel.ShowcasePushConsentSubcomponent;
import galderel.ShowcasePushConsentViewModel;
import app.glide.GlideModuleInjector;
import greeting.UserGreetingProvider;
import greeting.UserGreetingProviderFactory;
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
import home.di.HomeViewModel;
import app.activity2.HomeSubcomponent;
import homedi.HomeModuleHomeNavigatorFactory;
import homedi.HomeModuleTrackerFactory;
import homedomain.GetHomeContentUseCase;
import homedomain.GetHomeContentUseCaseFactory;
import homedomain.GetHomeWidgetsUseCase;
import homedomain.GetHomeWidgetsUseCaseFactory;
import homedomain.HomeContentMapperFactory;
import homedomain.HomeContentRepository;
import homedomain.HomeContentRepositoryFactory;
import homelist.HomeListFragment;
import homelist.HomeListFragment_MembersInjector;
import homequote.HomePreviousQuoteCardMapper;
import homequote.HomePreviousQuoteCardMapper_Factory;
import homequote.HomePreviousQuoteUiMapper;
import homequote.HomePreviousQuoteUiMapper_Factory;
import hometracking.HomeTracker;
import hometracking.HomeTrackerImpl;
import hometracking.HomeTrackerImplFactory;
import hometracking.HomeTrackerImpl_Factory;
import home.di.HomeFragmentInjector;
import homeui.HomeNavigator;
import homeui.HomeViewModelImpl;
import homeui.HomeViewModelImplFactory;
import app.rewards.howto.RewardHowToActivityInjector;
import app.rewards.howto.RewardHowToSubcomponent;
import httpcache.HttpCacheDirectory_Factory;
import imaging.ImageLoaderConfig;
import imaging.ImageLoaderConfig_Factory;
import interceptors.InterceptorChain_Factory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import lanrera.DefaultSoftUpgradeViewModel;
import app.inject.tracking.BaseLicencesViewModel;
import licences.injection.LicencesSubcomponent;
import licencestracking.LicencesTracker;
import licencestracking.LicencesTrackerImpl;
import licencestracking.LicencesTrackerImplFactory;
import licencesui.LicencesActivityMembersInjector;
import lifequote.LifePreviousQuoteCardMapper;
import lifequote.LifePreviousQuoteCardMapper_Factory;
import listinjection.ListFragmentInjector;
import locale.LocaleProvider;
import locale.LocaleProviderImpl;
import location.LocationRationalePolicy_Factory;
import locationdetails.di.LocationDetailsSubcomponent;
import logging.ErrorLogger;
import login.LoginViewModelImpl;
import login.LoginViewModelImpl_Factory_Factory;
import logingatetracking.LoginGateTracker;
import logingatetracking.LoginGateTrackerImpl;
import logingatetracking.LoginGateTrackerImplFactory;
import app.zenvoza.ui.RestrictedAreaGateActivityInjector;
import logintracking.LoginTracker;
import logintracking.LoginTrackerImpl;
import logintracking.LoginTrackerImpl_Factory;
import magiclinkui.MagicLinkSubcomponent;
import meals.MealsRepositoryImpl_Factory;
import meals.coffeecode.CoffeeCodeAnalytics;
import meals.coffeecode.CoffeeCodeAnalyticsFactory;
import meals.coffeecode.ElsaRenAnalytics;
import meals.elsaren.ElsaRenViewModelFactory;
import meals.home.di.MealsHomeSubcomponent;
import meals.location.LocationDetailsFragment_MembersInjector;
import meals.location.LocationSelectionPresenter;
import meals.location.LocationSelectionPresenterImpl;
import meals.location.LocationSelectionPresenterImpl_Factory;
import meals.map.analytics.MapAnalytics;
import meals.map.analytics.MapAnalyticsTracker;
import meals.membershipcard.MembershipCardAnalytics;
import meals.membershipcard.MembershipCardAnalyticsFactory;
import meals.membershipcard.MembershipCardEvents;
import meals.navigation.ContactDialog;
import meals.navigation.ContactDialog_MembersInjector;
import meals.navigation.FragmentMealsNavigator;
import meals.navigation.FragmentMealsNavigator_Factory;
import meals.navigation.MealsBaseNavigator;
import meals.navigation.MealsNavigator;
import meals.navigation.MealsBaseNavigatorImpl;
import meals.navigation.MealsBaseNavigatorImpl_Factory;
import meals.navigation.MealsNavigatorDependencies;
import meals.navigation.MealsNavigatorFactory;
import meals.offerdetails.factory.OfferDetailsFragmentMembersInjector;
import meals.offerdetails.factory.OfferDetailsPresenter;
import meals.offerdetails.factory.OfferDetailsPresenterImpl;
import meals.pizzadelivery.PizzaDeliveryOfferSelector;
import meals.search2.SearchViewModel;
import meals.search3.MealsSearchViewModel;
import mealsapi.MealsApiImpl_Factory;
import mealsdb.MealsStorageModule_ProvideMealsDatabaseFactory;
import mealshome.MealsHomeFragmentComponent;
import mealslocation.MealsLocationSearchFragmentComponent;
import mealsmodule.MealsRepositoryModule_ProvideMealsApiFactory;
import mealssearch.MealsSearchSource;
import mealssearch.MealsSearchSourceFactory;
import mealssearch.MealsSearchViewModelFactory;
import app.meals.places.MealsSearchSubcomponent;
import mealssearchdi.PlacesSearchFactory;
import mealssearchui.MealsSearchInjector;
import mealstracking.MealsTrackerImpl_Factory;
import media.MediaErrorHandler_Factory;
import media.MediaErrorParser_Factory;
import media.MediaUrlResolverImpl_Factory;
import mediamodule.MediaModule_ProvideMediaUrlResolverFactory;
import melnerel.RestaurantSelectorViewModelImpl;
import melnerel.ui.MelneRelInjector;
import melnerel.ui.RestaurantSelectorViewModel;
import melnorex.ActivityDelegateFactory;
import melnorex.ActivityModule;
import melnorex.ActivityPresenterFactory;
import melnorex.ActivityProviderFactory;
import melnorex.ActivityRouterFactory;
import melnorex.FragmentModule;
import melnorex.FragmentPresenterFactory;
import melnorex.HostActivityFactory;
import melnorex.HostFragmentFactory;
import melnorex.HostRouterFactory;
import membercard.CurrentTimeTickerFactory;
import membercard.MemberCardFragmentInjector;
import member.reward.di.MemberRewardSubcomponent;
import membershipimpl.MembershipModule_ProvideMembershipCheckerFactory;
import membershiptracking.MembershipCardTrackingFactory;
import memberui.MemberRewardPresenter;
import memberui.MemberRewardPresenterImpl;
import memberui.MemberRewardPresenterImplFactory;
import messaging.MessagingServiceComponent;
import modules.CoreModule_ProvideAnalyticsClientFactory;
import modules.CoreModule_ProvideAvatarLoaderFactory;
import modules.CoreModule_ProvideDisplayMetricsSourceFactory;
import modules.CoreModule_ProvideEventFilterFactory;
import modules.CoreModule_ProvideFileStoreFactory;
import modules.CoreModule_ProvideImageCacheFactory;
import modules.CoreModule_ProvideImageLoaderFactory;
import app.injection.LocationManagerFactory;
import modules.CoreModule_ProvideLocationPermissionCheckerFactory;
import modules.CoreModule_ProvidePermissionCheckerFactory;
import modules.CoreModule_ProvideScreenInfoFactory;
import modules.CoreModule_ProvideSecurePreferencesFactory;
import modules.CoreModule_ProvideSecureTokenStoreFactory;
import modules.CoreModule_ProvideSharedPreferencesFactory;
import modules.EngagementModule_ProvideSessionExpiryPolicyFactory;
import modules.EngagementModule_ProvideSessionRefresherFactory;
import modules.EngagementModule_ProvideShortcutPublisherFactory;
import modules.ExecutorModule;
import modules.ExecutorModule_ProvideBackgroundExecutorFactory;
import motorquote.MotorPreviousQuoteItemFactory;
import motorquote.MotorPreviousQuoteItemFactory_Factory;
import motorquote.MotorPreviousQuoteUiMapper;
import motorquote.MotorPreviousQuoteUiMapper_Factory;
import music.MusicApiModule_ProvideMusicApiFactory;
import music.MusicStreamClient_Factory;
import music.event.MusicPostEventMapper;
import music.event.MusicPostEventUseCase;
import music.event.MusicPostEventVideoMapper;
import music.event.MusicPreEventMapper;
import music.event.MusicPreEventUseCase;
import music.event.MusicSectionMapper;
import music.event.MusicVideoUrlProvider;
import music.event.UserDetailsFactory;
import music.event.UserPolicyFactory;
import music.event.UserProfileFactory;
import music.event.UserSessionFactory;
import music.event.UserStateFactory;
import music.event.WalletFactory;
import musicdata.MusicRepositoryImpl_Factory;
import musicdata.PlaybackRepositoryImpl_Factory;
import musicdomain.PlayMusicUseCaseImpl_Factory;
import app.injection.network.MusicModule;
import player.PlayerSubcomponent;
import navigation.MealsActivityNavigator;
import navigation.MealsActivityNavigatorFactory;
import navigation.Navigator;
import network.ConnectivityMonitor;
import network.NetworkModule_ProvideApiHttpClientFactory;
import network.NetworkModule_ProvideAuthenticatedClientConfigFactory;
import network.NetworkModule_ProvideAuthenticatedHttpClientFactory;
import network.NetworkModule_ProvideDefaultHttpClientFactory;
import network.NetworkModule_ProvideHttpClientConfigFactory;
import app.rewards.di2.NonMemberRewardSubcomponent;
import nonmemberui.NonMemberRewardPresenter;
import nonmemberui.NonMemberRewardPresenterImpl;
import nonmemberui.NonMemberRewardPresenterImplFactory;
import notificationtracking.NotificationTrackerImpl;
import notificationtracking.NotificationTrackerImpl_Factory;
import offerdetails.OfferDetailsFragmentComponent;
import offerdetails.di.OfferDetailsSubcomponent;
import offerlisttracking.OfferListTrackerImpl_Factory;
import offers.DefaultOfferImageResolver_Factory;
import offers.OfferCache;
import offers.OfferImageResolver;
import offers.OffersModule;
import offers.OffersModule_ProvideOfferImageResolverFactory;
import offersorting.OfferSorterImpl_Factory;
import offertracking.OfferTrackerImpl_Factory;
import okhttp3.OkHttpClient;
import onboarding.OnboardingWelcomeSubcomponent;
import onboarding.welcome.ui.OnboardingWelcomeActivityInjector;
import onboardinglocationui.BelbeNoMembersInjector;
import app.permission.BaseNotificationPermissionViewModel;
import app.permission.NotificationPermissionViewModel;
import onboardingtracking.OnboardingTrackerImpl_Factory;
import onboardingwelcome.BaseWelcomeViewModel;
import otherquote.OtherPreviousQuoteCardMapper;
import otherquote.OtherPreviousQuoteCardMapper_Factory;
import otherquote.OtherPreviousQuoteUiMapper;
import otherquote.OtherPreviousQuoteUiMapper_Factory;
import pageviews.PageViewTracker;
import pageviews.PageViewTrackerImpl;
import pageviews.PageViewTrackerImpl_Factory;
import app.store.PasswordValidator;
import payment.di.HowManyDiningEvents;
import payment.di.HowManyDiningTracker;
import payment.di.PaymentFactory;
import permissions.PermissionProviderImpl_IsContinueSettingsAvailable_Factory;
import permissions.PermissionProviderImpl_SetPermissionHelpDone_Factory;
import petquote.PetPreviousQuoteCardMapper;
import petquote.PetPreviousQuoteCardMapper_Factory;
import petquote.PetPreviousQuoteUiMapper;
import petquote.PetPreviousQuoteUiMapper_Factory;
import pizza.partner.PartnerBaseViewModel;
import pizza.partner.PizzaPartnerViewModel;
import pizzadelivery.PizzaDeliveryOfferSelectorFactory;
import app.di.postsignin.PostSignInActivity_MembersInjector;
import app.di.postsignin.PostSignInSubcomponent;
import pridazo.NearestCinemasActivityMembersInjector;
import productfeed.ProductListRepositoryImpl;
import productlist.ProductJourneyMapper_Factory;
import productlist.ProductJourneyRouter_Factory;
import productlist.ProductListInjectorModule_CurrentDateFactory;
import productlist.ProductListViewModelImpl;
import push.MeerkatFirebaseMessagingServiceMembersInjector;
import push.PushTracker;
import pushnotifications.BasePushNotificationsViewModel;
import pushnotifications.PushNotificationsFragmentMembersInjector;
import pushnotifications.PushNotificationsSubcomponent;
import pushnotifications.PushNotificationsViewModel;
import pushnotifications.PushNotificationsViewModelFactory;
import quoteui.PreviousQuoteUiModelFactory;
import quoteui.PreviousQuoteUiModelFactory_Factory;
import redemptiontracking.OfferRedemptionTrackerImpl_Factory;
import restaurant.RestaurantViewModelFactory;
import restaurant.availability.ExclusionDateMapper;
import restaurant.availability.OfferAvailabilityBuilder;
import restaurant.availability.OfferAvailabilityMapper;
import restaurant.details.AccountStateUseCase;
import restaurant.details.viewmodel.RestaurantDetailsViewModelFactory;
import restaurant.details.di.RestaurantDetailsSubcomponent;
import restaurantdetailsui.RestaurantDetailsFragmentInjector;
import app.melnerel.di.RestaurantSelectorSubcomponent;
import restauranttracking.RestaurantDetailsTrackerImpl_Factory;
import restauranttracking.RestaurantSearchTrackerImpl_Factory;
import restauranttracking.RestaurantTrackerImpl_Factory;
import app.gate.component.RestrictedAreaGateSubcomponent;
import retry.RetryPolicy_Factory;
import app.rewards.di.RewardDetailsSubcomponent;
import rewarddetailstracking.RewardDetailsTracker;
import rewarddetailstracking.RewardDetailsTrackerImpl;
import rewarddetailstracking.RewardDetailsTrackerImplFactory;
import app.rewards3.RewardDetailsActivityInjector;
import rewarddetailsui.RewardDetailsPresenter;
import rewarddetailsui.RewardDetailsPresenterImpl;
import rewarddetailsui.RewardDetailsPresenterImplFactory;
import rewards.RewardsCache;
import rewards.RewardsStatus_Factory;
import rewardscarousel.RewardsCarouselComponent;
import rewardshome.RewardsHomeComponent;
import rewardsmodule.RewardsModule;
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
import rewardtracking.RewardTrackerImpl_Factory;
import screen.ScreenLauncher;
import screen.ScreenRouter;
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
import app.core2.AppVersionChecker;
import settings.AppVersionCheckerImpl;
import settings.AppVersionCheckerImpl_Factory;
import settings.InstallationIdStore;
import settings.NotificationSettings;
import settings.NotificationSettingsImpl;
import settings.NotificationSettingsImpl_Factory;
import settings.PackageInfoReader;
import settings.PackageInfoReaderImpl;
import settings.PackageInfoReaderImpl_Factory;
import settingstracking.SettingsTrackerImpl_Factory;
import shortcuts.ShortcutBuilder_Factory;
import showcase.ShowcaseNameMapper_Factory;
import showcase.ShowcaseStepMapper_Factory;
import showcase.ShowcaseTypeMapper_Factory;
import showcasetracking.ShowcaseTrackerImpl_Factory;
import signuptracking.SignUpTracker;
import signuptracking.SignUpTrackerImpl;
import signuptracking.SignUpTrackerImpl_Factory;
import startup.StartupViewModel;
import app.startup3.StartupNavigator;
import app.startup.ProcessorFactory;
import startupflow.UserStartupCheck;
import startupflow.UserStartupCheckFactory;
import startupnavigation.StartupNavigation;
import startupnavigation.StartupNavigationFactory;
import startupscreen.StartupRouter;
import startupscreen.StartupRouterFactory;
import startupviewmodel.DefaultStartupViewModel;
import startupviewmodel.DefaultStartupViewModelFactory;
import streaming.StreamingServiceImpl_Factory;
import streamingapi.StreamingApiModule_ProvideStreamingApiFactory;
import sync.BackgroundSync;
import sync.BackgroundSyncImpl;
import sync.BackgroundSyncImpl_Factory;
import app.core.util.ClockFactory;
import tls.TrustConfig_Factory;
import tls.TrustStoreLoader_Factory;
import torveria.RestaurantExclusionsSubcomponent;
import tracking.AnalyticsContextBuilder;
import tracking.AnalyticsContextBuilder_Factory;
import tracking.ScreenTrackerImpl_Factory;
import tracking.TrackingModule;
import travelquote.TravelPreviousQuoteItemFactory;
import travelquote.TravelPreviousQuoteItemFactory_Factory;
import app.di.upgrade.UpgradeAppSubcomponent;
import app.pridelin.UpgradeAppActivityInjector;
import upgradeui.UpgradeAppViewModel;
import upgradeui.UpgradeAppViewModelImpl;
import upgradeui.UpgradeAppViewModelImplFactory;
import usecase.CompleteOnboardingUseCase;
import usecase.CompleteOnboardingUseCaseFactory;
import usecase.GetOnboardingStateUseCase;
import usecase.GetOnboardingStateUseCaseFactory;
import usecase.GetUserUseCase;
import usecase.GetUserUseCaseFactory;
import usecase.ServiceRetryHandler;
import usecase.ServiceRetryHandlerFactory;
import usecase.SignInUseCase;
import usecase.SignInUseCaseFactory;
import usecase.SyncRewardsUseCase;
import usecase.SyncRewardsUseCaseFactory;
import userdata.AccountEventsObserver;
import userdata.SessionHeaderProvider_Factory;
import userdata.UserProfileRepository;
import userdata.UserProfileRepository_Factory;
import usermapper.UserNameMapperFactory;
import usertracking.UserPropertiesTracker;
import usertracking.UserPropertiesTrackerImpl;
import usertracking.UserPropertiesTrackerImpl_Factory;
import util.MapBuilder;
import valdeno.ValdeNoFormFragmentMembersInjector;
import velratra.OfferInfoFragmentMembersInjector;
import viewmodel.LoginViewModel;
import viewmodel.SignUpViewModel;
import vouchertracking.VoucherTrackerImpl_Factory;
import web.WebViewSettings;
import webactivity.WebActivityComponent;
import webpage.WebPageComponent;
import welcome.WelcomeComponent;
import welcome.WelcomeViewModelImpl;
import welcome.WelcomeViewModelImpl_Factory_Factory;
import welcometracking.WelcomeTracker;
import welcometracking.WelcomeTrackerFactory;
import welcomeui.WelcomeViewModelImplFactory;
import work.WorkScheduler;
import yv.MusicEventPresenter;
import yv.MusicEventPresenterImpl;
import zenvoza.RestrictedAreaGateViewModel;
import zenvoza.RestrictedAreaGuard;
import zenvoza.RestrictedAreaGuardFactory;


/**
 * Final, so it cannot be subclassed. builder() is the only entry point here.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a new, independent Builder; no state is shared between separate calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private and static. Outside DaggerAppComponent an instance can only be seen through the
   * AppComponent interface, and it holds no reference to an enclosing instance.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these fields is final, and none is assigned by the methods below. Every field a
     * factory method reads must be set before that method runs, otherwise the get() call throws
     * NullPointerException. Dependencies are obtained lazily through javax.inject.Provider. Each
     * get() may return a new or a shared instance depending on the binding's scope, so do not
     * assume identity between two get() results.
     */
    private Provider<app.source.filter.FavouritesRepositoryImpl> favouritesRepositoryImplProvider;
    private Provider<app.di.repository.HomeRepositoryImpl> homeRepositoryImplProvider;
    private Provider<offers.OffersRepositoryImpl> offersRepositoryImplProvider;
    private Provider<banners.BannerProvider> bannerProvider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<vouchers.VoucherRepository> voucherRepositoryProvider;
    private Provider<app2.CinemaRepositoryImpl> cinemaRepositoryImplProvider;
    private Provider<favourites.FavouritesRepository> favouritesRepositoryProvider;
    private Provider<app.di.repository.HomeRepository> homeRepositoryProvider;
    private Provider<offers.OffersRepository> offersRepositoryProvider;
    private Provider<cookies.CookieStoreImpl> cookieStoreImplProvider;
    private Provider<app.meals2.DeepLinkParser> deepLinkParserProvider;
    private Provider<navigation.NavigatorImpl> navigatorImplProvider;
    private Provider<app.cinemas.CinemaRepository> cinemaRepositoryProvider;
    private Provider<rewards.RewardsCatalogue> rewardsCatalogueProvider;
    private Provider<home.HomeViewModel.Factory> homeViewModelFactoryProvider;
    private Provider<codes.PromoCodeValidator> promoCodeValidatorProvider;
    private Provider<app.core.util.ErrorMessageTypeMapper> errorMessageTypeMapperProvider;
    private Provider<session.SessionStoreImpl> sessionStoreImplProvider;
    private Provider<navigation.Navigator> navigatorProvider;
    private Provider<legal.TermsProvider> termsProvider;
    private Provider<comparison.ApplicationDao> applicationDaoProvider;
    private Provider<device.DeviceInfoProvider> deviceInfoProvider;
    private Provider<offers.OfferDetailsMapper> offerDetailsMapperProvider;
    private Provider<mapper.MembershipTypeMapper> membershipTypeMapperProvider;
    private Provider<session.SessionStore> sessionStoreProvider;
    /**
     * The same type is held in sharedPreferencesProvider. The two fields are separate, and
     * swapping them compiles without complaint.
     */
    private Provider<SharedPreferences> legacySharedPreferencesProvider;
    private Provider<licences.LicenceRepository> licenceRepositoryProvider;
    private Provider<account2.AccountRepository> accountRepositoryProvider;
    private Provider<home.HomeViewModel.Dependencies> homeViewModelDependenciesProvider;
    private Provider<quotes.QuoteStatusProvider> quoteStatusProvider;
    private Provider<app.image.ImageLoader> imageLoaderProvider;
    private Provider<session.SessionRefresher> sessionRefresherProvider;
    /**
     * events.EventSink is held in four fields: this one, filteredEventSinkProvider,
     * bufferedEventSinkProvider and eventSinkProvider. A mix-up between them type-checks, so
     * choose by field name.
     */
    private Provider<events.EventSink> preferenceEventSinkProvider;
    private Provider<tickets.TicketRepository> ticketRepositoryProvider;
    private Provider<comparison.ApplicationDataSource> applicationDataSourceProvider;
    private Provider<restaurants.RestaurantRepository> restaurantRepositoryProvider;
    private Provider<inbox.InboxRepository> inboxRepositoryProvider;
    private Provider<screens.ProfileScreen.Factory> profileScreenFactoryProvider;
    private Provider<faq.FaqRepository> faqRepositoryProvider;
    private Provider<comparison.QuoteRepositoryImpl> quoteRepositoryImplProvider;
    private Provider<app.music.repository.MusicRepositoryImpl> musicRepositoryImplProvider;
    private Provider<app.comparison2.ApplicationRepository> applicationRepository;
    private Provider<home.HomeViewModel> homeViewModelProvider;
    private Provider<UserRepository> productUserRepositoryProvider;
    private Provider<dialogs.ConfirmationDialog.Factory> confirmationDialogFactoryProvider;
    private Provider<help.HelpRepository> helpRepositoryProvider;
    private Provider<comparison.QuoteRepository> quoteRepositoryProvider;
    private Provider<app.music.repository.MusicRepository> musicRepositoryProvider;
    private Provider<user.UserPreferences> userPreferencesProvider;
    private Provider<review.AppReviewPrompterImpl> appReviewPrompterImplProvider;
    private Provider<products.ProductRepository> productRepositoryProvider;
    private Provider<screens.SettingsScreen.Factory> settingsScreenFactoryProvider;
    private Provider<help.HelpArticleMapper> helpArticleMapperProvider;
    private Provider<app.di.factories4.PlacesRepositoryImpl> placesRepositoryImplProvider;
    private Provider<bookings.BookingRepository> bookingRepositoryProvider;
    private Provider<app.startup2.StartupProvider> startupProvider;
    private Provider<review.AppReviewPrompter> appReviewPrompterProvider;
    /**
     * events.FilteringEventSink also appears as secondaryFilteringEventSinkProvider; the two are
     * distinct fields of the same type.
     */
    private Provider<events.FilteringEventSink> filteringEventSinkProvider;
    private Provider<webview.WebViewScreen.Factory> webViewScreenFactoryProvider;
    private Provider<contact.ContactRepository> contactRepositoryProvider;
    private Provider<places.PlacesRepository> placesRepositoryProvider;
    private Provider<movies.MovieRepositoryImpl> movieRepositoryImplProvider;
    private Provider<security.CredentialStoreImpl> credentialStoreImplProvider;
    private Provider<signin.SignInStateObserver> signInStateObserverProvider;
    private Provider<events.EventSink> filteredEventSinkProvider;
    private Provider<onboarding.OnboardingRepositoryImpl> onboardingRepositoryImplProvider;
    private Provider<contact.ContactMapper> contactMapperProvider;
    private Provider<consent.ConsentRepositoryImpl> consentRepositoryImplProvider;
    private Provider<movies.MovieRepository> movieRepositoryProvider;
    private Provider<security.CredentialStore> credentialStoreProvider;
    private Provider<onboarding.OnboardingRepository> onboardingRepositoryProvider;
    private Provider<search.SearchRepositoryImpl> searchRepositoryImplProvider;
    private Provider<imageloading.ImageCache> imageCacheProvider;
    private Provider<app.feedback2.FeedbackRepository> feedbackRepositoryProvider;
    private Provider<consent.ConsentRepository> consentRepositoryProvider;
    private Provider<account.AccountDetailsMapper> accountDetailsMapperProvider;
    private Provider<onboarding.OnboardingStepProvider> onboardingStepProvider;
    private Provider<AbTestingConfiguration> abTestingConfigurationProvider;
    private Provider<app.injection.rewardsrepo.SearchRepository> searchRepositoryProvider;
    private Provider<crashes.CrashReporter> crashReporterProvider;
    private Provider<feedback.FeedbackFormMapper> feedbackFormMapperProvider;
    private Provider<rewards.RewardCodeRepositoryImpl> rewardCodeRepositoryImplProvider;
    private Provider<config.ConfigRepository> configRepositoryProvider;
    private Provider<json.JsonParser> jsonParserProvider;
    private Provider<AbTesting> abTestingProvider;
    private Provider<discovery.DiscoveryRepository> discoveryRepositoryProvider;
    private Provider<user.UserDetailsStore> userDetailsStoreProvider;
    private Provider<rewards.RewardClaimService> rewardClaimServiceProvider;
    private Provider<rewards.RewardCodeRepository> rewardCodeRepositoryProvider;
    /**
     * network.ServiceClient is held in four fields: this one, rewardsServiceClientProvider,
     * mealsServiceClientProvider and serviceClientProvider. The field name is the only thing
     * telling them apart. Passing the wrong one still compiles but hands the consumer a different
     * binding.
     */
    private Provider<network.ServiceClient> moviesServiceClientProvider;
    private Provider<clock.TimeProvider> timeProvider;
    private Provider<app.comparison2.PolicyRepositoryImpl> policyRepositoryImplProvider;
    private Provider<environment.EnvironmentConfigImpl> environmentConfigImplProvider;
    private Provider<comparison.RenewalChecker> renewalCheckerProvider;
    private Provider<util.DateFormatter> dateFormatterProvider;
    private Provider<widgets.WidgetUpdater> widgetUpdaterProvider;
    private Provider<coffee.CoffeeRewardRepositoryImpl> coffeeRewardRepositoryImplProvider;
    private Provider<preferences.PreferenceStoreImpl> preferenceStoreImplProvider;
    private Provider<app.comparison2.PolicyRepository> policyRepositoryProvider;
    private Provider<LegacyMealsDatabaseSchemaRemover> legacyMealsDatabaseSchemaRemoverProvider;
    private Provider<encryption.EncryptedStorageImpl> encryptedStorageImplProvider;
    private Provider<app.injection.storage.PriceFormatter> priceFormatterProvider;
    private Provider<home.HomeTileMapper> homeTileMapperProvider;
    private Provider<coffee.CoffeeRewardRepository> coffeeRewardRepositoryProvider;
    private Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;
    private Provider<notifications.NotificationChannelRegistry> notificationChannelRegistryProvider;
    private Provider<app.meals.data.MealsRepositoryImpl> mealsRepositoryImplProvider;
    private Provider<sharing.ShareIntentBuilder> shareIntentBuilderProvider;
    private Provider<permissions.PermissionCheckerImpl> permissionCheckerImplProvider;
    private Provider<location.LocationRepositoryImpl> locationRepositoryImplProvider;
    private Provider<maps.MapMarkerFactory> mapMarkerFactoryProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;
    private Provider<resources.ResourceProvider> resourceProvider;
    private Provider<playlists.PlaylistRepositoryImpl> playlistRepositoryImplProvider;
    private Provider<dates.DateProvider> dateProvider;
    private Provider<app.consent4.PermissionChecker> permissionCheckerProvider;
    private Provider<app.comparison2.LocationRepository> locationRepositoryProvider;
    private Provider<bookings.BookingValidator> bookingValidatorProvider;
    private Provider<app.environment.EnvironmentConfig> environmentConfigProvider;
    private Provider<push.PushTokenRepository> pushTokenRepositoryProvider;
    private Provider<playlists.PlaylistRepository> playlistRepositoryProvider;
    private Provider<calendar.CalendarEventCreator> calendarEventCreatorProvider;
    private Provider<signin.SignInRepositoryImpl> signInRepositoryImplProvider;
    private Provider<partners.PartnerRepositoryImpl> partnerRepositoryImplProvider;
    private Provider<movies.FilmListServiceImpl> filmListServiceImplProvider;
    private Provider<comparison.ProductCatalogue> productCatalogueProvider;
    private Provider<notifications.NotificationPresenter> notificationPresenterProvider;
    private Provider<app.meals.data.MealsRepository> mealsRepositoryProvider;
    private Provider<promotions.PromotionRepositoryImpl> promotionRepositoryImplProvider;
    private Provider<signin.SignInRepository> signInRepositoryProvider;
    private Provider<partners.PartnerRepository> partnerRepositoryProvider;
    private Provider<movies.FilmListService> filmListServiceProvider;
    private Provider<app.user.UserStateRepository> userRepository;
    private Provider<push.PushMessageHandler> pushMessageHandlerProvider;
    private Provider<menus.MenuRepository> menuRepositoryProvider;
    private Provider<promotions.PromotionRepository> promotionRepositoryProvider;
    private Provider<util.TextSanitiser> textSanitiserProvider;
    private Provider<subscriptions.SubscriptionStatusChecker> subscriptionStatusCheckerProvider;
    private Provider<showtimes.ShowtimeRepositoryImpl> showtimeRepositoryImplProvider;
    private Provider<account.AccountStatusRepository> accountStatusRepositoryProvider;
    private Provider<signin.SignOutHandlerImpl> signOutHandlerImplProvider;
    private Provider<menus.MenuItemMapper> menuItemMapperProvider;
    private Provider<account.AccountDeletionService> accountDeletionServiceProvider;
    private Provider<util.DistanceFormatter> distanceFormatterProvider;
    private Provider<user.UserIdProvider> userIdProvider;
    private Provider<showtimes.ShowtimeRepository> showtimeRepositoryProvider;
    private Provider<settings.SettingsRepository> settingsRepositoryProvider;
    private Provider<signin.SignOutHandler> signOutHandlerProvider;
    private Provider<menus.MenuFilter> menuFilterProvider;
    private Provider<app.chip.CurrencyFormatter> currencyFormatterProvider;
    private Provider<rewards.RewardHistoryRepositoryImpl> rewardHistoryRepositoryImplProvider;
    private Provider<badges.BadgeCounter> badgeCounterProvider;
    private Provider<appupdate.AppUpdateCheckerImpl> appUpdateCheckerImplProvider;
    private Provider<lifecycle.AppForegroundObserver> appForegroundObserverProvider;
    private Provider<database.DatabaseProvider> databaseProvider;
    /**
     * tabs.TabDestination is held in eight separate fields: home, movies, meals, rewards, account,
     * offers, coffee and music. tabDestinationMapProvider collects destinations under Integer
     * keys.
     */
    private Provider<tabs.TabDestination> homeTabProvider;
    private Provider<magiclink.MagicLinkRepository> magicLinkRepositoryProvider;
    private Provider<rewards.RewardHistoryRepository> rewardHistoryRepositoryProvider;
    private Provider<pizza.PizzaRepositoryImpl> pizzaRepositoryImplProvider;
    private Provider<appupdate.AppUpdateChecker> appUpdateCheckerProvider;
    private Provider<remoteconfig.RemoteConfigFetcher> remoteConfigFetcherProvider;
    private Provider<tokens.AccessTokenStoreImpl> accessTokenStoreImplProvider;
    private Provider<theming.ThemeProvider> themeProvider;
    private Provider<app.magiclink2.MagicLinkCoordinator> magicLinkCoordinatorProvider;
    private Provider<rewards.RewardsTrackerImpl> rewardsTrackerImplProvider;
    private Provider<pizza.PizzaRepository> pizzaRepositoryProvider;
    private Provider<splash.SplashRepositoryImpl> splashRepositoryImplProvider;
    private Provider<scheduling.TaskScheduler> taskSchedulerProvider;
    private Provider<tokens.AccessTokenStore> accessTokenStoreProvider;
    private Provider<cuisine.CuisineRepository> cuisineRepositoryProvider;
    private Provider<screens.AboutScreen.Factory> aboutScreenFactoryProvider;
    private Provider<app.analytics.rewards.RewardsTracker> rewardsTrackerProvider;
    private Provider<membership.MembershipCache> membershipCacheProvider;
    private Provider<splash.SplashRepository> splashRepositoryProvider;
    private Provider<preferences.PreferenceStore> preferenceStoreProvider;
    private Provider<profile.ProfileRepository> profileRepositoryProvider;
    private Provider<cuisine.CuisineMapper> cuisineMapperProvider;
    private Provider<dialogs.InfoDialog.Factory> infoDialogFactoryProvider;
    private Provider<app.di.presenters.ScreenTracker> screenTrackerProvider;
    private Provider<meals.pizzadelivery.DistanceCalculator> distanceCalculatorProvider;
    /**
     * Elements are typed only as Object, so consumers need their own type checks or casts. The
     * same applies to lifecycleObserverSetProvider.
     */
    private Provider<Set<Object>> startupTaskSetProvider;
    private Provider<remoteconfig.RemoteConfigStoreImpl> remoteConfigStoreImplProvider;
    private Provider<comparison.ComparisonStoreImpl> comparisonStoreImplProvider;
    private Provider<cuisine.CuisineFilter> cuisineFilterProvider;
    private Provider<forms.AddressForm.Factory> addressFormFactoryProvider;
    private Provider<signin.SignInTrackerImpl> signInTrackerImplProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<Set<Object>> lifecycleObserverSetProvider;
    private Provider<Context> contextProvider;
    private Provider<remoteconfig.RemoteConfigStore> remoteConfigStoreProvider;
    private Provider<comparison.ComparisonStore> comparisonStoreProvider;
    private Provider<tabs.TabDestination> moviesTabProvider;
    private Provider<forms.DetailsForm.Factory> detailsFormFactoryProvider;
    private Provider<signin.SignInTracker> signInTrackerProvider;
    private Provider<geocoding.PostcodeGeocoder> postcodeGeocoderProvider;
    private Provider<strings.StringProvider> stringProvider;
    private Provider<remoteconfig.RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;
    private Provider<connectivity.ConnectivityObserver> connectivityObserverProvider;
    private Provider<magiclink.MagicLinkVerifierImpl> magicLinkVerifierImplProvider;
    private Provider<build.BuildInfo> buildInfoProvider;
    private Provider<workers.BackgroundWorkScheduler> backgroundWorkSchedulerProvider;
    private Provider<tokens.RefreshTokenStoreImpl> refreshTokenStoreImplProvider;
    private Provider<comparison.PurchaseValidator> purchaseValidatorProvider;
    private Provider<database.DatabaseMigrator> databaseMigratorProvider;
    private Provider<remoteconfig.RemoteConfigRepository> remoteConfigRepositoryProvider;
    private Provider<storage.FileStorage> fileStorageProvider;
    private Provider<magiclink.MagicLinkVerifier> magicLinkVerifierProvider;
    private Provider<tabs.TabDestination> mealsTabProvider;
    private Provider<experiments.ExperimentRepository> experimentRepositoryProvider;
    private Provider<tokens.RefreshTokenStore> refreshTokenStoreProvider;
    private Provider<comparison.PurchaseRepository> purchaseRepositoryProvider;
    private Provider<config.AppConfigStore> appConfigStoreProvider;
    private Provider<serialization.JsonSerializer> jsonSerializerProvider;
    private Provider<profile.ProfileUpdater> profileUpdaterProvider;
    private Provider<media.VideoPlayerFactory> videoPlayerFactoryProvider;
    private Provider<database.DatabaseCleaner> databaseCleanerProvider;
    private Provider<rewards.RewardMapper> rewardMapperProvider;
    private Provider<dining.DiningRepositoryImpl> diningRepositoryImplProvider;
    private Provider<app.auth2.SessionManager> sessionManagerProvider;
    private Provider<RewardsRepository> rewardsRepository;
    private Provider<profile.ProfileValidator> profileValidatorProvider;
    private Provider<tabs.TabDestination> rewardsTabProvider;
    private Provider<comparison.ProviderListRepository> providerListRepositoryProvider;
    private Provider<sync.SyncManager> syncManagerProvider;
    private Provider<dining.DiningRepository> diningRepositoryProvider;
    private Provider<config.ConfigDefaults> configDefaultsProvider;
    private Provider<app.rewards4.StoredMembershipsProvider> storedMembershipsProvider;
    private Provider<tabs.TabDestination> accountTabProvider;
    /**
     * A Map keeps at most one value per key, so two destinations under the same Integer key cannot
     * both be present. Lookups with a key that has no entry return null.
     */
    private Provider<Map<Integer, tabs.TabDestination>> tabDestinationMapProvider;
    private Provider<messaging.MessagingServiceImpl> messagingServiceImplProvider;
    private Provider<featureflags.FeatureFlagsImpl> featureFlagsImplProvider;
    private Provider<deals.DealRepositoryImpl> dealRepositoryImplProvider;
    private Provider<network.ServiceClient> serviceClientProvider;
    private Provider<auth.AuthInterceptor.Factory> authInterceptorFactoryProvider;
    private Provider<endpoints.EndpointResolver> endpointResolverProvider;
    /**
     * http.RequestInterceptor is held in six separate fields: header, userAgent, authHeader,
     * logging, cache and connectivity. requestInterceptorSetProvider supplies a Set of the same
     * type.
     */
    private Provider<http.RequestInterceptor> headerInterceptorProvider;
    private Provider<messaging.MessagingService> messagingServiceProvider;
    private Provider<featureflags.FeatureFlags> featureFlagsProvider;
    private Provider<deals.DealRepository> dealRepositoryProvider;
    private Provider<analytics.AnalyticsConfig> analyticsConfigProvider;
    private Provider<tagging.TagManagerImpl> tagManagerImplProvider;
    private Provider<tabs.TabDestination> offersTabProvider;
    private Provider<http.RequestInterceptor> userAgentInterceptorProvider;
    private Provider<onboarding.OnboardingStateStore> onboardingStateStoreProvider;
    private Provider<inapp.InAppMessageRepositoryImpl> inAppMessageRepositoryImplProvider;
    private Provider<cinema.CinemaListServiceImpl> cinemaListServiceImplProvider;
    private Provider<analytics5.StringResolver> stringResolverProvider;
    private Provider<navigation.ScreenRouter> screenRouterProvider;
    private Provider<telemetry.PerformanceMonitor> performanceMonitorProvider;
    private Provider<http.RequestInterceptor> authHeaderInterceptorProvider;
    private Provider<diagnostics.LogUploader> logUploaderProvider;
    private Provider<inapp.InAppMessageRepository> inAppMessageRepositoryProvider;
    private Provider<cinema.CinemaListService> cinemaListServiceProvider;
    private Provider<analytics.AnalyticsClient> analyticsClientProvider;
    private Provider<events.FilteringEventSink> secondaryFilteringEventSinkProvider;
    private Provider<tabs.TabDestination> coffeeTabProvider;
    private Provider<http.RequestInterceptor> loggingInterceptorProvider;
    private Provider<keystore.KeyStoreProvider> keyStoreProvider;
    private Provider<accessibility.AccessibilitySettingsImpl> accessibilitySettingsImplProvider;
    private Provider<campaigns.CampaignRepositoryImpl> campaignRepositoryImplProvider;
    private Provider<Application> applicationProvider;
    private Provider<events.EventSink> bufferedEventSinkProvider;
    private Provider<app.account4.MembershipStateProvider> membershipStateProvider;
    private Provider<http.RequestInterceptor> cacheInterceptorProvider;
    private Provider<comparison.ApplicationSyncer> applicationSyncerProvider;
    private Provider<accessibility.AccessibilitySettings> accessibilitySettingsProvider;
    private Provider<campaigns.CampaignRepository> campaignRepositoryProvider;
    private Provider<Tealium> tealiumProvider;
    private Provider<comparison.ApplicationStatusChecker> applicationStatusCheckerProvider;
    private Provider<venues.VenueRepository> venueRepositoryProvider;
    private Provider<http.RequestInterceptor> connectivityInterceptorProvider;
    private Provider<clipboard.ClipboardWriter> clipboardWriterProvider;
    private Provider<referrals.ReferralRepositoryImpl> referralRepositoryImplProvider;
    private Provider<trailers.TrailerRepository> trailerRepositoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<app.analytics4.OnboardingTracker> onboardingTrackerProvider;
    private Provider<account.AccountMembershipRefresher> accountMembershipRefresherProvider;
    /**
     * A java.util.Set holds no duplicate elements and the interface promises no iteration order.
     * Code that needs interceptors to run in a fixed sequence cannot rely on this Set alone.
     */
    private Provider<Set<http.RequestInterceptor>> requestInterceptorSetProvider;
    private Provider<tracking.EventTrackerImpl> eventTrackerImplProvider;
    private Provider<referrals.ReferralRepository> referralRepositoryProvider;
    /**
     * Typed as Object, so the compiler cannot check what consumers do with the value.
     */
    private Provider<Object> boundObjectProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<parsing.ResponseParser> responseParserProvider;
    private Provider<checkout.CheckoutRepository> checkoutRepositoryProvider;
    private Provider<rewards.RewardEligibilityCheckerImpl> rewardEligibilityCheckerImplProvider;
    private Provider<tracking.EventTracker> eventTrackerProvider;
    private Provider<surveys.SurveyRepositoryImpl> surveyRepositoryImplProvider;
    private Provider<network.ServiceClient> rewardsServiceClientProvider;
    private Provider<app.pelmeto.DefaultWebAndExternalNavigator> defaultWebAndExternalNavigatorProvider;
    private Provider<formatting.NumberFormatter> numberFormatterProvider;
    private Provider<nearby.NearbyVenueFinder> nearbyVenueFinderProvider;
    private Provider<rewards.RewardEligibilityChecker> rewardEligibilityCheckerProvider;
    private Provider<alerts.AlertRepositoryImpl> alertRepositoryImplProvider;
    private Provider<surveys.SurveyRepository> surveyRepositoryProvider;
    private Provider<ratings.RatingRepository> ratingRepositoryProvider;
    private Provider<appstate.AppStateProvider> appStateProvider;
    private Provider<NetworkInformationProvider> networkInformationProvider;
    private Provider<app.rewards4.ProductMembershipFinder> productMembershipFinderProvider;
    private Provider<signin.TokenRefresherImpl> tokenRefresherImplProvider;
    private Provider<alerts.AlertRepository> alertRepositoryProvider;
    private Provider<prompts.PromptRepositoryImpl> promptRepositoryImplProvider;
    private Provider<pricing.PriceRepositoryImpl> priceRepositoryImplProvider;
    private Provider<pelmeto.WebAndExternalNavigator> webAndExternalNavigatorProvider;
    private Provider<auth.AuthTokenProvider> authTokenProvider;
    private Provider<app.account4.AccountTypeProvider> accountTypeProvider;
    private Provider<signin.TokenRefresher> tokenRefresherProvider;
    private Provider<comparison.ApplicationCache> applicationCacheProvider;
    private Provider<prompts.PromptRepository> promptRepositoryProvider;
    private Provider<pricing.PriceRepository> priceRepositoryProvider;
    private Provider<encryptedstorage.EncryptedStorage> encryptedStorageProvider;
    private Provider<app.core.util.ConfigProvider> configProvider;
    private Provider<comparison.ComparisonHistory> comparisonHistoryProvider;
    private Provider<details.MovieDetailsScreen.Factory> movieDetailsScreenFactoryProvider;
    private Provider<reminders.ReminderSchedulerImpl> reminderSchedulerImplProvider;
    private Provider<plans.PlanRepository> planRepositoryProvider;
    private Provider<pizza.PizzaOrderServiceImpl> pizzaOrderServiceImplProvider;
    /**
     * This adds two levels of deferral. get() returns a Function0, and only invoking that function
     * produces an http.CallFactory, so nothing is built before invoke() is called. Each invoke()
     * may produce a new factory, depending on the function supplied.
     */
    private Provider<Function0<http.CallFactory>> callFactoryProvider;
    private Provider<auth.AuthInterceptor> authInterceptorProvider;
    private Provider<app.account4.AccountTypeRefresher> accountTypeRefresherProvider;
    private Provider<details.RestaurantDetailsScreen.Factory> restaurantDetailsScreenFactoryProvider;
    private Provider<animations.AnimationSettings> animationSettingsProvider;
    private Provider<details.OfferDetailsScreen.Factory> offerDetailsScreenFactoryProvider;
    private Provider<pizza.PizzaOrderService> pizzaOrderServiceProvider;
    private Provider<http.ResponseCache> responseCacheProvider;
    private Provider<auth.AuthStateRepository> authStateRepositoryProvider;
    private Provider<family.FamilyMembersRepositoryImpl> familyMembersRepositoryImplProvider;
    private Provider<addresses.AddressRepositoryImpl> addressRepositoryImplProvider;
    private Provider<postcode.PostcodeValidator> postcodeValidatorProvider;
    private Provider<pickers.DatePickerScreen.Factory> datePickerScreenFactoryProvider;
    private Provider<tagging.TagManager> tagManagerProvider;
    private Provider<navigation.IntentFactory> intentFactoryProvider;
    private Provider<insights.InsightsRepositoryImpl> insightsRepositoryImplProvider;
    private Provider<family.FamilyMembersRepository> familyMembersRepositoryProvider;
    private Provider<addresses.AddressRepository> addressRepositoryProvider;
    private Provider<filters.FilterPreferences> filterPreferencesProvider;
    private Provider<stories.StoryRepositoryImpl> storyRepositoryImplProvider;
    private Provider<remoteconfig.RemoteConfigDefaults> remoteConfigDefaultsProvider;
    private Provider<navigation.ActivityLauncher> activityLauncherProvider;
    private Provider<insights.InsightsRepository> insightsRepositoryProvider;
    private Provider<genres.GenreRepository> genreRepositoryProvider;
    private Provider<profile.ProfilePhotoStore> profilePhotoStoreProvider;
    private Provider<layouts.ListLayoutProvider> listLayoutProvider;
    private Provider<stories.StoryRepository> storyRepositoryProvider;
    private Provider<pizza.PizzaTrackerImpl> pizzaTrackerImplProvider;
    private Provider<app.logging.AppLogger> appLogger;
    private Provider<app.restaurants.RestaurantService> restaurantServiceProvider;
    private Provider<genres.GenreMapper> genreMapperProvider;
    private Provider<details.DetailsScreenRouter> detailsScreenRouterProvider;
    private Provider<cards.MembershipCardScreen.Factory> membershipCardScreenFactoryProvider;
    private Provider<highlights.HighlightRepositoryImpl> highlightRepositoryImplProvider;
    private Provider<pizza.PizzaTracker> pizzaTrackerProvider;
    private Provider<events.EventSink> eventSinkProvider;
    private Provider<restaurants.RestaurantSearchRepository> restaurantSearchRepositoryProvider;
    private Provider<genres.GenreFilter> genreFilterProvider;
    private Provider<details.BelsaTecScreen.Factory> belsaTecScreenFactoryProvider;
    private Provider<reminders.ReminderScheduler> reminderSchedulerProvider;
    private Provider<highlights.HighlightRepository> highlightRepositoryProvider;
    private Provider<cinema.CinemaTrackerImpl> cinemaTrackerImplProvider;
    private Provider<cookies.CookieStore> cookieStoreProvider;
    private Provider<home.HomeSectionProvider> homeSectionProvider;
    private Provider<tabs.TabDestination> musicTabProvider;
    private Provider<details.CoffeeDetailsScreen.Factory> coffeeDetailsScreenFactoryProvider;
    private Provider<network.ServiceClient> mealsServiceClientProvider;
    private Provider<vouchers.VoucherRepositoryImpl> voucherRepositoryImplProvider;
    private Provider<cinema.CinemaTracker> cinemaTrackerProvider;
        // Each field holds either a bare factory, which builds a new object on every get(), or a
        // DoubleCheck wrapper, which builds the object once and then returns that same instance.
        // Swapping one kind for the other changes how many instances exist.
        private Provider<app.remoteconfig.RemoteConfigClient> remoteConfigClientProvider;

        private Provider<app.di.modules.InAppReviewManager> inAppReviewManagerProvider;

        private Provider<app.restaurants.RewardsRestaurantService> rewardsRestaurantServiceProvider;

        private Provider<app.resources.AndroidStringResolver> androidStringResolverProvider;

        private Provider<app.remoteconfig.ConfigReader> configReaderProvider;

        private Provider<app.di.modules.InAppReviewLauncher> inAppReviewLauncherProvider;

        private Provider<app.core2.UniqueIdProvider> uniqueIdProvider;

        private Provider<app.di.modules.NotificationDisplayer.SwrvePayloadHandler> swrvePayloadHandlerProvider;

        private Provider<app.offer.OfferRepository> offerRepositoryProvider;

        private Provider<app.comparison2.ChangeNotifier> changeNotifierProvider;

        private Provider<app.providers.quote.AppStoreReviewHandler> appStoreReviewHandlerProvider;

        private Provider<app.restaurants.MealsUpdateTracker> mealsUpdateTrackerProvider;

        private Provider<app.mapper.ErrorMessageMapper> errorMessageMapperProvider;

        private Provider<app.di.modules.NotificationDisplayer.DataPayloadHandler> dataPayloadHandlerProvider;

        private Provider<app.data.injection.RestaurantUpdateHandler> restaurantUpdateHandlerProvider;

        private Provider<app.error2.ThrowableMessageMapper> throwableMessageMapperProvider;

        private Provider<app.comparison2.ApplicationRepositoryImpl> applicationRepositoryImplProvider;

        private Provider<app.injection.bootstrap.SwrveNotificationHandler> swrveNotificationHandlerProvider;

        private Provider<app.session.CookiesRepository> cookiesRepositoryProvider;

        private Provider<app.pelmeto.DefaultWebAndExternalNavigator.NavigatorFactory> navigatorFactoryProvider;

        private Provider<app.comparison2.ApplicationRepository> applicationRepositoryProvider;

        private Provider<app.di.modules.NotificationDisplayer> notificationDisplayerProvider;

        private Provider<app.navigation2.UrlNavigator.Factory> urlNavigatorFactoryProvider;

        private Provider<account.RemoteConfigProvider> remoteConfigProvider;

        private Provider<app.inject.offers.AppUserVisitTracker> appUserVisitTrackerProvider;

        private Provider<app.injection.pricing.MembershipInfoMapper> membershipInfoMapperProvider;

        private Provider<app.pelmeto.DefaultClickHandler.Factory> clickHandlerFactoryProvider;

        private Provider<app.inject.offers.AppUserAnalytics> appUserAnalyticsProvider;

        private Provider<contracts.summary.ContractNamesProvider> contractNamesProvider;

        private Provider<app.contracts.ContractSummarizer> contractSummarizerProvider;

        private Provider<app.config3.AbTestingConfigFactory> abTestingConfigFactoryProvider;

        private Provider<app.config3.UniqueIdConfigFactory> uniqueIdConfigFactoryProvider;

        private Provider<AbTestingConfiguration> abTestingConfiguration;

        private Provider<app.user.UserStateRepository> injectWebViewServices;

        private Provider<app.account.SessionConfig> sessionConfigProvider;

        private Provider<AbTesting> abTesting;

        private Provider<app.session4.UserSession> userSessionProvider;

        private Provider<app.comparison2.AbTestServiceImpl> listPresenterFactoryProvider;

        private Provider<app.di.singletons2.ToggleState> toggleStateProvider;

        private Provider<app.comparison2.AbTestService> abTestingRepositoryProvider;

        private Provider<ApplicationCoroutineScope> applicationCoroutineScope;

        private Provider<app.adobe.visitor.AdobeConfig> adobeConfigProvider;

        private Provider<app.adobe.logging.LoggingAdobeFailureListener> loggingAdobeFailureListenerProvider;

        private Provider<app.scheduling.CoroutineContextProvider> coroutineContextProvider;

        private Provider<app.adobe2.AdobeFailureListener> adobeFailureListenerProvider;

        private Provider<app.comparison2.AuthRepositoryImpl> authRepositoryImplProvider;

        private Provider<app.adobe3.AdobeVisitorService> adobeVisitorServiceProvider;

        private Provider<account.AuthRepository> authRepositoryProvider;

        private Provider<app.adobe2.AdobeRepository> adobeRepositoryProvider;

        private Provider<app.account4.ConsentUpdater> consentUpdaterProvider;

        private Provider<app.consent4.AbTestTrackingInitialiser> abTestTrackingInitialiserProvider;

        private Provider<app.json.DataLayerTracker> dataLayerTrackerProvider;

        private Provider<app.consent4.AuthSessionFactory> authSessionFactoryProvider;

        private Provider<app.consent.ConsentManager> consentManagerProvider;

        private Provider<analytics.tracking2.AnalyticsEventTracker> analyticsEventTrackerProvider;

        private Provider<app.core.StartupState> startupStateProvider;

        private Provider<worker.WorkerFactory> workerFactory;

        private Provider<app.di.singletons2.DeepLinkStore> deepLinkStoreProvider;

        private Provider<app.core.ActivityStateTracker> activityStateTrackerProvider;

        private Provider<Context> context;

        private Provider<app.core.AppStateMonitor> appStateMonitorProvider;

        private Provider<app.core.PackageAppInfo> packageAppInfoProvider;

        private Provider<app.analytics.AnalyticsLoadedTracker> analyticsLoadedTrackerProvider;

        private Provider<app.core.AppInfo> appInfoProvider;

        private Provider<app.discovery.RewardsConfiguration> rewardsConfigurationProvider;

        private Provider<app.http.UserAgentProvider> userAgentProvider;

        private Provider<app.cinemas.CinemaRestaurantRepository> cinemaRestaurantRepositoryProvider;

        private Provider<app.http.HttpClientSettings> httpClientSettingsProvider;

        private Provider<app.http.client.HttpClient> httpClientProvider;

        private Provider<app.di.presenter2.EventNameFilter> eventNameFilterProvider;

        private Provider<environment.EnvironmentProvider> environmentProvider;

        private Provider<encoding.prefs.EncryptedPreferencesProvider> encryptedPreferencesProvider;

        private Provider<app.core.util.VersionChecker> versionCheckerProvider;

        private Provider<app.prefs2.EncryptedPreferenceRepositoryFactory> encryptedPreferenceRepositoryFactoryProvider;

        private Provider<environment.EnvironmentResolver> environmentResolverProvider;

        private Provider<app.ClearableKeyValueStore> clearableKeyValueStoreProvider;

        private Provider<Application> application;

        private Provider<app.KeyValueStore> keyValueStoreProvider;

        private Provider<Tealium> tealium;

        private Provider<app.comparison2.VisitIdStore> visitIdStoreProvider;

        private Provider<SharedPreferences> preferences;

        private Provider<app.config3.IdsConfigFactory> idsConfigFactoryProvider;

        private Provider<FirebaseAnalytics> firebaseAnalytics;

        private Provider<app.tracking.events.VisitTrackingConfiguration> visitTrackingConfigurationProvider;

        private Provider<analytics3.AnalyticsEventSender> analyticsEventSenderProvider;

        private Provider<security.provider.SecurityProviderStatusSource> securityProviderStatusSourceProvider;

        private Provider<analytics3.AnalyticsLogger> analyticsLoggerProvider;

        private Provider<app.di.presenter2.VisitTrackingFailureHandler> visitTrackingFailureHandlerProvider;

        private Provider<app.firebase.tracking.FirebaseEventsTracker> firebaseEventsTrackerProvider;

        private Provider<app.core.util.ConfigProvider> networkStateFactoryProvider;

        private Provider<Function0<app.content.ActivityResultFactory>> activityResultFactoryProvider;

        private Provider<app.di.presenter2.VisitTrackerImpl> visitTrackerImplProvider;

        private Provider<app.content.Dispatcher> eventDispatcherProvider;

        private Provider<app.di.presenter2.VisitTracker> visitTrackerProvider;

        private Provider<app.prefs2.GsonSerializer> gsonSerializerProvider;

        private Provider<app.di.viewmodel.DefaultVisitTracker> defaultVisitTrackerProvider;

        private Provider<app.prefs2.Serializer> serializerProvider;

        private Provider<app.di.viewmodel.VisitTracker> visitTrackingProvider;

        private Provider<app.logging.AppLogger> appLoggerProvider;

        private Provider<app.injection.bootstrap.DeepLinkMetadata> deepLinkMetadataProvider;

        private Provider<app.KeyValueStore> keyValueStore;

        private Provider<app.di.modules.SwrveEventTracker> swrveEventTrackerProvider;

        private Provider<analytics5.Clock> clockProvider;

        private Provider<app.di.modules.SwrveEventTracker> swrveEventTrackerProvider2;
        private Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactory;
        private Provider<app.base.DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory> deepLinkIntentDelegateFactory;
        private Provider<UiContractsHolder> uiContractsHolder;
        private Provider<concurrency.SchedulerProvider> schedulerProvider;
        private Provider<app.domain.factories.StartupStepLogger> startupStepLogger;
        private Provider<app.datetime.TemporalFormatter> temporalFormatter;
        private Provider<app.comparison2.AgeRatingGate> ageRatingGate;
        private Provider<app.cinema.MoviesNavigatorFactory> moviesNavigatorFactory;
        private Provider<rewards.qrcode.QrCodeRepository> qrCodeRepository;
        private Provider<MealsNavigatorFactory> mealsNavigatorFactory;

        private final AppComponentImpl self = this;
    private Provider<EndpointResolverImpl> endpointResolverImplProvider;

    private Provider<FeedbackTracker> feedbackTrackerProvider;

    private Provider<BackgroundSyncImpl> backgroundSyncImplProvider;

    private Provider<InstallationIdStore> installationIdStoreProvider;

    private Provider<ApiResponseConverter> apiResponseConverterProvider;

    private Provider<BackgroundSync> backgroundSyncProvider;

    private Provider<ApiCallAdapter> apiCallAdapterProvider;

    private Provider<ApiServiceFactory> apiServiceFactoryProvider;

    private Provider<SecurePreferences> securePreferencesProvider;

    private Provider<LocationSearchService> locationSearchServiceProvider;

    private Provider<AccountManager> accountManagerProvider;

    private Provider<OfferCache> offerCacheProvider;

    private Provider<SignUpViewModel.Factory> signUpViewModelFactoryProvider;

    private Provider<SearchConfigImpl> searchConfigImplProvider;

    private Provider<SearchConfig> searchConfigProvider;

    private Provider<CredentialsManagerImpl> credentialsManagerImplProvider;

    private Provider<PasswordValidator.Factory> passwordValidatorFactoryProvider;

    private Provider<LocationSearchRepositoryImpl> locationSearchRepositoryImplProvider;

    private Provider<CredentialsManager> credentialsManagerProvider;

    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;

    private Provider<NotificationTrackerImpl> notificationTrackerImplProvider;

    private Provider<SearchLocationsUseCaseImpl> searchLocationsUseCaseImplProvider;

    private Provider<NotificationTracker> notificationTrackerProvider;

    private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

    private Provider<NotificationSettingsImpl> notificationSettingsImplProvider;

    private Provider<NotificationSettings> notificationSettingsProvider;

    private Provider<AuthStateProvider> authStateProvider;

    private Provider<MembershipStore> membershipStoreProvider;

    private Provider<DeviceInfoImpl> deviceInfoImplProvider;

    private Provider<WebViewSettings> webViewSettingsProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<AccountIdProvider> accountIdProvider;

    private Provider<OfferImageResolver> offerImageResolverProvider;

    private Provider<UserPropertiesTrackerImpl> userPropertiesTrackerImplProvider;

    private Provider<UserPropertiesTracker> userPropertiesTrackerProvider;

    private Provider<PushTracker> pushTrackerProvider;

    private Provider<HomeContentLoaderImpl> homeContentLoaderImplProvider;

    private Provider<LocaleProviderImpl> localeProviderImplProvider;

    private Provider<HomeContentLoader> homeContentLoaderProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider<DisplayMetricsSource> displayMetricsSourceProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<ScreenInfo> screenInfoProvider;

    private Provider<FileStore> fileStoreProvider;

    private Provider<AppVersionCheckerImpl> appVersionCheckerImplProvider;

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

    private Provider<WelcomeViewModel.Factory> welcomeViewModelFactoryProvider;

    private Provider<HomeInteractor> homeInteractorProvider;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<ErrorEventTrackerImpl> errorEventTrackerImplProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ErrorEventTracker> errorEventTrackerProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<FontScaleProviderImpl> fontScaleProviderImplProvider;

    private Provider<ApiHeaders> apiHeadersProvider;

    private Provider<SecureTokenStore> secureTokenStoreProvider;

    private Provider<FontScaleProvider> fontScaleProvider;

    private Provider<RewardsCache> rewardsCacheProvider;

    private Provider<PageViewTrackerImpl> pageViewTrackerImplProvider;

    private Provider<LoginTrackerImpl> loginTrackerImplProvider;

    private Provider<PageViewTracker> pageViewTrackerProvider;

    private Provider<LoginTracker> loginTrackerProvider;

    private Provider<ImageLoaderConfig> imageLoaderConfigProvider;

    private Provider<SignUpTrackerImpl> signUpTrackerImplProvider;

    private Provider<SignUpTracker> signUpTrackerProvider;

    private Provider<OnboardingTrackerImpl> onboardingTrackerImplProvider;

    private Provider<SecurePreferences> tokenPreferencesProvider;

    private Provider<AvatarLoader> avatarLoaderProvider;

    private Provider<LoginState> loginStateProvider;

    private Provider<WorkScheduler> workSchedulerProvider;

    private Provider<HomeTrackerImpl> homeTrackerImplProvider;

    private Provider<AccountEventsObserver> accountEventsObserverProvider;

    private Provider<ScreenTrackerImpl> screenTrackerImplProvider;

    private Provider<HomeTracker> homeTrackerProvider;

    private Provider<EventUploaderImpl> eventUploaderImplProvider;
    private Provider<ProductCatalog> productCatalogProvider;
    private Provider<AppVersion> appVersionProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<HttpClientFactory> httpClientFactoryProvider;
    private Provider<ExperimentsManager> experimentsManagerProvider;
    private Provider<RewardsRepository> rewardsRepositoryProvider;
    private Provider<HttpSettings> httpSettingsProvider;
    private Provider<OkHttpClient> networkClientProvider;
    private Provider<QuoteLoader.Factory> quoteLoaderFactoryProvider;
    private Provider<WebClientSettings> webClientSettingsProvider;
    private Provider<MembershipRepository> membershipRepositoryProvider;
    private Provider<TrackingConfig> trackingConfigProvider;
    private Provider<WebClient> webClientProvider;
    private Provider<UserFlags> userFlagsProvider;
    private Provider<UserSettings> sharedUserSettingsProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<WalletRepository> walletRepositoryProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<Function0<GsonBuilder>> clientSupplierProvider;
    private Provider<Gson> clientProvider;
    private Provider<TrackingClient> trackingClientProvider;
    private Provider<TrackingQueue> trackingQueueProvider;
    private Provider<UserSettings> userSettingsProvider;
    private Provider<ResourceResolver> resourceResolverProvider;
    /**
     * Field initialisers run before any constructor body, so this reference is already set when
     * the constructor starts. It always points to the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Builds a new ErrorMessageTypeMapper on each call. The result depends on appLogger and
     * networkInformationProvider being assigned first, or get() throws NullPointerException.
     */
    private app.core.util.ErrorMessageTypeMapper createOptionsHandler() {
      // The ConfigProvider comes from createOptionsStore and is therefore new for every mapper;
      // two mappers never share one. appLogger.get() runs twice per call, once here and once
      // inside createOptionsStore. Both loggers are the same object only if that binding is
      // scoped.
      return new app.core.util.ErrorMessageTypeMapper(appLogger.get(), networkInformationProvider.get(), createOptionsStore());
    }

    /**
     * Its only dependency is the logger. It keeps no reference, so every call yields an
     * independent instance.
     */
    private app.core.util.ConfigProvider createOptionsStore() {
      return new app.core.util.ConfigProvider(appLogger.get());
    }

    /**
     * Returns a new MembershipStateProvider on every call; no instance is retained by the
     * component.
     */
    private app.account4.MembershipStateProvider createTrackingRepository() {
      // Per call this reads applicationRepository and startupProvider once each, and
      // rewardsRepository once through createCacheStore. The StatusMapper is always newly
      // constructed, so no state is shared with the StatusMapper that createTrackingService passes
      // separately.
      return new app.account4.MembershipStateProvider(applicationRepository.get(), new app.mapper.StatusMapper(), createCacheStore(), startupProvider.get());
    }

    /**
     * Nothing here is cached, so every call returns a fresh AccountTypeProvider; a caller that
     * needs one shared instance must keep its own reference. One call reaches each provider this
     * many times: userRepository.get() once, applicationRepository.get() twice (here and in
     * createTrackingRepository), rewardsRepository.get() twice (through createPreferenceStore and
     * createCacheStore), and startupProvider.get() once.
     */
    private app.account4.AccountTypeProvider createTrackingService() {
      // Arguments are positional and must follow the AccountTypeProvider constructor order
      // exactly. Each call creates two separate StatusMapper objects, one passed here and one
      // inside createTrackingRepository. It also creates a new ProductMembershipFinder, a new
      // MembershipStateProvider wrapping a new StoredMembershipsProvider, and a new
      // SubscriptionTypeMapper. Only values obtained through Provider.get() can be shared with
      // other consumers, and whether they are depends on how those bindings are scoped.
      return new app.account4.AccountTypeProvider(userRepository.get(), applicationRepository.get(), new app.mapper.StatusMapper(), createPreferenceStore(), createTrackingRepository(), new app.mapper.SubscriptionTypeMapper());
    }

    /**
     * Wraps whatever rewardsRepository.get() returns at call time. If that binding is unscoped,
     * this wrapper and the one from createCacheStore hold different RewardsRepository instances
     * within the same createTrackingService call. If it is scoped, they hold the same one.
     */
    private app.rewards4.ProductMembershipFinder createPreferenceStore() {
      return new app.rewards4.ProductMembershipFinder(rewardsRepository.get());
    }

    /**
     * Same source as createPreferenceStore, read through a separate get() call, so the sharing
     * rule described there applies here too.
     */
    private app.rewards4.StoredMembershipsProvider createCacheStore() {
      return new app.rewards4.StoredMembershipsProvider(rewardsRepository.get());
    }

        // Fills the first half of the fields. Every factory keeps the Provider references it is
        // given at create() time. A field must therefore be assigned before any later line passes
        // it on, or the later factory captures null and fails at get(). Several module parameters
        // are accepted here only so that initialize and initialize2 share one signature.
        private void initialize(AppModule appModuleParam, app.injection.AppModule appModuleParam2, app.injection.PicassoModule picassoModuleParam, app.factory.mapping.CompareModule compareModuleParam, account3.AccountModule accountModuleParam, app.movies.session.SessionModule sessionModuleParam, app.meals2.MealsModule mealsModuleParam, app.meals.di3.MealsRepositoryModule mealsRepositoryModuleParam, app.injection.network.MusicModule musicModuleParam, app.di10.PresenterModule presenterModuleParam, app.rewards.di.RewardsModule rewardsModuleParam, app.di.modules.EngagementModule engagementModuleParam, app.di.bindings3.ContextModule contextModuleParam) {
            // Context is scoped and assigned first because most platform-backed bindings below
            // take it.
            this.context = DoubleCheck.provider(app.injection.ContextFactory.create(appModuleParam2));
            // Unscoped factory. Only the DoubleCheck wrapper on the next line is shared, so
            // anything given packageAppInfoProvider directly gets a fresh PackageAppInfo on each
            // get().
            this.packageAppInfoProvider = app.core.PackageAppInfo_Factory.create(context);
            // Binds the single PackageAppInfo as AppInfo. Consumers below take appInfoProvider so
            // that they all share one instance.
            this.appInfoProvider = DoubleCheck.provider((Provider) packageAppInfoProvider);
            // Unscoped, so each consumer gets its own UserAgentProvider built over the shared
            // AppInfo.
            this.userAgentProvider = app.http.StateFactory.create(appInfoProvider, app.core.util.BuildInfo_Factory.create());
            this.userAgentInterceptorProvider = app.network.WalletFactory.create(userAgentProvider);
            this.httpClientSettingsProvider = DoubleCheck.provider(app.http.ClientProvider.create());
            // The HTTP client is a singleton, while the interceptor it receives is unscoped. Only
            // the client's own get() creates that interceptor, and because the client is built
            // once, only one interceptor is ever built.
            this.httpClientProvider = DoubleCheck.provider(app.http.HttpModule_ProvideHttpClientFactory.create(context, userAgentInterceptorProvider, httpClientSettingsProvider));
            // The (Provider) cast binds BuildEnvironmentProvider as the environment.Provider type.
            // The wrapper makes the whole graph share one environment.
            this.environmentProvider = DoubleCheck.provider((Provider) app.core.util.BuildEnvironmentProvider_Factory.create());
            this.versionCheckerProvider = app.core.util.VersionChecker_Factory.create(environmentProvider);
            // The shared EnvironmentResolver is a VersionChecker built over the shared
            // environment. versionCheckerProvider itself stays unscoped.
            this.environmentResolverProvider = DoubleCheck.provider((Provider) versionCheckerProvider);
            // Assigned before tealium, which takes it on the next line.
            this.application = DoubleCheck.provider(app.injection.ApplicationFactory.create(appModuleParam2));
            this.tealium = DoubleCheck.provider(app.injection.TealiumFactory.create(application, environmentProvider, app.datalayer.DataLayerMapper_Factory.create()));
            this.preferences = DoubleCheck.provider(app.injection.PreferencesModule_ProvideSharedPreferencesFactory.create(context));
            this.firebaseAnalytics = DoubleCheck.provider(analytics3.FirebaseAnalyticsFactory.create(context));
            this.analyticsEventSenderProvider = analytics3.AnalyticsLoggerFactory.create(firebaseAnalytics);
            this.securityProviderStatusSourceProvider = DoubleCheck.provider(app.injection.ConfigFactory.instance());
            this.analyticsLoggerProvider = analytics3.AnalyticsBundleFactory.create(firebaseAnalytics, analyticsEventSenderProvider, securityProviderStatusSourceProvider);
            this.firebaseEventsTrackerProvider = DoubleCheck.provider((Provider) analyticsLoggerProvider);
            this.activityResultFactoryProvider = DoubleCheck.provider(app.prefs.PrefsModule_ProvideActivityResultFactoryFactory.create(application, firebaseEventsTrackerProvider));
            // The dispatcher wraps the Function0 factory from the line above. Both are singletons,
            // so only one ActivityResultFactory supplier exists.
            this.eventDispatcherProvider = DoubleCheck.provider(app.prefs.PrefsModule_ProvideDispatcherFactory.create(activityResultFactoryProvider));
            this.gsonSerializerProvider = app.prefs.GsonSerializer_Factory.create(eventDispatcherProvider);
            // The single GsonSerializer instance doubles as the Serializer binding. Both key-value
            // store chains below receive this field.
            this.serializerProvider = DoubleCheck.provider((Provider) gsonSerializerProvider);
            this.appLoggerProvider = DoubleCheck.provider(app.injection.ServiceFactory.create(appModuleParam2, environmentResolverProvider, app.logging.output.LogWriter_Factory.create()));
            this.keyValueStore = DoubleCheck.provider(app.injection.StoreModule_ProvideKeyValueStoreFactory.create(preferences, serializerProvider, firebaseEventsTrackerProvider, appLoggerProvider));
            this.clockProvider = DoubleCheck.provider((Provider) app.core.SystemClock_Factory.create());
            this.remoteConfigClientProvider = DoubleCheck.provider(app.remoteconfig.RemoteConfigClient_Factory.create(appLoggerProvider));
            this.configReaderProvider = DoubleCheck.provider(app.remoteconfig.ConfigReader_Factory.create());
            this.uniqueIdProvider = DoubleCheck.provider(app.core.ids.UniqueIdProvider_Factory.create());
            this.changeNotifierProvider = DoubleCheck.provider(app.injection.ChangeNotifierFactory.create());
            // Kept in a local so the same unscoped factory object is both stored in the field and
            // handed to ApplicationRepositoryImpl. It still creates a new AccountTypeRefresher on
            // each get().
            app.account4.ServiceQueueFactory accountTypeRefresherFactory = app.account4.ServiceQueueFactory.create(changeNotifierProvider);
            this.accountTypeRefresherProvider = accountTypeRefresherFactory;
            this.applicationRepositoryImplProvider = app.comparison2.CompositeFactory.create(keyValueStore, clockProvider, uniqueIdProvider, accountTypeRefresherFactory);
            // One ApplicationRepository for the whole graph. Many factories below depend on it, so
            // it has to be in place before any of them.
            this.applicationRepositoryProvider = DoubleCheck.provider((Provider) applicationRepositoryImplProvider);
            // Remote config is built once from six inputs. All of them must already be assigned,
            // which includes the dispatcher and application repository above.
            this.remoteConfigProvider = DoubleCheck.provider(app.injection.PricingFactory.create(environmentProvider, appInfoProvider, eventDispatcherProvider, remoteConfigClientProvider, configReaderProvider, applicationRepositoryProvider));
            this.startupProvider = DoubleCheck.provider(app.injection.ContextServiceFactory.create(context));
            this.contractNamesProvider = app.contracts.ContractNamesProvider_Factory.create(startupProvider);
            // The single ContractNamesProvider instance is exposed as ContractSummarizer.
            this.contractSummarizerProvider = DoubleCheck.provider((Provider) contractNamesProvider);
            // Unscoped config factory. It is used only through the scoped SessionConfig on the
            // next line, so it runs once.
            this.uniqueIdConfigFactoryProvider = app.config3.ScreenFactory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, uniqueIdProvider, applicationRepositoryProvider);
            this.sessionConfigProvider = DoubleCheck.provider(app.injection.ImageLoaderFactory.create(uniqueIdConfigFactoryProvider));
            this.userSessionProvider = DoubleCheck.provider(app.injection.UserSessionClientFactory.create(context, sessionConfigProvider));
            this.toggleStateProvider = DoubleCheck.provider(app.toggles.ToggleModule_ProvideToggleStateFactory.create(app.toggles.data.ToggleStore_Factory.create()));
            // The application coroutine scope takes the event tracker, so tracker setup must come
            // before it.
            this.applicationCoroutineScope = DoubleCheck.provider(app.dispatchers.ApplicationScopeFactory.create(firebaseEventsTrackerProvider));
            this.coroutineScopeProvider = DoubleCheck.provider(app.injection.CoroutineScopeFactory.create(applicationCoroutineScope));
            this.coroutineContextProvider = DoubleCheck.provider((Provider) app.coroutines.DefaultCoroutineContextProvider_Factory.create());
            // Unscoped implementation. Only the AuthRepository wrapper on the next line is a
            // singleton, and every consumer uses that wrapper.
            this.authRepositoryImplProvider = app.comparison2.SessionFactory.create(userSessionProvider, toggleStateProvider, firebaseEventsTrackerProvider, coroutineScopeProvider, coroutineContextProvider);
            this.authRepositoryProvider = DoubleCheck.provider(app.injection.ModelFactory.create(authRepositoryImplProvider));
            // Unscoped, so each consumer gets a new ConsentUpdater sharing the single
            // AuthRepository.
            this.consentUpdaterProvider = app.account4.ServiceStateFactory.create(authRepositoryProvider);
            this.dataLayerTrackerProvider = DoubleCheck.provider(app.injection.TealiumEventFactory.create(tealium, app.datalayer.DataLayerMapper_Factory.create()));
            this.consentManagerProvider = DoubleCheck.provider(app.injection.SearchFactory.create(tealium, keyValueStore, clockProvider, remoteConfigProvider, consentUpdaterProvider, authRepositoryProvider, dataLayerTrackerProvider));
            this.startupStateProvider = DoubleCheck.provider(app.core.StartupState_Factory.create());
            // Given an empty map provider, so this WorkerFactory has no worker bindings to look
            // up.
            this.workerFactory = app.work.WorkerFactory_Factory.create(MapFactory.emptyMapProvider());
            this.deepLinkStoreProvider = DoubleCheck.provider((Provider) app.di.singletons2.SingletonFactory.create());
            this.activityStateTrackerProvider = app.core.ActivityStateTracker_Factory.create(startupStateProvider);
            // The single ActivityStateTracker is exposed as AppStateMonitor. The bare factory
            // above yields a new one on each get().
            this.appStateMonitorProvider = DoubleCheck.provider((Provider) activityStateTrackerProvider);
            this.analyticsLoadedTrackerProvider = DoubleCheck.provider((Provider) app.analytics.ClientFactory.instance());
            this.rewardsConfigurationProvider = DoubleCheck.provider(app.injection.ApiClientFactory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, appInfoProvider, applicationRepositoryProvider));
            this.cinemaRestaurantRepositoryProvider = DoubleCheck.provider(app.injection.ConfigStoreFactory.create(context, rewardsConfigurationProvider));
            // The rewards repository is a singleton. storedMembershipsProvider,
            // productMembershipFinder and the meals chain all share it.
            this.rewardsRepository = DoubleCheck.provider(app.injection.RewardsRepositoryFactory.create(cinemaRestaurantRepositoryProvider, authRepositoryProvider));
            this.storedMembershipsProvider = app.rewards4.RewardsSummaryFactory.create(rewardsRepository);
            this.eventNameFilterProvider = app.di.presenter.VisitTrackerImpl_EventNameFilter_Factory.create(consentManagerProvider);
            this.encryptedPreferencesProvider = DoubleCheck.provider(app.encoding.prefs.EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory.create(context));
            this.encryptedPreferenceRepositoryFactoryProvider = app.prefs.EncryptedPreferenceRepositoryFactory_Factory.create(context, encryptedPreferencesProvider, serializerProvider, firebaseEventsTrackerProvider, appLoggerProvider);
            // This clearable store comes from an unscoped repository factory. Only the wrapper
            // makes the result shared.
            this.clearableKeyValueStoreProvider = DoubleCheck.provider(app.injection.ClearableKeyValueStoreFactory.create(encryptedPreferenceRepositoryFactoryProvider));
            this.keyValueStoreProvider = DoubleCheck.provider(app.injection.PreferenceStoreFactory.create(clearableKeyValueStoreProvider));
            this.visitIdStoreProvider = DoubleCheck.provider(app.injection.TokenFactory.create(keyValueStoreProvider));
            this.idsConfigFactoryProvider = app.config3.ListPresenterFactory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, applicationRepositoryProvider);
            this.visitTrackingConfigurationProvider = DoubleCheck.provider(app.injection.AdsFactory.create(idsConfigFactoryProvider));
            this.sessionManagerProvider = DoubleCheck.provider(app.injection.ConsentFactory.create(context, visitTrackingConfigurationProvider));
            this.networkInformationProvider = DoubleCheck.provider(app.injection.NetworkInfoFactory.create(context));
            this.visitTrackingFailureHandlerProvider = app.di.presenter2.PresenterFactory.create(firebaseEventsTrackerProvider);
            // Kept in a local so that one factory object both fills the field and is passed to
            // VisitTrackerImpl.
            app.core.util.NetworkStateFactory networkStateFactoryFactory = app.core.util.NetworkStateFactory.create(appLoggerProvider);
            this.networkStateFactoryProvider = networkStateFactoryFactory;
            this.visitTrackerImplProvider = app.di.presenter2.ViewModelFactory.create(eventNameFilterProvider, visitIdStoreProvider, authRepositoryProvider, sessionManagerProvider, networkInformationProvider, visitTrackingFailureHandlerProvider, networkStateFactoryFactory, coroutineContextProvider);
            this.visitTrackerProvider = DoubleCheck.provider(app.injection.DeviceIdFactory.create(visitTrackerImplProvider));
            this.defaultVisitTrackerProvider = app.di.viewmodel.ViewModelFactory.create(visitTrackerProvider);
            this.visitTrackingProvider = DoubleCheck.provider((Provider) defaultVisitTrackerProvider);
            this.deepLinkMetadataProvider = DoubleCheck.provider(app.di.modules.ApiProvidesFactory.create(engagementModuleParam));
            this.swrveEventTrackerProvider = app.injection.bootstrap.SwrveEventTracker_Factory.create(consentManagerProvider);
            // The scoped engagement binding wraps the unscoped SwrveEventTracker factory, so only
            // one tracker is made through this path.
            this.swrveEventTrackerProvider2 = DoubleCheck.provider(app.di.modules.EngagementModule_ProvideSwrveEventTrackerFactory.create(engagementModuleParam, swrveEventTrackerProvider));
            this.inAppReviewManagerProvider = app.di.modules.ProviderFactory.create(appLoggerProvider);
            this.inAppReviewLauncherProvider = DoubleCheck.provider(app.di.modules.ClientProvidesFactory.create(engagementModuleParam, inAppReviewManagerProvider));
            // The (Provider) cast binds QuotePayloadHandler as the SwrvePayloadHandler type.
            this.swrvePayloadHandlerProvider = DoubleCheck.provider((Provider) app.providers.quote.QuotePayloadHandler_Factory.create());
            this.appStoreReviewHandlerProvider = app.providers.quote.QuoteDetailsFactory.create(appLoggerProvider);
            // The single AppStoreReviewHandler serves as the DataPayloadHandler.
            this.dataPayloadHandlerProvider = DoubleCheck.provider((Provider) appStoreReviewHandlerProvider);
            // Unscoped handler. It is used only through the notification displayer singleton on
            // the next line.
            this.swrveNotificationHandlerProvider = app.injection.bootstrap.SevenDependencyFactory.create(deepLinkMetadataProvider, environmentResolverProvider, application, swrveEventTrackerProvider2, inAppReviewLauncherProvider, swrvePayloadHandlerProvider, dataPayloadHandlerProvider);
            this.notificationDisplayerProvider = DoubleCheck.provider(app.di.modules.StorageProvidesFactory.create(engagementModuleParam, swrveNotificationHandlerProvider));
            this.appUserVisitTrackerProvider = app.inject.offers.OffersFactory.create(applicationRepositoryProvider, authRepositoryProvider, storedMembershipsProvider, appInfoProvider, visitTrackingProvider, visitIdStoreProvider, clockProvider, uniqueIdProvider, notificationDisplayerProvider);
            // The single AppUserVisitTracker is exposed as AppUserAnalytics. Its nine inputs, the
            // notification displayer included, must already be set.
            this.appUserAnalyticsProvider = DoubleCheck.provider((Provider) appUserVisitTrackerProvider);
            this.permissionCheckerProvider = app.consent.setup.PermissionChecker_Factory.create(consentManagerProvider, remoteConfigProvider);
            this.abTestingConfigFactoryProvider = app.config3.ItemFactory.create(environmentProvider, userAgentProvider, applicationRepositoryProvider);
            this.abTestingConfiguration = DoubleCheck.provider(app.injection.AbTestingConfigurationFactory.create(abTestingConfigFactoryProvider));
            // A/B testing takes its configuration from the scoped provider above, so the
            // configuration is built once, before the first AbTesting instance.
            this.abTesting = DoubleCheck.provider(app.injection.AbTestingFactory.create(context, abTestingConfiguration));
            this.listPresenterFactoryProvider = app.comparison2.AbTestingFactory.create(abTesting);
            this.abTestingRepositoryProvider = DoubleCheck.provider(app.injection.AuthFactory.create(listPresenterFactoryProvider));
            this.adobeConfigProvider = app.adobe.visitor.AdobeConfig_Factory.create(application, environmentResolverProvider);
            this.loggingAdobeFailureListenerProvider = app.adobe.logging.LoggingAdobeFailureListener_Factory.create(appLoggerProvider);
            // The single logging listener is bound as the AdobeFailureListener type.
            this.adobeFailureListenerProvider = DoubleCheck.provider((Provider) loggingAdobeFailureListenerProvider);
            this.adobeVisitorServiceProvider = app.adobe3.CombinedFactory.create(adobeConfigProvider, adobeFailureListenerProvider);
            this.adobeRepositoryProvider = DoubleCheck.provider(app.adobe2.TokenFactory.create(adobeVisitorServiceProvider));
            this.abTestTrackingInitialiserProvider = app.consent.setup.AbTestTrackingInitialiser_Factory.create(permissionCheckerProvider, firebaseEventsTrackerProvider, abTestingRepositoryProvider, adobeRepositoryProvider, startupProvider);
            this.authSessionFactoryProvider = DoubleCheck.provider((Provider) abTestTrackingInitialiserProvider);
            this.analyticsEventTrackerProvider = DoubleCheck.provider((Provider) analyticsLoggerProvider);
        }

        // Second half of the wiring. It reads fields set in initialize, such as
        // analyticsEventTrackerProvider and networkStateFactoryProvider, so it must run after
        // initialize.
        private void initialize2(AppModule appModuleParam, app.injection.AppModule appModuleParam2, app.injection.PicassoModule picassoModuleParam, app.factory.mapping.CompareModule compareModuleParam, account3.AccountModule accountModuleParam, app.movies.session.SessionModule sessionModuleParam, app.meals2.MealsModule mealsModuleParam, app.meals.di3.MealsRepositoryModule mealsRepositoryModuleParam, app.injection.network.MusicModule musicModuleParam, app.di10.PresenterModule presenterModuleParam, app.rewards.di.RewardsModule rewardsModuleParam, app.di.modules.EngagementModule engagementModuleParam, app.di.bindings3.ContextModule contextModuleParam) {
            this.startupProgressLogger = app.domain.factories.StartupProgressLoggerFactory.create(analyticsEventTrackerProvider, networkStateFactoryProvider);
            // The single StartupProgressLogger is shared as the step logger by the startup
            // controller, the restaurant update handler and the meals startup step.
            this.startupStepLogger = DoubleCheck.provider((Provider) startupProgressLogger);
            this.startupController = app.core.wiring.LazyBundleFactory.create(analyticsLoadedTrackerProvider, appUserAnalyticsProvider, authSessionFactoryProvider, startupStepLogger);
            // Consent requirement reads the encrypted store (keyValueStoreProvider), not the plain
            // store used by the consent manager.
            this.consentRequirementImpl = app.comparison2.ConfigFactory.create(keyValueStoreProvider);
            this.consentRequirement = DoubleCheck.provider((Provider) consentRequirementImpl);
            this.conditionalScreenSecurity = app.di.core.ResponseMapperFactory.create(consentRequirement, app.di.core.HelperFactory.getInstance());
            // The single ConditionalScreenSecurity is exposed as ScreenSecurity. The policy on the
            // next line also consults remote config.
            this.screenSecurity = DoubleCheck.provider((Provider) conditionalScreenSecurity);
            this.screenSecurityPolicy = app.core.wiring.ConfigFactory.create(screenSecurity, remoteConfigProvider);
            app.core.wiring.ControllerFactory uiContractsImplFactory = app.core.wiring.ControllerFactory.create(app.ui.contracts.NavigationContract_Factory.create(), screenSecurityPolicy);
            this.uiContractsImpl = uiContractsImplFactory;
            // This is the entry stored under key -1 in uiContractsMap.
            this.domainAndUiContracts5 = DoubleCheck.provider(app.core.wiring.ClientFactory.create(startupController, uiContractsImplFactory));
            this.uiContractProvider = app.uicontract.UiContractProvider_Factory.create(app.di.factories3.EntityFactory.getInstance(), app.uicontract.QuoteUiContract_Factory.create(), app.uicontract.ResultsUiContract_Factory.create());
            this.domainAndUiContracts6 = DoubleCheck.provider(app.factory.mapping.MappingFactory.create(compareModuleParam, app.factory.mapping.CompareDomainContract_Factory.create(), uiContractProvider));
            this.accountUiContract = account3.LazyFactory.create(account3.CreatorFactory.create());
            this.domainAndUiContracts7 = DoubleCheck.provider(account3.ServiceProviderFactory.create(accountModuleParam, account3.AccessorFactory.create(), accountUiContract));
            // Unscoped, with its own DateMapper. DateMapper factories throughout are unscoped, so
            // each call site gets a separate mapper.
            this.membershipStateProvider = app.account4.ServiceSyncFactory.create(applicationRepositoryProvider, app.mapper.DateMapper_Factory.create(), storedMembershipsProvider, startupProvider);
            this.membershipDetailsMapper = app.cinema4.ResolverFactory.create(app.mapper.DateMapper_Factory.create());
            app.account4.ServiceCallbackFactory accountTypeObserverFactory = app.account4.ServiceCallbackFactory.create(changeNotifierProvider);
            this.accountTypeObserver = accountTypeObserverFactory;
            this.userAttributeTracker = DoubleCheck.provider(app.tracking.membership.RewardsHubFactory.create(applicationRepositoryProvider, rewardsRepository, authRepositoryProvider, membershipStateProvider, membershipDetailsMapper, accountTypeObserverFactory, swrveEventTrackerProvider2, coroutineContextProvider));
            this.moviesSessionSync = app.movies.session.MoviesSessionSync_Factory.create(authRepositoryProvider, rewardsRepository, analyticsLoadedTrackerProvider, userAttributeTracker);
            this.productMembershipFinderProvider = app.rewards4.RewardsHistoryFactory.create(rewardsRepository);
            this.accountTypeProvider = app.account4.ServiceSessionFactory.create(authRepositoryProvider, applicationRepositoryProvider, app.mapper.DateMapper_Factory.create(), productMembershipFinderProvider, membershipStateProvider, app.mapper.PriceMapper_Factory.create());
            // The age rating gate keeps its state in the encrypted store.
            this.ageRatingGate = DoubleCheck.provider(app.injection.CredentialsFactory.create(keyValueStoreProvider));
            app.account4.ServiceRegistryFactory ageGateCheckerFactory = app.account4.ServiceRegistryFactory.create(ageRatingGate);
            this.ageGateChecker = ageGateCheckerFactory;
            this.moviesNavigatorFactoryImpl = app.movies.navigation.MoviesNavigatorFactoryImpl_Factory.create(accountTypeProvider, ageGateCheckerFactory);
            // The single MoviesNavigatorFactoryImpl serves both movies navigation and the rewards
            // UI contract.
            this.moviesNavigatorFactory = DoubleCheck.provider((Provider) moviesNavigatorFactoryImpl);
            this.moviesNavigation = app.movies.ui.MoviesNavigation_Factory.create(moviesNavigatorFactory);
            app.movies.ui.RewardsUiContract_Factory rewardsUiContractFactory = app.movies.ui.RewardsUiContract_Factory.create(moviesNavigatorFactory);
            this.rewardsUiContract = rewardsUiContractFactory;
            app.movies.ui.MoviesUiContracts_Factory moviesUiContractsFactory = app.movies.ui.MoviesUiContracts_Factory.create(moviesNavigation, rewardsUiContractFactory, app.movies.ui.MoviesContentContract_Factory.create());
            this.moviesUiContracts = moviesUiContractsFactory;
            // Bundles the movies session sync with the movies UI contracts. It becomes the entry
            // under key 0 in uiContractsMap.
            this.domainAndUiContracts8 = DoubleCheck.provider(app.movies.session.SessionModule_ProvideDomainAndUiContractsFactory.create(sessionModuleParam, moviesSessionSync, moviesUiContractsFactory));
            this.rewardsRestaurantServiceProvider = app.restaurants.RewardsRestaurantService_Factory.create(rewardsRepository, environmentResolverProvider);
            // The restaurant service is a singleton over an unscoped rewards restaurant service.
            this.restaurantServiceProvider = DoubleCheck.provider(app.meals.data.MealsRepositoryModule_ProvideRestaurantServiceFactory.create(rewardsRestaurantServiceProvider));
            this.offerRepositoryProvider = DoubleCheck.provider(app.offer.OfferRepositoryFactory.create(app.offer.data.OfferDataSource_Factory.create()));
            this.mealsUpdateTrackerProvider = DoubleCheck.provider(app.restaurants.MealsUpdateTracker_Factory.create(offerRepositoryProvider));
            this.restaurantUpdateHandlerProvider = app.data.injection.CompositeFactory.create(restaurantServiceProvider, mealsUpdateTrackerProvider, startupStepLogger);
            this.cookiesRepositoryProvider = DoubleCheck.provider(app.injection.CookiesRepositoryFactory.create());
            // Receives accountTypeRefresherProvider, which is unscoped. The repository is built
            // once, so it gets one AccountTypeRefresher, separate from the one inside
            // ApplicationRepositoryImpl.
            this.userRepository = DoubleCheck.provider(app.injection.UserRepositoryFactory.create(keyValueStoreProvider, applicationRepositoryProvider, rewardsRepository, storedMembershipsProvider, app.mapper.DateMapper_Factory.create(), cookiesRepositoryProvider, accountTypeRefresherProvider));
            this.membershipInfoMapperProvider = app.injection.pricing.WrapperFactory.create(app.mapper.DateMapper_Factory.create());
            this.clearableStore = DoubleCheck.provider(app.providers.network.ServiceClientFactory.create(encryptedPreferenceRepositoryFactoryProvider));
            this.keyValueStoreHolder = DoubleCheck.provider(app.providers.network.ClientConverterFactory.create(clearableStore));
            this.mealsRepositoryImpl = app.meals.repository.MealsRepositoryImpl_Factory.create(userRepository, applicationRepositoryProvider, productMembershipFinderProvider, membershipInfoMapperProvider, keyValueStoreHolder);
            this.mealsRepository = DoubleCheck.provider(app.meals.data.MealsRepositoryModule_ProvideMealsRepositoryFactory.create(mealsRepositoryImpl));
            // Nine dependencies, all of which must be set first, including mealsRepository on the
            // line above.
            this.qrCodeRepository = DoubleCheck.provider(app.meals.data.MealsRepositoryModule_ProvideQrCodeRepositoryFactory.create(mealsRepositoryModuleParam, keyValueStoreProvider, rewardsRepository, mealsRepository, authRepositoryProvider, clockProvider, appLoggerProvider, restaurantServiceProvider, coroutineScopeProvider));
            this.schedulerProvider = DoubleCheck.provider((Provider) app.rx.RxSchedulerProvider_Factory.create());
            // Kept in a local so that one factory object both fills the field and is passed to the
            // meals startup step.
            LegacyMealsDatabaseSchemaRemover_Factory legacyMealsDatabaseSchemaRemoverFactory = LegacyMealsDatabaseSchemaRemover_Factory.create(context);
            this.legacyMealsDatabaseSchemaRemover = legacyMealsDatabaseSchemaRemoverFactory;
            // The meals startup step depends on the QR code repository, the shared step logger and
            // the scheduler provider. Those must all be assigned before this line.
            this.mealsStartupStep = app.meals2.MealsSetupFactory.create(remoteConfigProvider, authRepositoryProvider, restaurantUpdateHandlerProvider, restaurantServiceProvider, qrCodeRepository, startupStepLogger, schedulerProvider, legacyMealsDatabaseSchemaRemoverFactory);
            this.mealsNavigatorFactoryImpl = app.meals.navigation.MealsNavigatorFactoryImpl_Factory.create(accountTypeProvider);
            this.mealsNavigatorFactory = DoubleCheck.provider((Provider) mealsNavigatorFactoryImpl);
            app.meals2.MealsModelFactory deepLinkParserFactory = app.meals2.MealsModelFactory.create(productMembershipFinderProvider, firebaseEventsTrackerProvider, schedulerProvider);
            this.deepLinkParser = deepLinkParserFactory;
            this.mealsDeepLinkFeature = app.meals.deeplink.MealsDeepLinkFeatureFactory.create(accountTypeProvider, mealsNavigatorFactory, deepLinkParserFactory);
            app.meals.deeplink.MealsRewardsUiProviderFactory mealsRewardsUiProviderFactory = app.meals.deeplink.MealsRewardsUiProviderFactory.create(mealsNavigatorFactory);
            this.mealsRewardsUiProvider = mealsRewardsUiProviderFactory;
            app.meals.deeplink.MealsNavigationProviderFactory mealsNavigationProviderFactory = app.meals.deeplink.MealsNavigationProviderFactory.create(mealsDeepLinkFeature, mealsRewardsUiProviderFactory);
            this.mealsNavigationProvider = mealsNavigationProviderFactory;
            // Meals contracts, stored under key 1 in uiContractsMap.
            this.domainAndUiContracts = DoubleCheck.provider(app.meals2.MealsRepositoryFactory.create(mealsModuleParam, mealsStartupStep, mealsNavigationProviderFactory));
            this.analyticsHelper = DoubleCheck.provider(app.music.analytics.AnalyticsHelper_Factory.create());
            app.music.navigation.MusicDeepLinkHandler_Factory musicDeepLinkHandlerFactory = app.music.navigation.MusicDeepLinkHandler_Factory.create(accountTypeProvider);
            this.musicDeepLinkHandler = musicDeepLinkHandlerFactory;
            this.musicDeepLinkNavigation = app.music.navigation.MusicDeepLinkNavigation_Factory.create(analyticsHelper, musicDeepLinkHandlerFactory);
            this.musicNavigationUiProvider = app.music.navigation.MusicNavigationUiProvider_Factory.create(musicDeepLinkNavigation);
            this.domainAndUiContracts2 = DoubleCheck.provider(app.music.injection.MusicModule_ProvideDomainAndUiContractsFactory.create(musicModuleParam, app.music.injection.MusicDomainContract_Factory.create(), musicNavigationUiProvider));
            this.homeContentProvider = app.di.lazy.LazyDependencyFactory.create(app.home.content.HomeContentMapper_Factory.create(), app.home.sections.HomeSectionMapper_Factory.create());
            this.domainAndUiContracts3 = DoubleCheck.provider(app.di10.UseCaseFactory.create(presenterModuleParam, app.presenter.di.HomeDomainContract_Factory.create(), homeContentProvider));
            this.navigationComponent = app.rewards.navigation.NavigationComponent_Factory.create(app.rewards.navigation.RewardsNavigator_Factory.create(), app.rewards.navigation.RewardsDeepLinks_Factory.create());
            this.domainAndUiContracts4 = DoubleCheck.provider(app.rewards.di.RewardsModule_ProvideDomainAndUiContractsFactory.create(rewardsModuleParam, app.rewards.di.RewardsDomainContract_Factory.create(), navigationComponent));
            // Feature contracts keyed by feature id.
            this.uiContractsMap = MapFactory.<Integer, app.contract.DomainAndUiContracts>builder(8).put(-1, domainAndUiContracts5).put(10, domainAndUiContracts6).put(13, domainAndUiContracts7).put(0, domainAndUiContracts8).put(1, domainAndUiContracts).put(9, domainAndUiContracts2).put(4, domainAndUiContracts3).put(11, domainAndUiContracts4).build();
            // Each adapter factory is scoped, so every set built from them holds the same six
            // instances.
            this.contentAdapterFactory = DoubleCheck.provider((Provider) app.prefs.PreferencesAdapterFactory_Factory.create());
            this.contentAdapterFactory2 = DoubleCheck.provider((Provider) app.KeyValueAdapterFactory_Factory.create());
            this.contentAdapterFactory3 = DoubleCheck.provider((Provider) app.engagement.EngagementAdapterFactory_Factory.create());
            this.contentAdapterFactory4 = DoubleCheck.provider((Provider) app.offers.content.OffersAdapterFactory_Factory.create());
            this.contentAdapterFactory5 = DoubleCheck.provider((Provider) app.meals.storage.MealsAdapterFactory_Factory.create());
            this.contentAdapterFactory6 = DoubleCheck.provider((Provider) app.rewards.content.RewardsAdapterFactory_Factory.create());
            // Expects six individual providers and zero collection providers, matching the six
            // addProvider calls. Adding an adapter means raising the first number.
            this.contentAdapterFactories = SetFactory.<app.content.ContentAdapterFactory>builder(6, 0).addProvider(contentAdapterFactory).addProvider(contentAdapterFactory2).addProvider(contentAdapterFactory3).addProvider(contentAdapterFactory4).addProvider(contentAdapterFactory5).addProvider(contentAdapterFactory6).build();
            this.notificationChannelProviderImpl = app.core2.ContextStorageFactory.create(context);
            this.notificationChannelProvider = DoubleCheck.provider((Provider) notificationChannelProviderImpl);
            this.swrveNotificationSetup = app.consent.setup.SwrveNotificationSetup_Factory.create(appInfoProvider, notificationDisplayerProvider, notificationChannelProvider);
            // The single SwrveNotificationSetup is exposed under the Refreshable type.
            this.refreshable = DoubleCheck.provider((Provider) swrveNotificationSetup);
            this.defaultDeepLinkIntentDelegateFactory = app.activity.DefaultDeepLinkIntentDelegate_Factory_Factory.create(startupStateProvider);
            this.deepLinkIntentDelegateFactory = DoubleCheck.provider((Provider) defaultDeepLinkIntentDelegateFactory);
            this.defaultDateFormatter = app.datetime.RepositoryFactory.create(clockProvider);
            // The single DefaultDateFormatter, built on the shared clock, is bound as the temporal
            // formatter.
            this.temporalFormatter = DoubleCheck.provider((Provider) defaultDateFormatter);
            this.uiContractsHolder = DoubleCheck.provider(app.injection.NetworkFactory.create(context));
            app.base.ModelFactory inAppReviewRequesterFactory = app.base.ModelFactory.create(appLoggerProvider, app.activity.ReviewPromptPolicy_Factory.create());
            this.inAppReviewRequester = inAppReviewRequesterFactory;
            // Needs the deep-link delegate, the formatter and the UI contracts holder assigned
            // just above, plus the in-app review launcher from initialize.
            this.startupActivityDelegateFactory = app.activity.StartupActivityDelegate_Factory_Factory.create(deepLinkIntentDelegateFactory, temporalFormatter, startupStateProvider, uiContractsHolder, toggleStateProvider, inAppReviewLauncherProvider, inAppReviewRequesterFactory);
            // The single StartupActivityDelegate factory is exposed as the core activity delegate
            // factory.
            this.coreActivityDelegateFactory = DoubleCheck.provider((Provider) startupActivityDelegateFactory);
            this.androidStringResolverProvider = app.resources.ContextFactory.create(context);
            this.stringResolverProvider = DoubleCheck.provider((Provider) androidStringResolverProvider);
            app.core.util.NetworkFactory errorMessageTypeMapperFactory = app.core.util.NetworkFactory.create(appLoggerProvider, networkInformationProvider, networkStateFactoryProvider);
            this.errorMessageTypeMapperProvider = errorMessageTypeMapperFactory;
            this.errorMessageMapperProvider = app.mapper.ComponentFactory.create(stringResolverProvider, errorMessageTypeMapperFactory);
            // The single ErrorMessageMapper is exposed as ThrowableMessageMapper. The navigator
            // factory below depends on it.
            this.throwableMessageMapperProvider = DoubleCheck.provider((Provider) errorMessageMapperProvider);
            this.navigatorFactoryProvider = app.pelmeto.DefaultWebAndExternalNavigator_NavigatorFactory_Factory.create(appLoggerProvider, authRepositoryProvider, uiContractsHolder, throwableMessageMapperProvider);
            this.urlNavigatorFactoryProvider = DoubleCheck.provider((Provider) navigatorFactoryProvider);
            this.clickHandlerFactoryProvider = app.pelmeto.DefaultClickHandler_Factory_Factory.create(urlNavigatorFactoryProvider);
            this.clickHandlerFactory = DoubleCheck.provider((Provider) clickHandlerFactoryProvider);
            this.oAuthConfigFactory = app.config3.ControllerFactory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, applicationRepositoryProvider);
            this.contentConfiguration = DoubleCheck.provider(app.injection.AnalyticsFactory.create(oAuthConfigFactory));
            // The field injectWebViewServices holds the UserStateRepository binding, built once
            // from the scoped content configuration.
            this.injectWebViewServices = DoubleCheck.provider(app.injection.StorageFactory.create(context, contentConfiguration));
            this.customerInfoRepository = DoubleCheck.provider(app.injection.ProfileFactory.create(injectWebViewServices, coroutineContextProvider));
            // The policy repository takes the customer info repository from the line above and
            // stores data in the encrypted store.
            this.policyRepository = DoubleCheck.provider(app.injection.SessionRequestFactory.create(customerInfoRepository, keyValueStoreProvider, appLoggerProvider));
            this.eventAttributeSink = DoubleCheck.provider(analytics3.AnalyticsTrackerFactory.create(firebaseAnalytics));
            this.trackingConsentStateProvider = app.providers.health.HealthCheckFactory.create(consentManagerProvider);
            this.notificationsHandler = DoubleCheck.provider(app.injection.NotificationsModule_ProvideNotificationsHandlerFactory.create(context));
            // Syncs user properties through the event attribute sink. It takes an unscoped
            // AccountTypeProvider and TrackingConsentStateProvider, each created once because this
            // use case is a singleton.
            this.syncUserPropertiesUseCase = DoubleCheck.provider(app.injection.AccountFactory.create(eventAttributeSink, accountTypeProvider, trackingConsentStateProvider, applicationRepositoryProvider, notificationsHandler));
            this.storageClient = app.storage.client.StorageClientFactory.create(analyticsEventTrackerProvider, networkStateFactoryProvider);
        }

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
      this.screenTrackerProvider = DoubleCheck.provider((Provider) screenTrackerImplProvider);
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
      this.fontScaleProviderImplProvider = app.core2.AppLifecycleFactory.create(contextProvider);
      this.fontScaleProvider = DoubleCheck.provider((Provider) fontScaleProviderImplProvider);
      this.loginTrackerImplProvider =
          LoginTrackerImpl_Factory.create(eventTrackerProvider, analyticsClientProvider);
      this.loginTrackerProvider = DoubleCheck.provider(loginTrackerImplProvider);
      this.signUpTrackerImplProvider =
          SignUpTrackerImpl_Factory.create(analyticsClientProvider, eventTrackerProvider);
      this.signUpTrackerProvider = DoubleCheck.provider(signUpTrackerImplProvider);
      this.onboardingTrackerImplProvider =
          OnboardingTrackerImpl_Factory.create(eventTrackerProvider, analyticsClientProvider);
      this.onboardingTrackerProvider = DoubleCheck.provider((Provider) onboardingTrackerImplProvider);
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
          DoubleCheck.provider(LocationManagerFactory.create(contextProvider));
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
      this.mealsRepositoryProvider = DoubleCheck.provider((Provider) mealsRepositoryImplProvider);
      this.musicApiProvider =
          DoubleCheck.provider(
              MusicApiModule_ProvideMusicApiFactory.create(
                  apiHttpClientProvider, apiServiceFactoryProvider));
      this.musicRepositoryImplProvider = MusicRepositoryImpl_Factory.create(musicApiProvider);
      this.musicRepositoryProvider = DoubleCheck.provider((Provider) musicRepositoryImplProvider);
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
      GlideModuleInjector.injectLoader(instance, httpClientProvider.get());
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
          instance, DoubleCheck.lazy(workerFactory));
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
    public ActivitySubcomponent provideProductFeature(ActivityModule activityModule) {
      // Throws NullPointerException before any subcomponent is built, so a null module never
      // reaches a subcomponent. Every call returns a new subcomponent that keeps `self` to reach
      // the bindings held here.
      Preconditions.checkNotNull(activityModule);
      return new BaseActivitySubcomponent(self, activityModule);
    }

    @Override
    public DeepLinkChoiceComponent deepLinkChoiceSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new EvnoRiaActivityInjector(self, activityModule);
    }

    @Override
    public RestaurantExclusionsSubcomponent createCoreSubcomponent(
        ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RestaurantExclusionsSubcomponentImpl(self, activityModule);
    }

    @Override
    public WebActivityComponent webComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebActivityInjector(self, activityModule);
    }

    @Override
    public PlayerSubcomponent playerSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPlayerActivityInjectorImpl(self, activityModule);
    }

    @Override
    public RewardsCarouselComponent rewardsCarouselSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RewardsCarouselSubcomponent(self, activityModule);
    }

    @Override
    public LocationPermissionSubcomponent locationPermissionSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new LocationPermissionInjector(self, activityModule);
    }

    @Override
    public MagicLinkSubcomponent magicLinkComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MagicLinkComponent(self, activityModule);
    }

    @Override
    public StartupSubcomponent startupSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new StartupInjector(self, activityModule);
    }

    @Override
    public UpgradeAppSubcomponent upgradeAppSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new UpgradeAppComponentImpl(self, activityModule);
    }

    @Override
    public PostSignInSubcomponent postSignInSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new PostSignInComponentImpl(self, activityModule);
    }

    @Override
    public OnboardingNotificationsComponent onboardingNotificationsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new OnboardingNotificationsInjector(self, activityModule);
    }

    @Override
    public HomeSubcomponent homeSubcomponent(ActivityModule activityModule, HomeModule homeModule) {
      Preconditions.checkNotNull(activityModule);
      Preconditions.checkNotNull(homeModule);
      return new HomeComponentImpl(self, activityModule, homeModule);
    }

    @Override
    public NonMemberRewardSubcomponent nonMemberRewardSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new NonMemberRewardComponentImpl(self, activityModule);
    }

    @Override
    public ShowcasePushConsentComponent showcasePushConsentSubcomponent(
        ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ShowcasePushConsentInjector(self, activityModule);
    }

    @Override
    public WelcomeComponent welcomeComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WelcomeComponentImpl(self, activityModule);
    }

    @Override
    public FaqAnswerComponent faqAnswerSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FaqAnswerActivityInjector(self, activityModule);
    }

    @Override
    public FullRewardsDetailsComponent fullRewardsDetailsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FullRewardsDetailsComponentImpl(self, activityModule);
    }

    @Override
    public MessagingServiceComponent messagingSubcomponent() {
      // Takes no module, so there is nothing to null-check. Each call still returns a new
      // subcomponent.
      return new MessagingServiceSubcomponent(self);
    }

    @Override
    public RestaurantSelectorSubcomponent createPaymentSubcomponent(
        FragmentModule activityModule) {
      // FragmentModule-based subcomponents follow the same rule as the ActivityModule
      // ones: null fails fast with NullPointerException.
      Preconditions.checkNotNull(activityModule);
      return new RestaurantSelectorSubcomponentImpl(self, activityModule);
    }

    @Override
    public FeedbackSubmittedSubcomponent injectFeedbackSubmittedFragment(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FeedbackSubmittedInjector(self, activityModule);
    }

    @Override
    public OfferDetailsSubcomponent createOfferDetailsSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new OfferDetailsComponent(self, activityModule);
    }

    @Override
    public MealsLocationSearchSubcomponent createSearchSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsLocationSearchComponent(self, activityModule);
    }

    @Override
    public MealsSearchSubcomponent createTrackingSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsSearchSubcomponentImpl(self, activityModule);
    }

    @Override
    public MealsHomeSubcomponent createUserSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsHomeComponent(self, activityModule);
    }

    @Override
    public RewardsHomeComponent rewardsHomeSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new HomeFragmentSubcomponent(self, activityModule);
    }

    @Override
    public ElsaRenOfferDetailsSubcomponent createWalletSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ElsaRenOfferDetailsFragmentSubcomponent(self, activityModule);
    }

    @Override
    public RestrictedAreaGateSubcomponent restrictedAreaGateSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new RestrictedAreaGateComponentImpl(self, activityModule);
    }

    @Override
    public void registerGlideModule(CtmGlideModule module) {
      // Fills the given module in place; the same instance is used by the caller afterwards.
      injectGlideModule(module);
    }

    @Override
    public WebPageComponent webPageSubcomponent(FragmentModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new WebPageActivity(self, activityModule);
    }

    /**
     * Each factory method here rejects a null module with a NullPointerException before building
     * the subcomponent. A missing module therefore fails at this point and not later inside a
     * provider.
     */
    @Override
    public DeepLinkSubcomponent provideProductDomain(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new DeepLinkActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public OnboardingConsentComponent onboardingConsentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OnboardingConsentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public NavGraphSubcomponent navGraphSubcomponent(ActivityModule activityModule) {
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
    public FeedbackComponent createFeedbackComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new FeedbackInjector(appComponentImpl, activityModule);
    }

    @Override
    public OrderSubcomponent createOrderSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MemberCardSubcomponentImpl(appComponentImpl, fragmentModule);
    }

    @Override
    public compare.home.injection.CompareHomeSubcomponent provideDetails(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new CompareHomeSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MealsMapSubcomponent createNavigationSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MealsMapComponent(appComponentImpl, activityModule);
    }

    @Override
    public LocationDetailsSubcomponent createMenuSubcomponent(FragmentModule fragmentModule) {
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
    public LocationPermissionComponent locationPermissionComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new LocationPermissionInjector(appComponentImpl, activityModule);
    }

    @Override
    public QuotesComponent quotesComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ViewModelComponentImpl(appComponentImpl, activityModule);
    }

    @Override
    public PushNotificationsSubcomponent createPushNotificationsSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new PushNotificationsInjector(appComponentImpl, activityModule);
    }

    @Override
    public RestaurantDetailsSubcomponent createCartSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new RestaurantDetailsSubcomponentImpl(appComponentImpl, fragmentModule);
    }

    @Override
    public AboutSubcomponent injectAboutActivity(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new AboutInjector(appComponentImpl, activityModule);
    }

    @Override
    public OnboardingWelcomeSubcomponent onboardingWelcomeSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new OnboardingWelcomeInjector(appComponentImpl, activityModule);
    }

    @Override
    public app.movies.di.MoviesSubcomponent createMoviesSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MoviesViewModelComponent(appComponentImpl, activityModule);
    }

    @Override
    public settings.SettingsSubcomponent getSettingsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicLegalSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    /**
     * The only factory method that takes no module and so makes no null check. The web page
     * injector needs nothing from an Activity.
     */
    @Override
    public CtmRxWebPageSubcomponent ctmRxWebPageSubcomponent() {
      return new CtmRxWebPageComponentImpl(appComponentImpl);
    }

    @Override
    public MusicTopSubcomponent getLibraryComponent(ActivityModule activityModule) {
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
    public CoreFeatureSubcomponent createCoreFeatureSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ReviewsComponent(appComponentImpl, activityModule);
    }

    @Override
    public OfferListComponent offerListComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OfferListSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public AccountComponent2 injectAccountFragment(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new AccountSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public DownloadSubcomponent getDownloadComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicExclusiveSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public SettingsComponent settingsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new SettingsSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public view.injection.ViewSubcomponent provideNavigation(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new DetailsFragmentSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public TrackingConsentComponent trackingConsentComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new TrackingConsentSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public PlaylistSubcomponent getPlaylistComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPreEventActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public MealsOnboardingSubcomponent createProfileSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MealsOnboardingFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public MealsSubcomponent createLocationSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ScreenInjectorImpl(appComponentImpl, activityModule);
    }

    @Override
    public ElsaRenQrCodeSubcomponent createElsaRenQrCodeSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new ElsaRenQrCodeFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public DinersCountSubcomponent createCheckoutSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new DinersCountSubcomponentImpl(appComponentImpl, fragmentModule);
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
    public OfferInfoSubcomponent createOffersSubcomponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new OfferInfoFragmentSubcomponent(appComponentImpl, fragmentModule);
    }

    @Override
    public LicencesSubcomponent createLicencesSubcomponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new LicencesInjector(appComponentImpl, activityModule);
    }

    @Override
    public CompareResultsComponent compareResultsComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new CompareResultsSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public SearchSubcomponent getSearchComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicFaqSectionViewSubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public BrowseSubcomponent getBrowseComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MusicPostEventActivitySubcomponent(appComponentImpl, activityModule);
    }

    @Override
    public injection.MainActivityComponent mainActivityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MainActivityComponent(appComponentImpl, activityModule);
    }

    @Override
    public MusicVideoSectionSubcomponent getArtistComponent(ActivityModule activityModule) {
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
      mealsWarningTrackerProvider = app.meals3.TwoDependencyFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider);

      // ContactDialog's analytics come from this provider, which is built on the tracker provider
      // above.
      mealsWarningActionsProvider = DoubleCheck.provider((Provider) mealsWarningTrackerProvider);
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
   * Has no providers of its own. Both injected values come from app component providers, so their
   * lifetime is set there and not by this injector.
   */
  private static final class NavGraphActivityInjector implements NavGraphSubcomponent {
    private final NavGraphActivityInjector navGraphActivityInjector = this;
    private final AppComponentImpl appComponentImpl;

    private NavGraphActivity injectNavGraphActivity(NavGraphActivity activity) {
      PresenterInjector.injectPresenter(activity,
          (CoreActivityDelegate.CoreActivityDelegateFactory) appComponentImpl.coreActivityDelegateFactory.get());
      app.pelmeto.NavGraphActivityInjector.injectNavigator(activity,
          (UiContractsHolder) appComponentImpl.uiContractsHolder.get());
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
  private static final class CtmRxWebPageComponentImpl implements CtmRxWebPageSubcomponent {
    private final CtmRxWebPageComponentImpl ctmRxWebPageComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CtmRxWebPage injectCtmRxWebPage(CtmRxWebPage page) {
      CtmRxWebPageMembersInjector.injectWebClient(page, appComponentImpl.environmentResolverProvider.get());
      CtmRxWebPageMembersInjector.injectWebDelegate(page, webPageErrorReporter());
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
  private static final class MainActivityComponent implements injection.MainActivityComponent {
    private Provider<Activity> activityProvider;
    private Provider<CoreNavigator> coreNavigatorProvider;
    private final MainActivityComponent mainActivityComponent = this;
    private final AppComponentImpl appComponentImpl;

    private void initialize(ActivityModule activityModule) {
      // The Activity provider is created inline and scoped, so the navigator wraps exactly the
      // Activity from this ActivityModule. A second MainActivityComponent gets its own Activity
      // and its own navigator.
      coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
          appComponentImpl.navigatorFactoryProvider));
    }

    /**
     * Fills fields on an activity that already exists. Calling inject again overwrites them, and
     * this component hands back the same cached CoreNavigator. The delegate factory, tracker and
     * contracts holder come from the app component.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      PresenterInjector.injectPresenter(activity,
          (CoreActivityDelegate.CoreActivityDelegateFactory) appComponentImpl.coreActivityDelegateFactory.get());
      injection.MainActivityInjector.injectRouter(activity,
          (BottomNavTracker) appComponentImpl.bottomNavTrackerProvider.get());
      injection.MainActivityInjector.injectNavigator(activity, coreNavigatorProvider.get());
      injection.MainActivityInjector.injectSession(activity,
          (UiContractsHolder) appComponentImpl.uiContractsHolder.get());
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
   * Injects DeepLinkActivity from application-level providers only. The ActivityModule argument is
   * taken by the constructor but not read.
   */
  private static final class DeepLinkActivityInjector implements deeplink.DeepLinkActivitySubcomponent {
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
      PresenterInjector.injectPresenter(instance, (CoreActivityDelegate.CoreActivityDelegateFactory) appComponentImpl.coreActivityDelegateFactory.get());
      app.deeplink2.DeepLinkActivityInjector.injectRoute(instance, appComponentImpl.deepLinkControllerFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves the quotes fragments for one ActivityModule. The Activity, navigator, state helper and
   * previous-quotes view model are cached for the life of this object. Formatters, mappers and the
   * quotes view model are rebuilt on each request.
   */
  private static final class ViewModelComponentImpl implements QuotesComponent {
    private Provider<PreviousQuotesViewModelImpl> previousQuotesViewModelImplProvider;
    private Provider<ViewModel> previousQuotesViewModelProvider;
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
    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * The order of these assignments matters. Each factory keeps the Provider objects it is given
     * at create time, so a field that is read before it is assigned is captured as null. For
     * example, quoteDetailsFormatterProvider is set inside the car mapper call and then reused by
     * every quote mapper after it.
     */
    private void initialize(ActivityModule activityModule) {
      coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
          appComponentImpl.navigatorFactoryProvider));
      quotesRepositoryProvider = QuotesRepository_Factory.create(appComponentImpl.productDataSourceProvider,
          appComponentImpl.startupProvider);
      priceFormatterProvider = app.injection.storage.StorageContextFactory.create(appComponentImpl.resourceResolverProvider,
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
      // Wrapped in DoubleCheck, so this component hands out a single PreviousQuotesViewModelImpl
      // however many times its map entry is read.
      previousQuotesViewModelProvider = DoubleCheck.provider(previousQuotesViewModelImplProvider =
          app.viewmodel2.ArgumentsFactory.create(appComponentImpl.dispatcherProvider, coreNavigatorProvider,
              appComponentImpl.accountTypeProvider, quotesRepositoryProvider, quoteMapperProvider,
              appComponentImpl.urlMaskerProvider, quoteSectionsBuilderProvider,
              appComponentImpl.previousQuotesTrackingProvider, policyMapperProvider, activityStateHelperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new QuotesViewModelImpl. This is
      // unlike the previous-quotes entry in viewModelMap, which always returns the same instance.
      quotesViewModelImplProvider = QuotesViewModelImpl_Factory.create(appComponentImpl.dispatcherProvider,
          coreNavigatorProvider, quotesRepositoryProvider, policyMapperProvider, quoteMapperProvider,
          appComponentImpl.previousQuoteTrackerProvider, appComponentImpl.urlMaskerProvider,
          appComponentImpl.offersRepositoryProvider, activityStateHelperProvider);
    }

    /**
     * Both fragments get factories built from the same map. A PreviousQuotesViewModel requested
     * from either fragment resolves to the one cached instance of this component.
     */
    private PreviousQuotesFragment injectPreviousQuotesFragment(PreviousQuotesFragment fragment) {
      PreviousQuotesFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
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
      return ImmutableMap.of(PreviousQuotesViewModel.class, previousQuotesViewModelProvider, QuotesViewModel.class,
          quotesViewModelImplProvider);
    }

    @Override
    public void inject(QuotesFragment fragment) {
      injectQuotesFragment(fragment);
    }

    @Override
    public void inject(PreviousQuotesFragment fragment) {
      injectPreviousQuotesFragment(fragment);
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
  private static final class MusicPlayerActivityInjectorImpl implements PlayerSubcomponent {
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
          activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
          appComponentImpl.activityRxHelperFactoryProvider));
      // Scoped, so repeated injections through one injector receive the same presenter.
      musicPlayerPresenterProvider = DoubleCheck.provider(musicPlayerPresenterImplProvider =
          MusicPlayerPresenterImpl_Factory.create(musicPlayerTrackerProvider, provider));
    }

    private MusicPlayerActivity injectMusicPlayerActivity(MusicPlayerActivity activity) {
      PresenterInjector.injectPresenter(activity,
          (CoreActivityDelegate.CoreActivityDelegateFactory) appComponentImpl.coreActivityDelegateFactory.get());
      // The base-class delegate factory is set before the presenter, as in the other activity
      // injectors in this file.
      MusicPlayerActivityInjector.injectFactory(activity, musicPlayerPresenterProvider.get());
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
  private static final class MusicVideoSectionInjectorImpl implements MusicVideoSectionSubcomponent {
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
      musicEventTrackerProvider = DoubleCheck.provider((Provider) (musicEventTrackerImplProvider = MusicEventTrackerImpl_Factory.create(
          appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider)));
      // The local variable aliases the scoped navigator. MusicVideoNavigatorImpl receives both it
      // and the same activityProvider, so both navigators act on one Activity.
      Provider provider = coreNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(
          activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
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
     * The ActivityModule passed to the constructor is neither stored nor read. Only parent
     * bindings are injected.
     */
    private static final class DeepLinkActivitySubcomponent implements DeepLinkSubcomponent {
        private final DeepLinkActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Each member is a fresh get() from the parent provider on every call. Any sharing across
         * activities depends on how those providers are scoped in the parent.
         */
        private DeepLinkActivity injectActivity(DeepLinkActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            app.deeplink2.DeepLinkActivityInjector.injectRoute(activity, component.deepLinkControllerFactory.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectActivity(activity);
        }

        private DeepLinkActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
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

    private static final class MusicPostEventActivitySubcomponent implements BrowseSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<DynamicContentMapper> authRepositoryProvider;
        private Provider<MusicSectionMapper> eventServiceProvider;
        private Provider<MusicPostEventVideoMapper> eventFactoryProvider;
        private Provider<MusicPostEventMapper> eventMapperProvider;
        private Provider<MusicPostEventUseCase> eventUseCaseProvider;
        private Provider<MusicEventTrackerImpl> analyticsProvider;
        private Provider<MusicEventTracker> trackerProvider;
        private Provider<MusicEventPresenterImpl> presenterProvider;
        private Provider<MusicEventPresenter> viewPresenterProvider;
        private final MusicPostEventActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Order matters here. Each factory keeps the provider object it is handed at create time,
         * so a field must be assigned before the line that passes it on. Moving a line below its
         * first use would give that factory null instead of a provider. The activity provider goes
         * first because the session provider is built from it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            // Not wrapped in DoubleCheck, so this field caches nothing itself. The wallet and
            // profile mappers below take the same provider object.
            this.authRepositoryProvider = ProductAFactory.create(component.jsonFieldNullExceptionFactory);
            this.eventServiceProvider = WalletFactory.create(authRepositoryProvider);
            this.eventFactoryProvider = UserProfileFactory.create(authRepositoryProvider);
            this.eventMapperProvider = UserSessionFactory.create(eventServiceProvider, eventFactoryProvider);
            // Takes the parent repositories and tracker as providers rather than instances, so
            // they are resolved only when a use case is built.
            this.eventUseCaseProvider = UserDetailsFactory.create(component.userRepository, component.authRepositoryProvider, component.policyRepositoryProvider, eventMapperProvider, component.firebaseEventsTrackerProvider);
            this.analyticsProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            // The presenter is given this cached wrapper, not analyticsProvider. That way it holds
            // the one tracker kept by this subcomponent.
            this.trackerProvider = DoubleCheck.provider((Provider) analyticsProvider);
            this.presenterProvider = MusicEventPresenterFactory.create(sessionProvider, eventUseCaseProvider, trackerProvider, component.errorMessageTypeMapperProvider);
            // Cached, so repeated injectMembers calls on the same subcomponent deliver the same
            // presenter instance.
            this.viewPresenterProvider = DoubleCheck.provider((Provider) presenterProvider);
        }

        private MusicPostEventActivity injectActivity(MusicPostEventActivity activity) {
            // The base delegate goes in first and the screen presenter second, the same first step
            // as BaseActivitySubcomponent.
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            MusicPostEventMembersInjector.injectPresenter(activity, viewPresenterProvider.get());
            return activity;
        }

        @Override
        public void inject(MusicPostEventActivity activity) {
            injectActivity(activity);
        }

        private MusicPostEventActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicLegalSectionViewSubcomponent implements settings.SettingsSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> legalPresenterProvider;
        private Provider<MusicEventTracker> legalRepositoryProvider;
        private Provider<CoreNavigator> legalUseCaseProvider;
        private Provider<MusicNavigatorDependencies> legalServiceProvider;
        private Provider<MusicNavigator> legalViewModelProvider;
        private final MusicLegalSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same ordering rule as the other initializers. The activity, session, tracker and router
         * providers must exist before the navigator factory captures them.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.legalPresenterProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.legalRepositoryProvider = DoubleCheck.provider((Provider) legalPresenterProvider);
            this.legalUseCaseProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            // Built from the same cached activity and router as the rest of this subcomponent, so
            // the navigator and the router refer to one Activity instance.
            this.legalServiceProvider = MusicNavigatorFactory.create(this.activityProvider, legalUseCaseProvider);
            this.legalViewModelProvider = DoubleCheck.provider((Provider) legalServiceProvider);
        }

        private MusicLegalSectionView injectView(MusicLegalSectionView view) {
            MusicLegalSectionViewMembersInjector.injectPresenter(view, createLegalPresenter());
            return view;
        }

        /**
         * Builds a new presenter on every call. Only its three dependencies are cached per
         * subcomponent. For example, two views injected here get two presenters that share one
         * session helper, one tracker and one navigator.
         */
        private LegalSectionPresenter createLegalPresenter() {
            return new LegalSectionPresenter(sessionProvider.get(), legalRepositoryProvider.get(), legalViewModelProvider.get());
        }

        @Override
        public void inject(MusicLegalSectionView view) {
            injectView(view);
        }

        private MusicLegalSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicFaqSectionViewSubcomponent implements SearchSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> faqRepositoryProvider;
        private Provider<MusicEventTracker> faqServiceProvider;
        private Provider<CoreNavigator> faqFactoryProvider;
        private Provider<FaqSectionState> faqPresenterProvider;
        private Provider<FaqSectionPresenter> faqViewModelProvider;
        private final MusicFaqSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The presenter factory gets the router directly, with no MusicNavigator in between,
         * unlike the legal and top sections.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.faqRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.faqServiceProvider = DoubleCheck.provider((Provider) faqRepositoryProvider);
            this.faqFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            this.faqPresenterProvider = FaqSectionPresenterFactory.create(sessionProvider, faqServiceProvider, faqFactoryProvider);
            // Cached, so every view injected through this subcomponent receives the same presenter
            // instance.
            this.faqViewModelProvider = DoubleCheck.provider(faqPresenterProvider);
        }

        private MusicFaqSectionView injectView(MusicFaqSectionView view) {
            FaqSectionViewMembersInjector.injectPresenter(view, faqViewModelProvider.get());
            return view;
        }

        @Override
        public void inject(MusicFaqSectionView view) {
            injectView(view);
        }

        private MusicFaqSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicExclusiveSectionViewSubcomponent implements DownloadSubcomponent {
        private Provider<MusicEventTrackerImpl> exclusiveRepositoryProvider;
        private Provider<MusicEventTracker> sessionProvider;
        private Provider<Activity> activityProvider;
        private Provider<ClickHandler> exclusiveServiceProvider;
        private Provider<RxHelperFactory> exclusiveFactoryProvider;
        private Provider<ExclusiveSectionPresenter> exclusivePresenterProvider;
        private Provider<ExclusiveSectionViewModel> exclusiveViewModelProvider;
        private final MusicExclusiveSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The tracker is set up before the activity because it does not depend on it. The activity
         * provider must still be assigned before the next two lines capture it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.exclusiveRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.sessionProvider = DoubleCheck.provider((Provider) exclusiveRepositoryProvider);
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.exclusiveServiceProvider = DoubleCheck.provider(ActivityDelegateFactory.create(activityProvider, component.clickHandlerFactory));
            this.exclusiveFactoryProvider = DoubleCheck.provider(ActivityPresenterFactory.create(activityProvider, component.activityRxHelperFactory));
            // The arguments are positional: tracker, click handler, then session helper. Check
            // them against the factory's parameter order when editing.
            this.exclusivePresenterProvider = PresenterFactory.create(sessionProvider, exclusiveServiceProvider, exclusiveFactoryProvider);
            this.exclusiveViewModelProvider = DoubleCheck.provider(exclusivePresenterProvider);
        }

        private MusicExclusiveSectionView injectView(MusicExclusiveSectionView view) {
            MusicExclusiveSectionViewMembersInjector.injectCallback(view, exclusiveViewModelProvider.get());
            MusicExclusiveSectionViewMembersInjector.injectPresenter(view, component.imageLoaderProvider.get());
            return view;
        }

        @Override
        public void inject(MusicExclusiveSectionView view) {
            injectView(view);
        }

        private MusicExclusiveSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicTopSectionViewSubcomponent implements MusicTopSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> topRepositoryProvider;
        private Provider<MusicEventTracker> topServiceProvider;
        private Provider<CoreNavigator> topFactoryProvider;
        private Provider<MusicNavigatorDependencies> topPresenterProvider;
        private Provider<MusicNavigator> topTrackerProvider;
        private Provider<TopSectionViewModel> topViewModelFactoryProvider;
        private Provider<TopSectionComponent> topViewModelProvider;
        private final MusicTopSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        private void initialize(final ActivityModule activityModule) {
            // Follows the legal-section chain: activity, then session helper, tracker, router and
            // navigator, and finally the presenter built from the cached session, tracker and
            // navigator.
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.topRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.topServiceProvider = DoubleCheck.provider((Provider) topRepositoryProvider);
            this.topFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            this.topPresenterProvider = MusicNavigatorFactory.create(this.activityProvider, topFactoryProvider);
            this.topTrackerProvider = DoubleCheck.provider((Provider) topPresenterProvider);
            this.topViewModelFactoryProvider = TopSectionPresenterFactory.create(sessionProvider, topServiceProvider, topTrackerProvider);
            this.topViewModelProvider = DoubleCheck.provider((Provider) topViewModelFactoryProvider);
        }

        /**
         * The presenter comes from this subcomponent's cache. The image loader is read from the
         * parent on every call.
         */
        private MusicTopSectionView injectView(MusicTopSectionView view) {
            MusicTopSectionView_MembersInjector.injectPresenter(view, topViewModelProvider.get());
            MusicTopSectionView_MembersInjector.injectImageLoader(view, component.imageLoaderProvider.get());
            return view;
        }

        @Override
        public void inject(MusicTopSectionView view) {
            injectView(view);
        }

        private MusicTopSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicPreEventActivitySubcomponent implements PlaylistSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> preRepositoryProvider;
        private Provider<MusicEventTracker> preServiceProvider;
        private Provider<DynamicContentMapper> preAuthProvider;
        private Provider<MusicSectionMapper> preEventHandlerProvider;
        private Provider<MusicPreEventMapper> preEventFactoryProvider;
        private Provider<MusicPreEventUseCase> preEventUseCaseProvider;
        private Provider<MusicPreEventPresenterImpl> preEventPresenterProvider;
        private Provider<MusicPreEventPresenter> preEventViewModelProvider;
        private final MusicPreEventActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The ordering rule from the other initializers applies. preAuthProvider must be set
         * before both the wallet mapper and the policy mapper capture it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.preRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.preServiceProvider = DoubleCheck.provider((Provider) preRepositoryProvider);
            this.preAuthProvider = ProductAFactory.create(component.jsonFieldNullExceptionFactory);
            this.preEventHandlerProvider = WalletFactory.create(preAuthProvider);
            // The same DynamicContentMapper provider goes in both directly and through the wallet
            // mapper built from it.
            this.preEventFactoryProvider = UserPolicyFactory.create(preAuthProvider, preEventHandlerProvider);
            this.preEventUseCaseProvider = UserStateFactory.create(component.userRepository, component.authRepositoryProvider, component.policyRepositoryProvider, preEventFactoryProvider, component.firebaseEventsTrackerProvider);
            // This argument order differs from the post-event presenter factory: session, error
            // mapper, tracker, then use case. The parameters are positional, so match the factory
            // signature rather than the other screen.
            this.preEventPresenterProvider = MusicPreEventPresenterFactory.create(sessionProvider, component.errorMessageTypeMapperProvider, preServiceProvider, preEventUseCaseProvider);
            this.preEventViewModelProvider = DoubleCheck.provider((Provider) preEventPresenterProvider);
        }

        private MusicPreEventActivity injectActivity(MusicPreEventActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            MusicPreEventMembersInjector.injectPresenter(activity, preEventViewModelProvider.get());
            return activity;
        }

        @Override
        public void inject(MusicPreEventActivity activity) {
            injectActivity(activity);
        }

        private MusicPreEventActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class ElsaRenOfferDetailsFragmentSubcomponent implements ElsaRenOfferDetailsSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> offerDetailsProvider;
        private Provider<ProductPurchaseNavigator> offerRepositoryProvider;
        private Provider<CoffeeOfferDetailsEventsImpl> offerServiceProvider;
        private Provider<CoffeeOfferDetailsEvents> offerFactoryProvider;
        private Provider<SignOutInProgressChecker> offerPresenterProvider;
        private Provider<RewardsViewModel> offerUseCaseProvider;
        private Provider<BaseRewardsViewModel> offerViewModelProvider;
        private final ElsaRenOfferDetailsFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * This is a fragment subcomponent, so the activity comes from HostActivityFactory on the
         * FragmentModule, not from an ActivityModule.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            // This one cached router backs the purchase navigator, the sign-out checker and the
            // presenter. All three therefore act on the same Activity.
            this.offerDetailsProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            this.offerRepositoryProvider = EventFactory.create(offerDetailsProvider, component.accountTypeProvider);
            this.offerServiceProvider = HistoryFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.offerFactoryProvider = DoubleCheck.provider((Provider) offerServiceProvider);
            this.offerPresenterProvider = DoubleCheck.provider(FragmentPresenterFactory.create(offerDetailsProvider, component.toggleStateProvider));
            // Parent bindings such as the dispatcher, account and toggle providers are passed as
            // providers. They are resolved only when the presenter is built.
            this.offerUseCaseProvider = OfferDetailsPresenterFactory.create(component.dispatcherProvider, offerDetailsProvider, offerRepositoryProvider, offerFactoryProvider, component.uiContractsHolder, offerPresenterProvider);
            this.offerViewModelProvider = DoubleCheck.provider(offerUseCaseProvider);
        }

        /**
         * The screen view tracker and deep link delegate are set before the view model, the same
         * order used by the other fragment subcomponents.
         */
        private ElsaRenOfferDetailsFragment injectFragment(ElsaRenOfferDetailsFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            ElsaRenOfferDetailsFragmentMembersInjector.injectFragment(fragment, offerViewModelProvider.get());
            return fragment;
        }

        @Override
        public void inject(ElsaRenOfferDetailsFragment fragment) {
            injectFragment(fragment);
        }

        private ElsaRenOfferDetailsFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class ElsaRenQrCodeFragmentSubcomponent implements ElsaRenQrCodeSubcomponent {
        private Provider<CoffeeCodeAnalytics> qrRepositoryProvider;
        private Provider<ElsaRenAnalytics> qrServiceProvider;
        private Provider<Fragment> qrFragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> qrFactoryProvider;
        private Provider<MealsBaseNavigatorImpl> qrPresenterProvider;
        private Provider<MealsBaseNavigator> qrUseCaseProvider;
        private Provider<FragmentCoreNavigator> qrTrackerProvider;
        private Provider<CloseNavigator> qrViewModelProvider;
        private Provider<FragmentMealsNavigator> qrHandlerProvider;
        private Provider<MealsNavigator> qrControllerProvider;
        private Provider<SignOutInProgressChecker> qrSessionProvider;
        private final ElsaRenQrCodeFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The ordering rule applies. The fragment and activity providers must be set before the
         * router, and the router before both navigator paths that capture it.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.qrRepositoryProvider = CoffeeCodeAnalyticsFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.qrServiceProvider = DoubleCheck.provider((Provider) qrRepositoryProvider);
            this.qrFragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.qrFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            // One navigator path: the router and account type feed the meals navigator
            // dependencies, which are cached on the next line.
            this.qrPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, qrFactoryProvider, component.accountTypeProvider);
            this.qrUseCaseProvider = DoubleCheck.provider(qrPresenterProvider);
            // The other path: the same router plus the host fragment give the screen navigator,
            // and HostRouterFactory caches the close navigator built from it.
            // MealsNavigatorFactory then joins both paths with the fragment.
            this.qrTrackerProvider = ScreenPresenterFactory.create(qrFactoryProvider, qrFragmentProvider);
            this.qrViewModelProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, qrTrackerProvider));
            this.qrHandlerProvider = MealsNavigatorFactory.create(qrFragmentProvider, qrUseCaseProvider, qrViewModelProvider);
            this.qrControllerProvider = DoubleCheck.provider(qrHandlerProvider);
            // The sign-out checker reuses the cached router, not a second one.
            this.qrSessionProvider = DoubleCheck.provider(FragmentPresenterFactory.create(qrFactoryProvider, component.toggleStateProvider));
        }

        /**
         * Builds a new use case on every call from the parent repositories. Nothing here caches
         * it.
         */
        private ElsaRenCodeUseCase createPresenter() {
            return new ElsaRenCodeUseCase(component.qrCodeRepository.get(), component.mealsRepository.get(), component.authRepositoryProvider.get());
        }

        private ElsaRenViewModelFactory createQrCodeHandler() {
            // Builds a new factory on every injection. The analytics, navigator and sign-out
            // checker come from this subcomponent's cache. The use case and error mapper are new,
            // and the rest are read from parent providers on each call. The nine arguments are
            // positional.
            return new ElsaRenViewModelFactory(component.dispatcherProvider.get(), createPresenter(), component.createOptionsHandler(), createRetryPolicy(), component.stringResolverProvider.get(), component.networkInformationProvider.get(), qrServiceProvider.get(), qrControllerProvider.get(), qrSessionProvider.get());
        }

        private ElsaRenQrCodeFragment injectFragment(ElsaRenQrCodeFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            ElsaRenQrCodeInjector.injectSession(fragment, createQrCodeHandler());
            return fragment;
        }

        /**
         * Builds a new mapper on every call, sharing only the parent string resolver.
         */
        private ErrorMessageMapper createRetryPolicy() {
            return new ErrorMessageMapper(component.stringResolverProvider.get());
        }

        @Override
        public void inject(ElsaRenQrCodeFragment fragment) {
            injectFragment(fragment);
        }

        private ElsaRenQrCodeFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class MealsOnboardingFragmentSubcomponent implements MealsOnboardingSubcomponent {
        private Provider<OnboardingTrackerImpl> onboardingRepositoryProvider;
        private Provider<OnboardingTracker> onboardingFactoryProvider;
        private Provider<Fragment> fragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> onboardingServiceProvider;
        private Provider<MealsBaseNavigatorImpl> onboardingPresenterProvider;
        private Provider<MealsBaseNavigator> onboardingViewModelProvider;
        private Provider<FragmentCoreNavigator> onboardingTrackerProvider;
        private Provider<CloseNavigator> onboardingUseCaseProvider;
        private Provider<FragmentMealsNavigator> onboardingHandlerProvider;
        private Provider<MealsNavigator> onboardingControllerProvider;
        private Provider<RxHelperFactory> onboardingSessionProvider;
        private Provider<OnboardingPresenterImpl> onboardingStoreProvider;
        private Provider<OnboardingPresenter> onboardingStoreFactoryProvider;
        private final MealsOnboardingFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same navigator chain and ordering rule as the QR code subcomponent. It adds an Rx helper
         * that needs the activity provider already assigned.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.onboardingRepositoryProvider = OnboardingTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.onboardingFactoryProvider = DoubleCheck.provider((Provider) onboardingRepositoryProvider);
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.onboardingServiceProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            this.onboardingPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, onboardingServiceProvider, component.accountTypeProvider);
            this.onboardingViewModelProvider = DoubleCheck.provider(onboardingPresenterProvider);
            this.onboardingTrackerProvider = ScreenPresenterFactory.create(onboardingServiceProvider, fragmentProvider);
            this.onboardingUseCaseProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, onboardingTrackerProvider));
            this.onboardingHandlerProvider = MealsNavigatorFactory.create(fragmentProvider, onboardingViewModelProvider, onboardingUseCaseProvider);
            this.onboardingControllerProvider = DoubleCheck.provider(onboardingHandlerProvider);
            this.onboardingSessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            // The meals repository goes in as the parent provider, not as an instance, so it is
            // read when the presenter is built.
            this.onboardingStoreProvider = OnboardingPresenterFactory.create(onboardingFactoryProvider, onboardingControllerProvider, component.mealsRepository, onboardingSessionProvider);
            this.onboardingStoreFactoryProvider = DoubleCheck.provider(onboardingStoreProvider);
        }

        private MealsOnboardingFragment injectFragment(MealsOnboardingFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            OnboardingViewMembersInjector.injectPresenter(fragment, onboardingStoreFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MealsOnboardingFragment fragment) {
            injectFragment(fragment);
        }

        private MealsOnboardingFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class OfferInfoFragmentSubcomponent implements OfferInfoSubcomponent {
        private Provider<MembershipCardAnalytics> offerInfoRepositoryProvider;
        private Provider<MembershipCardEvents> offerInfoFactoryProvider;
        private Provider<Fragment> fragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> offerInfoServiceProvider;
        private Provider<MealsBaseNavigatorImpl> offerInfoPresenterProvider;
        private Provider<MealsBaseNavigator> offerInfoViewModelProvider;
        private Provider<FragmentCoreNavigator> offerInfoTrackerProvider;
        private Provider<CloseNavigator> offerInfoUseCaseProvider;
        private Provider<FragmentMealsNavigator> offerInfoHandlerProvider;
        private Provider<MealsNavigator> offerInfoControllerProvider;
        private Provider<UserLocationProvider> offerInfoStoreProvider;
        private Provider<PermissionProviderImpl> offerInfoCacheProvider;
        private Provider<PermissionProvider> offerInfoCacheFactoryProvider;
        private Provider<PermissionRequester> offerInfoSessionProvider;
        private Provider<LocationProviderImpl> offerInfoSessionFactoryProvider;
        private Provider<LocationProvider> offerInfoSessionStoreProvider;
        private Provider<SignOutInProgressChecker> offerInfoPolicyProvider;
        private final OfferInfoFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same navigator chain as the other meals fragments, followed by the location providers.
         * Each location provider must be assigned before the next line captures it.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.offerInfoRepositoryProvider = MembershipCardAnalyticsFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.offerInfoFactoryProvider = DoubleCheck.provider((Provider) offerInfoRepositoryProvider);
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.offerInfoServiceProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactoryProvider));
            this.offerInfoPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, offerInfoServiceProvider, component.accountTypeProvider);
            this.offerInfoViewModelProvider = DoubleCheck.provider(offerInfoPresenterProvider);
            this.offerInfoTrackerProvider = ScreenPresenterFactory.create(offerInfoServiceProvider, fragmentProvider);
            this.offerInfoUseCaseProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, offerInfoTrackerProvider));
            this.offerInfoHandlerProvider = MealsNavigatorFactory.create(fragmentProvider, offerInfoViewModelProvider, offerInfoUseCaseProvider);
            this.offerInfoControllerProvider = DoubleCheck.provider(offerInfoHandlerProvider);
            // Not cached in this subcomponent. The field wraps the parent user location repository
            // for the location service below.
            this.offerInfoStoreProvider = StateFactory.create(component.userLocationRepository);
            // Takes the activity, fresh time-source and presenter-state factories, and the parent
            // permission store.
            this.offerInfoCacheProvider = LocationPresenterFactory.create(this.activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), component.permissionStore);
            // Cached, so the permission requester and the location service below share one
            // PermissionProviderImpl per subcomponent.
            this.offerInfoCacheFactoryProvider = DoubleCheck.provider((Provider) offerInfoCacheProvider);
            this.offerInfoSessionProvider = LocationStoreFactory.create(offerInfoCacheFactoryProvider);
            // Eight positional arguments, mixing parent providers with the local store, requester
            // and cached permission provider. Keep the order in line with the factory signature.
            this.offerInfoSessionFactoryProvider = LocationServiceFactory.create(this.activityProvider, component.locationManagerProvider, component.trackingStarter, component.applicationRepository, offerInfoStoreProvider, offerInfoSessionProvider, offerInfoCacheFactoryProvider, component.schedulerProvider);
            this.offerInfoSessionStoreProvider = DoubleCheck.provider((Provider) offerInfoSessionFactoryProvider);
            // Built from the same cached router as the navigator chain.
            this.offerInfoPolicyProvider = DoubleCheck.provider(FragmentPresenterFactory.create(offerInfoServiceProvider, component.toggleStateProvider));
        }

        /**
         * Builds a new mapper on every call.
         */
        private OfferAvailabilityMapper createStorage() {
            return new OfferAvailabilityMapper(component.stringResolverProvider.get());
        }

        private ExclusionDateMapper createMapper() {
            return new ExclusionDateMapper(component.temporalFormatter.get());
        }

        /**
         * Builds a new use case on every call, with a new LocationMapper each time. Only the clock
         * and the restaurant service come from the parent.
         */
        private RestaurantsNearbyUseCase createRepository() {
            return new RestaurantsNearbyUseCase(component.clockProvider.get(), component.restaurantServiceProvider.get(), new LocationMapper());
        }

        private OfferInfoFragment injectFragment(OfferInfoFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            OfferInfoFragmentMembersInjector.injectPresenter(fragment, createViewModel());
            return fragment;
        }

        private OfferAvailabilityBuilder createAdapter() {
            return new OfferAvailabilityBuilder(component.stringResolverProvider.get());
        }

        /**
         * Builds a new view model factory on every injection. The analytics, navigator, location
         * provider and sign-out checker are cached in this subcomponent. The repository, adapter,
         * mappers and storage are new on each call. The ten arguments are positional.
         */
        private RestaurantDetailsViewModelFactory createViewModel() {
            return new RestaurantDetailsViewModelFactory(component.dispatcherProvider.get(), createRepository(), createAdapter(), offerInfoFactoryProvider.get(), offerInfoControllerProvider.get(), createMapper(), component.stringResolverProvider.get(), createStorage(), offerInfoSessionStoreProvider.get(), offerInfoPolicyProvider.get());
        }

        @Override
        public void inject(OfferInfoFragment fragment) {
            injectFragment(fragment);
        }

        private OfferInfoFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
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

    private Provider<MealsBaseNavigatorImpl> mealsBaseNavigatorImplProvider;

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
      this.rxHelperFactoryProvider = DoubleCheck.provider(melnorex.ActivityPresenterFactory.create(activityProvider = DoubleCheck.provider(melnorex.HostActivityFactory.create(appModule)), component.activityRxHelperFactory));
      this.placesSearchRepositoryImplProvider = PlacesSearchRepositoryImpl_Factory.create(component.placesRepositoryProvider);
      this.mealsPlacesSearchProvider = ReaderFactory.create(placesSearchRepositoryProvider = DoubleCheck.provider(StoreFactory.create(component.remoteConfigProvider, placesSearchRepositoryImplProvider)));
      this.placeDetailsFetcherProvider = TrackerFactory.create(component.placesRepositoryProvider);
      this.mealsLocationSaverProvider = SourceWrapperFactory.create(component.locationOptions);
      this.locationAnalyticsImplProvider = CoverFactory.create(component.analyticsTracker, component.swrveEventTracker, component.screenViewTracker);
      this.locationAnalyticsProvider = DoubleCheck.provider((Provider) locationAnalyticsImplProvider);
      this.fragmentProvider = DoubleCheck.provider(melnorex.HostFragmentFactory.create(appModule));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(activityProvider, component.navigatorFactoryProvider));
      this.mealsBaseNavigatorImplProvider = MealsBaseNavigatorImpl_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsBaseNavigatorImplProvider);
      this.fragmentCoreNavigatorProvider = app.navigation2.ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = DoubleCheck.provider(melnorex.HostRouterFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
      // The presenter reads eight providers, six of them assigned above in this method. The clock
      // and network information come from the application component. Every field listed must be
      // set before this line runs.
      this.placesPresenterImplProvider = ConnectivityAwareFactory.create(rxHelperFactoryProvider, component.networkInformationProvider, component.clockProvider, mealsPlacesSearchProvider, placeDetailsFetcherProvider, mealsLocationSaverProvider, locationAnalyticsProvider, mealsNavigatorProvider);
      this.placesPresenterProvider = DoubleCheck.provider(placesPresenterImplProvider);
    }

    /**
     * The shared screen members (screen view tracker, deep link delegate) are injected before the
     * fragment's own presenter and location service.
     */
    private MealsLocationSearchFragment injectFragment(MealsLocationSearchFragment instance) {
      ScreenInjector.injectInjectedComponent(instance, component.screenViewTracker.get());
      ScreenInjector.injectCoreDelegateFactory(instance, component.deepLinkIntentDelegateFactory.get());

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

    private Provider<MealsBaseNavigatorImpl> mealsBaseNavigatorImplProvider;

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
      this.fragmentProvider = DoubleCheck.provider(melnorex.HostFragmentFactory.create(appModule));
      this.activityProvider = DoubleCheck.provider(melnorex.HostActivityFactory.create(appModule));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(activityProvider, component.navigatorFactoryProvider));
      this.mealsBaseNavigatorImplProvider = MealsBaseNavigatorImpl_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsBaseNavigatorImplProvider);
      this.fragmentCoreNavigatorProvider = app.navigation2.ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = DoubleCheck.provider(melnorex.HostRouterFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
      this.tealiumOfferDetailsTrackerProvider = app.di.viewmodels.ViewModelFactory.create(component.analyticsTracker, component.screenViewTracker);
      this.offerDetailsTrackerProvider = DoubleCheck.provider((Provider) tealiumOfferDetailsTrackerProvider);
      this.rxHelperFactoryProvider = DoubleCheck.provider(melnorex.ActivityPresenterFactory.create(activityProvider, component.activityRxHelperFactory));
      // This needs mealsNavigatorProvider (420), offerDetailsTrackerProvider (422) and
      // rxHelperFactoryProvider (423), so it must stay below all three.
      this.offerDetailsPresenterImplProvider = meals.offerdetails.factory.OfferDetailsPresenterFactory.create(mealsNavigatorProvider, offerDetailsTrackerProvider, rxHelperFactoryProvider);
      this.offerDetailsPresenterProvider = DoubleCheck.provider(offerDetailsPresenterImplProvider);
    }

    private OfferDetailsFragment injectFragment(OfferDetailsFragment instance) {
      ScreenInjector.injectInjectedComponent(instance, component.screenViewTracker.get());
      ScreenInjector.injectCoreDelegateFactory(instance, component.deepLinkIntentDelegateFactory.get());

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

    private Provider<MealsBaseNavigatorImpl> mealsBaseNavigatorImplProvider;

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
      this.activityProvider = DoubleCheck.provider(melnorex.HostActivityFactory.create(appModule));
      this.rxHelperFactoryProvider = DoubleCheck.provider(melnorex.ActivityPresenterFactory.create(activityProvider, componentImpl.activityRxHelperFactory));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(activityProvider, componentImpl.navigatorFactoryProvider));
      this.mealsBaseNavigatorImplProvider = MealsBaseNavigatorImpl_Factory.create(activityProvider, coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsBaseNavigatorImplProvider);
      this.userLocationProvider = app.account4.StateFactory.create(componentImpl.userLocationRepository);
      this.permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(activityProvider, PermissionStatusMapper_Factory.create(), PermissionRequestCodes_Factory.create(), componentImpl.permissionStore);
      this.permissionProviderProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      this.permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionProviderProvider);
      // The location provider reads the activity, the user location, permission requester and
      // permission provider from this component. The rest come from the application component. All
      // four local fields must be assigned above.
      this.locationProviderImplProvider = app.core2.LocationServiceFactory.create(activityProvider, componentImpl.locationManagerProvider, componentImpl.trackingStarter, componentImpl.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProviderProvider, componentImpl.schedulerProvider);
      this.locationProviderProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
      this.mealsLocationProviderProvider = app.data.injection.AdapterFactory.create(componentImpl.locationOptions);
      this.storedRestaurantMapperProvider = StoredRestaurantMapper_Factory.create(componentImpl.stringResolverProvider);
      this.rewardsNearbyRestaurantsUseCaseProvider = app.restaurant2.RewardsRedeemerFactory.create(componentImpl.restaurantServiceProvider, NearbyRestaurantMapper_Factory.create(), storedRestaurantMapperProvider);
      this.mealsHomeTrackerImplProvider = MealsHomeTrackerImpl_Factory.create(componentImpl.analyticsTracker, componentImpl.screenViewTracker, componentImpl.swrveEventTracker, componentImpl.attributionTracker);
      this.mealsHomeTrackerProvider = DoubleCheck.provider((Provider) mealsHomeTrackerImplProvider);
      // This combines the saved meals location (mealsLocationProviderProvider) with the device
      // location (locationProviderProvider). Both must already be assigned.
      this.locationObservableProviderProvider = app.data.injection.DataCompositeFactory.create(mealsLocationProviderProvider, locationProviderProvider, componentImpl.schedulerProvider);
      this.notificationPermissionCheckerProvider = app.core2.PermissionsHandlerFactory.create(componentImpl.applicationRepository);
      this.permissionResultHandlerProvider = app.core2.NavigationHandlerFactory.create(componentImpl.applicationRepository);
      this.dineOutPresenterImplProvider = DineOutPresenterImpl_Factory.create(rxHelperFactoryProvider, mealsBaseNavigatorProvider, componentImpl.mealsRepository, locationProviderProvider, permissionProviderProvider, mealsLocationProviderProvider, rewardsNearbyRestaurantsUseCaseProvider, mealsHomeTrackerProvider, locationObservableProviderProvider, componentImpl.accountTypeProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, permissionRequesterProvider);
      this.dineOutPresenterProvider = DoubleCheck.provider(dineOutPresenterImplProvider);
      this.mealsBannerTrackerImplProvider = MealsBannerTrackerImpl_Factory.create(componentImpl.analyticsTracker);
      this.mealsBannerTrackerProvider = DoubleCheck.provider((Provider) mealsBannerTrackerImplProvider);
      // This reads mealsBannerTrackerProvider (565), so the banner tracker must be set first.
      this.restaurantDetailsPresenterImplProvider = app.di.controller.ControllerFactory.create(rxHelperFactoryProvider, mealsBaseNavigatorProvider, componentImpl.accountTypeProvider, componentImpl.clockProvider, componentImpl.mealsContentRepository, mealsBannerTrackerProvider, componentImpl.schedulerProvider);
      this.restaurantDetailsPresenterProvider = DoubleCheck.provider(restaurantDetailsPresenterImplProvider);
      // The search radius factory takes no dependencies, so this line could sit anywhere in the
      // method.
      this.searchRadiusProvider = DoubleCheck.provider(SearchRadiusFactory.create());
      this.fragmentProvider = DoubleCheck.provider(melnorex.HostFragmentFactory.create(appModule));
      this.fragmentCoreNavigatorProvider = app.navigation2.ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = DoubleCheck.provider(melnorex.HostRouterFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
      this.bannerTrackerProvider = BannerTracker_Factory.create(componentImpl.analyticsTracker);
      this.bannerAnalyticsProvider = DoubleCheck.provider((Provider) bannerTrackerProvider);
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(ProvideSignOutInProgressCheckerFactory.create(coreNavigatorProvider, componentImpl.signOutStateProvider));
      this.rewardsQrCodeUseCaseProvider = app.restaurant2.RewardsStoreFactory.create(componentImpl.rewardsRepository, componentImpl.rewardsPreferences);
      this.productPurchaseNavigatorProvider = app.events.EventFactory.create(coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.pizzaRatePlanProvider = PizzaRatePlanProvider_Factory.create(componentImpl.remoteConfigProvider);
      this.pizzaDeliveryTrackerImplProvider = PizzaDeliveryTrackerImpl_Factory.create(componentImpl.analyticsTracker);
      this.pizzaDeliveryTrackerProvider = DoubleCheck.provider((Provider) pizzaDeliveryTrackerImplProvider);
      // The pizza partner view model reads mealsNavigatorProvider (573) and
      // signOutInProgressCheckerProvider (576). That is why it follows the fragment navigator
      // chain and not the earlier activity-only lines.
      this.pizzaPartnerViewModelProvider = PizzaPartnerViewModel_Factory.create(componentImpl.dispatcherProvider, componentImpl.membershipRepositoryProvider, rewardsQrCodeUseCaseProvider, productPurchaseNavigatorProvider, pizzaRatePlanProvider, pizzaDeliveryTrackerProvider, mealsNavigatorProvider, signOutInProgressCheckerProvider);
      this.pizzaPartnerViewModelProvider2 = DoubleCheck.provider((Provider) pizzaPartnerViewModelProvider);
      this.locationSelectViewModelProvider = LocationSelectViewModel_Factory.create(componentImpl.dispatcherProvider, permissionProviderProvider, permissionRequesterProvider, locationProviderProvider, mealsBaseNavigatorProvider, rewardsNearbyRestaurantsUseCaseProvider, componentImpl.stringResolverProvider, mealsLocationProviderProvider, mealsHomeTrackerProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, signOutInProgressCheckerProvider);
      this.locationSelectViewModelProvider2 = DoubleCheck.provider(locationSelectViewModelProvider);
    }

    /**
     * Two members are injected here: a factory built by createHomePresenter and a view model
     * factory built by createPresenterFactory. Both are new for each call.
     */
    private MealsHomeFragmentNew injectFragment(MealsHomeFragmentNew instance) {
      ScreenInjector.injectInjectedComponent(instance, componentImpl.screenViewTracker.get());
      ScreenInjector.injectCoreDelegateFactory(instance, componentImpl.deepLinkIntentDelegateFactory.get());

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
      return new MealsBannerViewModelFactory(componentImpl.dispatcherProvider.get(), createSearchPresenter(), createAnalyticsTracker(), componentImpl.stringResolverProvider.get(), mealsNavigatorProvider.get(), mealsHomeTrackerProvider.get(), createLocationSearchPresenter(), bannerAnalyticsProvider.get(), signOutInProgressCheckerProvider.get());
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
      return new MembershipStatusProvider(componentImpl.getAccountTypeProvider(), componentImpl.getMembershipRepository(), new StatusMapper(), new InjectedService(), componentImpl.clockProvider.get(), new DateFormatter(), componentImpl.getUserLocationSettings(), componentImpl.networkInformationProvider.get());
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
      ScreenInjector.injectInjectedComponent(instance, componentImpl.screenViewTracker.get());
      ScreenInjector.injectCoreDelegateFactory(instance, componentImpl.deepLinkIntentDelegateFactory.get());

      LocationView_MembersInjector.injectImageLoader(instance, componentImpl.imageLoaderProvider.get());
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
  private static final class MealsMapComponent implements MealsMapSubcomponent {
    private final AppComponentImpl componentImpl;

    private final MealsMapComponent self = this;

    private Provider<Activity> activityProvider;

    private Provider<RxHelperFactory> rxHelperFactoryProvider;

    private Provider<MapAnalyticsTracker> mapAnalyticsTrackerProvider;

    private Provider<MapAnalytics> mapAnalyticsProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<MealsBaseNavigatorImpl> mealsBaseNavigatorImplProvider;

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
      this.activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(appModule));
      this.rxHelperFactoryProvider = DoubleCheck.provider(melnorex.ActivityPresenterFactory.create(activityProvider, componentImpl.activityRxHelperFactory));
      this.mapAnalyticsTrackerProvider = MapAnalyticsTracker_Factory.create(componentImpl.analyticsTracker, componentImpl.swrveEventTracker, componentImpl.clockProvider);
      this.mapAnalyticsProvider = DoubleCheck.provider((Provider) mapAnalyticsTrackerProvider);
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(activityProvider, componentImpl.navigatorFactoryProvider));
      this.mealsBaseNavigatorImplProvider = MealsBaseNavigatorImpl_Factory.create(activityProvider, coreNavigatorProvider, componentImpl.accountTypeProvider);
      this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsBaseNavigatorImplProvider);
      this.userLocationProvider = app.account4.StateFactory.create(componentImpl.userLocationRepository);
      this.permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(activityProvider, PermissionStatusMapper_Factory.create(), PermissionRequestCodes_Factory.create(), componentImpl.permissionStore);
      this.permissionProviderProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      this.permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionProviderProvider);
      this.locationProviderImplProvider = app.core2.LocationServiceFactory.create(activityProvider, componentImpl.locationManagerProvider, componentImpl.trackingStarter, componentImpl.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProviderProvider, componentImpl.schedulerProvider);
      this.locationProviderProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
    }

    private SaveMapLocation createLocationProvider() {
      return new SaveMapLocation(componentImpl.mealsRepository.get());
    }

    private RestaurantsNearbyUseCase createRouteHelper() {
      return new RestaurantsNearbyUseCase(componentImpl.clockProvider.get(), componentImpl.restaurantServiceProvider.get(), new LocationMapper());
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
      MealsMapView_MembersInjector.injectImageLoader(instance, componentImpl.imageLoaderProvider.get());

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
      this.mealsWarningActionsProvider = DoubleCheck.provider((Provider) mealsWarningTrackerProvider);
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

    private Provider<MealsBaseNavigatorImpl> mealsBaseNavigatorImplProvider;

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
      this.mealsLocationProviderProvider = app.data.injection.AdapterFactory.create(component.locationOptions);
      this.mealsLocationSaverProvider = SourceWrapperFactory.create(component.locationOptions);
      // fragmentProvider and activityProvider must be set before the navigator lines below, which
      // read them.
      this.fragmentProvider = DoubleCheck.provider(melnorex.HostFragmentFactory.create(appModule));
      this.activityProvider = DoubleCheck.provider(melnorex.HostActivityFactory.create(appModule));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(activityProvider, component.navigatorFactoryProvider));
      this.mealsBaseNavigatorImplProvider = MealsBaseNavigatorImpl_Factory.create(activityProvider, coreNavigatorProvider, component.accountTypeProvider);
      this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsBaseNavigatorImplProvider);
      this.fragmentCoreNavigatorProvider = app.navigation2.ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
      this.closeNavigatorProvider = DoubleCheck.provider(melnorex.HostRouterFactory.create(appModule, fragmentCoreNavigatorProvider));
      this.fragmentMealsNavigatorProvider = FragmentMealsNavigator_Factory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
      this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
      this.locationDetailsAnalyticsProvider = SettingsFactory.create(component.screenViewTracker, component.analyticsTracker);
      this.locationDetailsActionsProvider = DoubleCheck.provider(locationDetailsAnalyticsProvider);
      this.rxHelperFactoryProvider = DoubleCheck.provider(melnorex.ActivityPresenterFactory.create(activityProvider, component.activityRxHelperFactory));
      // The presenter reads the reader, saver, navigator, actions and rx helper. All five must be
      // assigned on the lines above.
      this.locationSelectionPresenterImplProvider = LocationSelectionPresenterImpl_Factory.create(mealsLocationProviderProvider, mealsLocationSaverProvider, mealsNavigatorProvider, locationDetailsActionsProvider, rxHelperFactoryProvider);
      this.locationSelectionPresenterProvider = DoubleCheck.provider(locationSelectionPresenterImplProvider);
    }

    private LocationDetailsFragment injectFragment(LocationDetailsFragment instance) {
      ScreenInjector.injectInjectedComponent(instance, component.screenViewTracker.get());
      ScreenInjector.injectCoreDelegateFactory(instance, component.deepLinkIntentDelegateFactory.get());

      LocationDetailsFragment_MembersInjector.injectPresenter(instance, this.locationSelectionPresenterProvider.get());

      return instance;
    }

    @Override
    public void inject(LocationDetailsFragment locationDetailsFragment) {
      injectFragment(locationDetailsFragment);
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
            app.deeplink2.DeepLinkActivityInjector.injectRoute(activity, component.deepLinkControllerFactory.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectActivity(activity);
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
            return new OfferAvailabilityMapper(appComponent.stringResolverProvider.get());
        }

        private ExclusionDateMapper createFiltersHelper() {
            return new ExclusionDateMapper(appComponent.temporalFormatter.get());
        }

        /**
         * Returns a new use case with a new LocationMapper on each call. The clock and restaurant
         * service come from the application component.
         */
        private RestaurantsNearbyUseCase createOptionsGateway() {
            return new RestaurantsNearbyUseCase(appComponent.clockProvider.get(), appComponent.restaurantServiceProvider.get(), new LocationMapper());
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
            // provider in DoubleCheck.provider. The implementation field is read only here.
            this.offerExclusionsAnalyticsProvider = DoubleCheck.provider((Provider) offerExclusionsAnalyticsImplProvider);
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            // Unlike most fields in this method, the user location provider is not wrapped in
            // DoubleCheck.provider.
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            // The time source and presenter state are made by calling their factories inline. They
            // are not stored in fields, so they are not reachable from the rest of this
            // subcomponent.
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
            // The requester and the location service on the next line both get this same
            // permissionProvider field, so they draw from one wrapped source.
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            // Takes eight inputs. userLocationProvider and permissionRequesterProvider must
            // already be assigned above, or this call would capture null.
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManagerProvider, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
            // Depends on coreNavigatorProvider, so it has to come after that field is set.
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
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
            return new ExclusionsViewModelFactory(appComponent.dispatcherProvider.get(), offerExclusionsAnalyticsProvider.get(), createFiltersHelper(), createProductsRepository(), createOptionsGateway(), coreNavigatorProvider.get(), appComponent.stringResolverProvider.get(), locationProvider.get(), signOutInProgressCheckerProvider.get());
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
            this.searchAnalyticsImplProvider = di.cover.CoverRepositoryFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker);
            this.searchAnalyticsProvider = DoubleCheck.provider(searchAnalyticsImplProvider);
            this.restaurantSearchUseCaseProvider = RewardsTrackerFactory.create(appComponent.restaurantServiceProvider);
            this.placesSearchRepositoryImplProvider = app.di.store.StoreFactory.create(appComponent.placesRepositoryProvider);
            // The places search binding takes the remote config provider together with the
            // implementation provider, and the result is cached. mealsPlacesSearchProvider on the
            // next line depends on it.
            this.placesSearchRepositoryProvider = DoubleCheck.provider(PlacesSearchFactory.create(appComponent.remoteConfigProvider, placesSearchRepositoryImplProvider));
            this.mealsPlacesSearchProvider = ReaderFactory.create(placesSearchRepositoryProvider);
            // Both the fragment and its host activity come from the same fragment module. Every
            // navigator below is built on these two.
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsActivityNavigatorProvider);
            // Combines the activity-level core navigator with the host fragment. It must follow
            // both coreNavigatorProvider and fragmentProvider.
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            // The fragment navigator takes the cached base navigator and the close navigator, so
            // those two lines must stay above it.
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
            this.mealsLocationProvider = AdapterFactory.create(appComponent.locationOptions);
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManagerProvider, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
            // A new PizzaDeliveryOfferSelectorFactory is created inline and passed only to the
            // search source.
            this.mealsSearchSourceProvider = MealsSearchSourceFactory.create(PizzaDeliveryOfferSelectorFactory.create());
            this.mealsLocationSaverProvider = SourceWrapperFactory.create(appComponent.locationOptions);
            this.placeDetailsFetcherProvider = TrackerFactory.create(appComponent.placesRepositoryProvider);
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
            // Eleven inputs, all assigned above. Unlike the restaurant selector's view model, this
            // provider is not wrapped in DoubleCheck.provider.
            this.mealsSearchViewModelProvider = MealsSearchViewModelFactory.create(searchAnalyticsProvider, restaurantSearchUseCaseProvider, mealsPlacesSearchProvider, mealsNavigatorProvider, mealsLocationProvider, locationProvider, mealsSearchSourceProvider, mealsLocationSaverProvider, placeDetailsFetcherProvider, appComponent.dispatcherProvider, signOutInProgressCheckerProvider);
        }

        /**
         * Screen-view tracker and context observer are set first, then the view-model factory. The
         * other fragment subcomponents use the same order.
         */
        private MealsSearchFragment injectMealsSearchFragment(MealsSearchFragment mealsSearchFragment) {
            app.base.ScreenInjector.injectInjectedComponent(mealsSearchFragment, appComponent.screenViewTracker.get());
            app.base.ScreenInjector.injectCoreDelegateFactory(mealsSearchFragment, appComponent.deepLinkIntentDelegateFactory.get());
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
    private static final class DinersCountSubcomponentImpl implements DinersCountSubcomponent {
        private final AppComponentImpl appComponent;

        private final DinersCountSubcomponentImpl self = this;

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

        private DinersCountSubcomponentImpl(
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
            return new RestaurantViewModelFactory(appComponent.dispatcherProvider.get(), mealsNavigatorProvider.get(), howManyDiningEventsProvider.get(), createDinersRewardsUseCase(), createDinersPresenterHelper(), appComponent.firebaseEventsTrackerProvider.get(), signOutInProgressCheckerProvider.get());
        }

        private RestaurantSearchMapper createDinersPresenterHelper() {
            // Creates its own PizzaDeliveryOfferSelector directly rather than taking one from a
            // provider.
            return new RestaurantSearchMapper(new PizzaDeliveryOfferSelector());
        }

        private RestaurantDetailUseCase createDinersRewardsUseCase() {
            return new RestaurantDetailUseCase(appComponent.restaurantServiceProvider.get());
        }

        /**
         * The navigator chain runs fragment, activity, core, activity-meals, base, fragment-core,
         * close, fragment-meals, meals. Each step needs the ones before it. The sign-out checker
         * needs the core navigator, so it comes last.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
            this.howManyDiningTrackerProvider = PaymentFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker);
            // The interface field wraps the tracker implementation in DoubleCheck.provider. The
            // view-model factory reads only the interface field.
            this.howManyDiningEventsProvider = DoubleCheck.provider((Provider) howManyDiningTrackerProvider);
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
        }

        private ValdeNoFormFragment injectValdeNoFormFragment(
                ValdeNoFormFragment valdeNoFormFragment) {
            app.base.ScreenInjector.injectInjectedComponent(valdeNoFormFragment, appComponent.screenViewTracker.get());
            app.base.ScreenInjector.injectCoreDelegateFactory(valdeNoFormFragment, appComponent.deepLinkIntentDelegateFactory.get());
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
    private static final class MemberCardSubcomponentImpl implements OrderSubcomponent {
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
            return new RestaurantDetailUseCase(appComponent.restaurantServiceProvider.get());
        }

        private RewardsQrCodeUseCase createRewardsRepository() {
            return new RewardsQrCodeUseCase(appComponent.rewardsRepository.get(), appComponent.authRepositoryProvider.get());
        }

        private void initialize(final FragmentModule fragmentModule) {
            // Assigned first because the permission provider, the location service and later the
            // core navigator all take it.
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManagerProvider, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
            // Takes locationProvider among eight inputs, so it must stay below the line that
            // assigns that field.
            this.membershipCardTrackingProvider = MembershipCardTrackingFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker, appComponent.userIdentityProvider, appComponent.userStore, appComponent.clockProvider, appComponent.locationSettings, locationProvider);
            this.membershipCardTrackerProvider = DoubleCheck.provider(membershipCardTrackingProvider);
            // The fragment provider is first needed by the fragment-core navigator, so it can be
            // assigned this late.
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
            // The ticker is cached and built from the shared clock and scheduler provider.
            this.currentTimeTickerProvider = DoubleCheck.provider(CurrentTimeTickerFactory.create(appComponent.clockProvider, appComponent.schedulerProvider));
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
        }

        private MemberCardFragment injectMemberCardFragment(
                MemberCardFragment memberCardFragment) {
            app.base.ScreenInjector.injectInjectedComponent(memberCardFragment, appComponent.screenViewTracker.get());
            app.base.ScreenInjector.injectCoreDelegateFactory(memberCardFragment, appComponent.deepLinkIntentDelegateFactory.get());
            // The member card fragment receives its view-model factory through injectSession.
            MemberCardFragmentInjector.injectSession(memberCardFragment, createMemberCardPresenter());
            return memberCardFragment;
        }

        /**
         * The two repository helpers each build new objects, so every call gets new use cases
         * around the shared services.
         */
        private MealsCardLoader createMemberCardUseCase() {
            return new MealsCardLoader(createLoyaltyRepository(), appComponent.mealsRepository.get(), appComponent.authRepositoryProvider.get(), createRewardsRepository());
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
            return new MembershipViewModelFactory(appComponent.dispatcherProvider.get(), appComponent.firebaseEventsTrackerProvider.get(), membershipCardTrackerProvider.get(), mealsNavigatorProvider.get(), currentTimeTickerProvider.get(), createMemberCardUseCase(), createMemberCardPresenterHelper(), appComponent.stringResolverProvider.get(), new DateFormatter(), appComponent.clockProvider.get(), appComponent.networkInformationProvider.get(), appComponent.createOptionsHandler(), signOutInProgressCheckerProvider.get());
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
    private static final class RestaurantSelectorSubcomponentImpl implements RestaurantSelectorSubcomponent {
        private final AppComponentImpl appComponent;

        private final RestaurantSelectorSubcomponentImpl self = this;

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

        private Provider<app.restaurants.offers.StoredRestaurantMapper> storedRestaurantMapperProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<CoreNavigator> coreNavigatorProvider;

        private Provider<MealsActivityNavigator> mealsActivityNavigatorProvider;

        private Provider<MealsBaseNavigator> mealsBaseNavigatorProvider;

        private Provider<FragmentCoreNavigator> fragmentCoreNavigatorProvider;

        private Provider<CloseNavigator> closeNavigatorProvider;

        private Provider<FragmentMealsNavigator> fragmentMealsNavigatorProvider;

        private Provider<MealsNavigator> mealsNavigatorProvider;

        private Provider<RestaurantSelectorTrackerImpl> restaurantSelectorTrackerImplProvider;

        private Provider<RestaurantSelectorTracker> restaurantSelectorTrackerProvider;

        private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

        private Provider<RestaurantSelectorViewModelImpl> restaurantSelectorViewModelImplProvider;

        private Provider<ViewModel> viewModelProvider;

        private RestaurantSelectorSubcomponentImpl(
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
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManagerProvider, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
            this.mealsLocationProvider = AdapterFactory.create(appComponent.locationOptions);
            this.restaurantSearchUseCaseProvider = RewardsTrackerFactory.create(appComponent.restaurantServiceProvider);
            this.nearbyRestaurantsUseCaseProvider = RewardsCalculatorFactory.create(appComponent.restaurantServiceProvider);
            // A new PizzaDeliveryOfferSelectorFactory is created inline and passed only to the
            // stored-restaurant mapper.
            this.storedRestaurantMapperProvider = StoredRestaurantMapperFactory.create(PizzaDeliveryOfferSelectorFactory.create());
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
            this.restaurantSelectorTrackerImplProvider = app.di.presenter.PresenterFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.swrveEventTracker);
            this.restaurantSelectorTrackerProvider = DoubleCheck.provider((Provider) restaurantSelectorTrackerImplProvider);
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
            // permissionProvider is passed here directly as well as inside the location service,
            // so the view model and the location service share the same wrapped permission source.
            this.restaurantSelectorViewModelImplProvider = melnerel.ui.RestaurantSelectorFactory.create(appComponent.dispatcherProvider, locationProvider, permissionProvider, mealsLocationProvider, appComponent.stringResolverProvider, restaurantSearchUseCaseProvider, nearbyRestaurantsUseCaseProvider, storedRestaurantMapperProvider, mealsNavigatorProvider, restaurantSelectorTrackerProvider, signOutInProgressCheckerProvider);
            // Wrapping in DoubleCheck.provider means every DaggerViewModelFactory built by
            // createSelectorViewModelFactory draws from this same wrapper.
            this.viewModelProvider = DoubleCheck.provider(restaurantSelectorViewModelImplProvider);
        }

        private MelneRelFragment injectMelneRelFragment(
                MelneRelFragment melneRelFragment) {
            app.base.ScreenInjector.injectInjectedComponent(melneRelFragment, appComponent.screenViewTracker.get());
            app.base.ScreenInjector.injectCoreDelegateFactory(melneRelFragment, appComponent.deepLinkIntentDelegateFactory.get());
            MelneRelInjector.injectViewModelFactory(melneRelFragment, createSelectorViewModelFactory());
            return melneRelFragment;
        }

        /**
         * The single key is RestaurantSelectorViewModel.class. The value is already a
         * Provider<ViewModel>, so no cast is needed.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createSelectorViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>of(RestaurantSelectorViewModel.class, viewModelProvider);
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
            return new RestaurantsNearbyUseCase(appComponent.clockProvider.get(), appComponent.restaurantServiceProvider.get(), new LocationMapper());
        }

        /**
         * The navigator chain is built first because the sign-out checker and the factory both
         * need the core navigator. Analytics, banner and location providers do not depend on the
         * navigators.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponent.navigatorFactoryProvider));
            this.mealsActivityNavigatorProvider = MealsActivityNavigatorFactory.create(activityProvider, coreNavigatorProvider, appComponent.accountTypeProvider);
            this.mealsBaseNavigatorProvider = DoubleCheck.provider(mealsActivityNavigatorProvider);
            this.fragmentCoreNavigatorProvider = ScreenPresenterFactory.create(coreNavigatorProvider, fragmentProvider);
            this.closeNavigatorProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, fragmentCoreNavigatorProvider));
            this.fragmentMealsNavigatorProvider = MealsNavigatorFactory.create(fragmentProvider, mealsBaseNavigatorProvider, closeNavigatorProvider);
            this.mealsNavigatorProvider = DoubleCheck.provider(fragmentMealsNavigatorProvider);
            this.restaurantDetailsAnalyticsProvider = RestaurantDetailsAnalyticsFactory.create(appComponent.analyticsTracker, appComponent.screenViewTracker, appComponent.clockProvider, appComponent.swrveEventTracker);
            this.restaurantAnalyticsTrackerProvider = DoubleCheck.provider(restaurantDetailsAnalyticsProvider);
            this.bannerTrackerProvider = BannerTrackerFactory.create(appComponent.analyticsTracker);
            this.bannerAnalyticsProvider = DoubleCheck.provider((Provider) bannerTrackerProvider);
            this.userLocationProvider = StateFactory.create(appComponent.userLocationRepository);
            this.permissionProviderImplProvider = LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponent.permissionStore);
            this.permissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
            this.permissionRequesterProvider = LocationStoreFactory.create(permissionProvider);
            this.locationProviderImplProvider = LocationServiceFactory.create(activityProvider, appComponent.locationManagerProvider, appComponent.trackingStarter, appComponent.applicationRepository, userLocationProvider, permissionRequesterProvider, permissionProvider, appComponent.schedulerProvider);
            this.locationProvider = DoubleCheck.provider((Provider) locationProviderImplProvider);
            this.signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponent.toggleStateProvider));
        }

        private RestaurantDetailsFragment injectRestaurantDetailsFragment(
                RestaurantDetailsFragment restaurantDetailsFragment) {
            app.base.ScreenInjector.injectInjectedComponent(restaurantDetailsFragment, appComponent.screenViewTracker.get());
            app.base.ScreenInjector.injectCoreDelegateFactory(restaurantDetailsFragment, appComponent.deepLinkIntentDelegateFactory.get());
            // As in the other fragments, the base members are injected before the screen-specific
            // view-model factory.
            RestaurantDetailsFragmentInjector.injectViewModelFactory(restaurantDetailsFragment, createDetailsPresenter());
            return restaurantDetailsFragment;
        }

        private OfferAvailabilityBuilder createDetailsHelper() {
            return new OfferAvailabilityBuilder(appComponent.stringResolverProvider.get());
        }

        private RestaurantModelMapper createDetailsAnalyticsHelper() {
            // The intent source comes from the application component. The offer-availability
            // builder and address mapper are created new on each call.
            return new RestaurantModelMapper(appComponent.intentSource.get(), createDetailsHelper(), new RestaurantAddressMapper());
        }

        private restaurant.details.RestaurantDetailsViewModelFactory createDetailsPresenter() {
            // Fourteen arguments, evaluated left to right. The gateway, the account-state use
            // case, the mapper helpers and the purchase navigator are all new objects for this
            // call. coreNavigatorProvider.get() is read both here and inside
            // createDetailsViewModel.
            return new restaurant.details.RestaurantDetailsViewModelFactory(appComponent.dispatcherProvider.get(), mealsNavigatorProvider.get(), createDetailsGateway(), createDetailsPresenterFactory(), createDetailsAnalyticsHelper(), new RestaurantUiMapper(), appComponent.distanceCalculatorProvider.get(), createDetailsViewModel(), restaurantAnalyticsTrackerProvider.get(), bannerAnalyticsProvider.get(), locationProvider.get(), appComponent.stringResolverProvider.get(), coreNavigatorProvider.get(), signOutInProgressCheckerProvider.get());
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

    /**
     * Subcomponent for MainActivity. Its activity and navigator providers belong to this instance,
     * so each MainActivityComponentImpl is tied to the ActivityModule it was built with.
     */
    private static final class MainActivityComponentImpl implements injection.MainActivityComponent {
        private Provider<Activity> activityProvider;
        private Provider<app.pelmeto.ActivityNavigator> activityNavigatorProvider;
        private final MainActivityComponentImpl self = this;
        private final AppComponentImpl component;

        /**
         * activityProvider is assigned inside the argument list, so it is set before
         * ActivityNavigatorFactory.create receives it. The navigator and the activity come from
         * the same ActivityModule.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            activityNavigatorProvider = DoubleCheck.provider(activityscope.ActivityNavigatorFactory.create(
                    activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                    component.builderProvider));
        }

        /**
         * The router is this subcomponent's activity navigator. The bottom-nav tracker and session
         * come from app-wide bindings. Each cast throws if its binding changes type.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            injection.MainActivityInjector.injectBottomNav(activity, (bottomnav.tracking.BottomNavTracker) component.bottomNavTracker.get());
            injection.MainActivityInjector.injectRouter(activity, activityNavigatorProvider.get());
            injection.MainActivityInjector.injectSession(activity, (app.core.wiring.UiContractsHolder) component.uiContractsHolder.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * component must be assigned before initialize runs, because initialize reads
         * component.builderProvider.
         */
        private MainActivityComponentImpl(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Subcomponent for the movie screens. Providers built in initialize live as long as this
     * instance. The private factory methods build new objects on every call.
     */
    private static final class MoviesViewModelComponent implements app.movies.di.MoviesSubcomponent {
        private Provider<nearestcinemas.NearestCinemasViewModelImpl> nearestCinemasViewModelImplProvider;
        private Provider<ViewModel> nearestCinemasViewModelProvider;
        private Provider<voucher.ClipboardVoucherCopier> clipboardVoucherCopierProvider;
        private Provider<voucher.VoucherCopier> voucherCopierProvider;
        private Provider<app.core.mvp.RxHelperFactory> rxHelperFactoryProvider;
        private Provider<favourites.FavouriteCinemasPresenterImpl> favouriteCinemasPresenterImplProvider;
        private Provider<favourites.FavouriteCinemasPresenter> favouriteCinemasPresenterProvider;
        private Provider<usecases.RewardsSummaryUseCase> rewardsSummaryUseCaseProvider;
        private Provider<voucher.VoucherExpiryFormatterImpl> voucherExpiryFormatterImplProvider;
        private Provider<voucher.VoucherExpiryFormatter> voucherExpiryFormatterProvider;
        private Provider<error.mapping.ErrorMessageMapper> errorMessageMapperProvider;
        private Provider<Activity> activityProvider;
        private Provider<app.pelmeto.ActivityNavigator> activityNavigatorProvider;
        private Provider<app.cinema.MoviesNavigatorImpl> moviesNavigatorImplProvider;
        private Provider<app.cinema.MoviesNavigator> moviesNavigatorProvider;
        private Provider<app.tracking.membership.ContentRepositoryHolder> contentRepositoryHolderProvider;
        private Provider<coreservices.UserLocationSource> userLocationSourceProvider;
        private Provider<app.core2.PermissionProviderImpl> permissionCheckerImplProvider;
        private Provider<app.core2.PermissionProvider> permissionCheckerProvider;
        private Provider<app.core2.PermissionRequester> permissionRequesterProvider;
        private Provider<permissions.LocationServiceImpl> locationServiceImplProvider;
        private Provider<permissions.LocationService> locationServiceProvider;
        private Provider<app.cinema.rewards.NearestCinemasUseCase> nearestCinemasUseCaseProvider;
        private Provider<app.cinema4.CinemaApiMapper> cinemaApiMapperProvider;
        private Provider<app.tracking.membership.FavouriteCinemasFetcher> favouriteCinemasFetcherProvider;
        private Provider<app.tracking.membership.RewardsRepositoryHolder> rewardsRepositoryHolderProvider;
        private Provider<app.tracking.membership.TopFilmsUseCase> topFilmsUseCaseProvider;
        private Provider<usecases.HomeCardsRepositoryImpl> homeCardsRepositoryImplProvider;
        private Provider<usecases.HomeCardsRepository> homeCardsRepositoryProvider;
        private Provider<app.core.mvp.SignOutInProgressChecker> signOutInProgressCheckerProvider;
        private Provider<app.injection.rewardsrepo.SearchRepository> searchRepositoryProvider;
        private Provider<search.SearchViewModelImpl> searchViewModelImplProvider;
        private Provider<cinema.mapping.CinemaItemMapper> cinemaItemMapperProvider;
        private Provider<app.garsavo.NearestCinemasTracker> nearestCinemasTrackerProvider;
        private Provider<app.garsavo.NearestCinemasAnalytics> nearestCinemasAnalyticsProvider;
        private final MoviesViewModelComponent self = this;
        private final AppComponentImpl component;

        /**
         * Each call builds a new view model factory with a fresh interactor, fetcher and use
         * cases. The movies navigator and the sign-out checker come from this subcomponent's
         * shared providers.
         */
        private app.belsatec.CinemaDetailsViewModelFactory cinemaDetailsViewModelFactory() {
            return new app.belsatec.CinemaDetailsViewModelFactory(component.coreNavigator(), getCinemaDetailsInteractor(),
                    favouriteCinemasFetcher(), getCinemaUseCase(), getRewardsStatusUseCase(),
                    (app.cinema.tracking.CinemaDetailsListener) component.cinemaDetailsListener.get(), component.belsaTecMapper(),
                    errorMessageMapper(), moviesNavigatorProvider.get(), component.dispatcherProvider.get(),
                    component.stringResolverProvider.get(), signOutInProgressCheckerProvider.get());
        }

        private cinema.showtimes.CinemaShowtimesViewModelFactory cinemaShowtimesViewModelFactory() {
            // The casts throw ClassCastException if the app component binds a different type for
            // userRepository or networkInformationProvider.
            return new cinema.showtimes.CinemaShowtimesViewModelFactory(component.dispatcherProvider.get(),
                    activityNavigatorProvider.get(), moviesNavigatorProvider.get(),
                    (app.cinema.tracking.CinemaShowtimesListener) component.cinemaShowtimesListener.get(), getCinemaDetailsInteractor(),
                    cinemaShowtimesFetcher(), bookingDialogPresenter(), voucherCopierProvider.get(),
                    (UserRepository) component.userRepository.get(), component.authRepositoryProvider.get(),
                    (NetworkInformationProvider) component.networkInformationProvider.get(), signOutInProgressCheckerProvider.get());
        }

        /**
         * A new factory is made on each call, but its map holds this subcomponent's provider
         * fields. Every factory from here resolves the same two view model classes. Other classes
         * are not in the map.
         */
        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        private usecases.GetRewardsStatusUseCase getRewardsStatusUseCase() {
            return new usecases.GetRewardsStatusUseCase(component.rewardsRepository.get(), component.authRepositoryProvider.get());
        }

        private app.cinema4.CinemaMapper cinemaMapper() {
            return new app.cinema4.CinemaMapper();
        }

        private homemappers.HomeSectionMapper homeSectionMapper() {
            return new homemappers.HomeSectionMapper(component.stringResolverProvider.get());
        }

        private app.cinema4.ImageSizeTypeMapper imageSizeTypeMapper() {
            return new app.cinema4.ImageSizeTypeMapper();
        }

        /**
         * Builds its own RewardsSummaryUseCase, separate from the one bookingDialogPresenter
         * creates alongside it.
         */
        private app.tracking.membership.GetBookNowInteractor getBookNowInteractor() {
            return new app.tracking.membership.GetBookNowInteractor(component.rewardsRepository.get(), rewardsSummaryUseCase());
        }

        /**
         * Reads locationServiceProvider, so it must not be called before initialize has run.
         */
        private app.tracking.membership.GetCinemaDetailsInteractor getCinemaDetailsInteractor() {
            return new app.tracking.membership.GetCinemaDetailsInteractor(component.rewardsRepository.get(), locationServiceProvider.get(),
                    cinemaMapper());
        }

        private app.tracking.membership.CinemaShowtimesFetcher cinemaShowtimesFetcher() {
            return new app.tracking.membership.CinemaShowtimesFetcher(component.rewardsRepository.get(), cinemaApiMapper());
        }

        /**
         * Takes the same four inputs as favouriteCinemasFetcherProvider in initialize. If the
         * constructor changes, both must change.
         */
        private app.tracking.membership.FavouriteCinemasFetcher favouriteCinemasFetcher() {
            return new app.tracking.membership.FavouriteCinemasFetcher(component.rewardsRepository.get(), component.authRepositoryProvider.get(),
                    (app.comparison2.UserLocationRepository) component.userLocationRepository.get(), cinemaApiMapper());
        }

        /**
         * This builds two RewardsSummaryUseCase instances per call: one inside
         * getBookNowInteractor and one passed directly.
         */
        private app.tracking.membership.BookingDialogPresenter bookingDialogPresenter() {
            return new app.tracking.membership.BookingDialogPresenter(getBookNowInteractor(), component.coreNavigator(), rewardsSummaryUseCase(),
                    bookingMessageMapper(), (app.firebase.tracking.FirebaseEventsTracker) component.firebaseEventsTrackerProvider.get());
        }

        private app.tracking.membership.FilmDetailsFetcher filmDetailsFetcher() {
            return new app.tracking.membership.FilmDetailsFetcher(component.rewardsRepository.get(), cinemaApiMapper());
        }

        private app.tracking.membership.FilmShowtimesInteractor filmShowtimesInteractor() {
            return new app.tracking.membership.FilmShowtimesInteractor(component.rewardsRepository.get(), cinemaApiMapper());
        }

        private coreservices.LocationLookupUseCase locationLookupUseCase() {
            return new coreservices.LocationLookupUseCase((geolookup.LocationLookup) component.locationLookup.get());
        }

        /**
         * Takes the same five inputs as rewardsSummaryUseCaseProvider in initialize. Keep the
         * argument order in step with that factory call.
         */
        private usecases.RewardsSummaryUseCase rewardsSummaryUseCase() {
            return new usecases.RewardsSummaryUseCase(component.authRepositoryProvider.get(), component.sessionManagerProvider.get(),
                    (app.di.singletons2.ToggleState) component.toggleStateProvider.get(), component.clockProvider.get(),
                    component.rewardsRepository.get());
        }

        /**
         * Order matters. Each factory receives the provider fields as they are at the time of its
         * call, so a field must be assigned before any later statement passes it on. A field read
         * before its assignment would be handed over as null.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            activityNavigatorProvider = DoubleCheck.provider(activityscope.ActivityNavigatorFactory.create(
                    activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                    component.builderProvider));
            // Reads activityProvider and activityNavigatorProvider, both set by the previous
            // statement. The impl provider is kept, and the wrapped one is what screens receive.
            moviesNavigatorProvider = DoubleCheck.provider(moviesNavigatorImplProvider =
                    moviesnavigation.MoviesNavigatorImplFactory.create(activityProvider, component.coreNavigatorProvider,
                            component.accountTypeProvider, activityNavigatorProvider));
            contentRepositoryHolderProvider = app.tracking.membership.RewardsConfigFactory.create(component.remoteServices);
            userLocationSourceProvider = coreservices.UserLocationSourceFactory.create(component.userLocationRepository);
            // permissionCheckerProvider is assigned inline while the requester is built. The
            // location service below needs both, so this statement must stay ahead of it.
            permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionCheckerProvider =
                    DoubleCheck.provider((Provider) (permissionCheckerImplProvider = app.core2.LocationPresenterFactory.create(
                            activityProvider, app.core2.TimeSourceFactory.create(), app.core2.PresenterStateFactory.create(),
                            component.activityRouter))));
            // Needs userLocationSourceProvider, permissionRequesterProvider and
            // permissionCheckerProvider from the two statements above.
            locationServiceProvider = DoubleCheck.provider(locationServiceImplProvider =
                    app.core2.LocationServiceFactory.create(activityProvider, component.locationManagerProvider,
                            component.locationSettings, component.applicationRepository, userLocationSourceProvider,
                            permissionRequesterProvider, permissionCheckerProvider, component.uniqueIdProvider));
            // Must follow the location service assignment, which it receives as a provider.
            nearestCinemasUseCaseProvider = app.cinema.rewards.RewardsPaymentFactory.create(component.rewardsRepository,
                    mappers.CinemaWithDatesMapperFactory.create(), locationServiceProvider);
            // Must precede favouriteCinemasFetcherProvider, which takes this mapper provider.
            cinemaApiMapperProvider = app.cinema4.GatewayFactory.create(mappers.ShowtimeApiMapperFactory.create());
            favouriteCinemasFetcherProvider = app.tracking.membership.RewardsScreenFactory.create(component.rewardsRepository,
                    component.authRepositoryProvider, component.userLocationRepository, cinemaApiMapperProvider);
            rewardsRepositoryHolderProvider = app.tracking.membership.RewardsTrackerFactory.create(component.rewardsRepository);
            topFilmsUseCaseProvider = app.tracking.membership.RewardsCardFactory.create(component.rewardsRepository);
            // Consumes the nearby cinemas use case, favourites fetcher, rewards holder and top
            // films providers. All four must be assigned before this line.
            homeCardsRepositoryProvider = DoubleCheck.provider(homeCardsRepositoryImplProvider =
                    usecases.HomeCardsRepositoryImplFactory.create(contentRepositoryHolderProvider,
                            app.tracking.membership.RewardsDefaultsFactory.create(), component.hubProvider, component.eventBus,
                            nearestCinemasUseCaseProvider, favouriteCinemasFetcherProvider, component.moviesHomeAnalytics,
                            component.authRepositoryProvider, component.coreNavigatorProvider, rewardsRepositoryHolderProvider,
                            topFilmsUseCaseProvider));
            // Built from activityNavigatorProvider. The search, nearby cinemas and membership view
            // models take it, so it must stay ahead of them.
            signOutInProgressCheckerProvider = DoubleCheck.provider(
                    activityscope.SignOutInProgressCheckerFactory.create(activityNavigatorProvider, component.sessionManagerProvider));
            searchRepositoryProvider = app.injection.rewardsrepo.RewardsFactory.create(component.rewardsRepository,
                    mappers.CinemaWithDatesMapperFactory.create(), locationServiceProvider);
            // Left unwrapped, unlike the nearby cinemas view model. This exact provider object is
            // what both view model maps hold.
            searchViewModelImplProvider = search.SearchViewModelImplFactory.create(moviesNavigatorProvider,
                    component.interactorProvider, component.eventBus, searchRepositoryProvider, component.coreNavigatorProvider,
                    component.dispatcherProvider, favouriteCinemasFetcherProvider, searchconfig.SearchConfigFactory.create(),
                    signOutInProgressCheckerProvider);
            cinemaItemMapperProvider = cinema.mapping.AccountFactory.create(component.stringResolverProvider);
            nearestCinemasAnalyticsProvider = DoubleCheck.provider((Provider) (nearestCinemasTrackerProvider =
                    nearestanalytics.NearestCinemasTrackerFactory.create(component.tracker, component.screenViewTracker)));
            // The wrapped provider goes into the view model maps. The impl provider is kept
            // alongside it.
            nearestCinemasViewModelProvider = DoubleCheck.provider(nearestCinemasViewModelImplProvider =
                    pridazo.PresenterFactory.create(moviesNavigatorProvider, component.stringResolverProvider,
                            component.coreNavigatorProvider, nearestCinemasUseCaseProvider, component.favouritesProvider,
                            cinemaItemMapperProvider, component.cacheProvider, nearestCinemasAnalyticsProvider,
                            component.dispatcherProvider, favouriteCinemasFetcherProvider, signOutInProgressCheckerProvider));
            voucherCopierProvider = DoubleCheck.provider(clipboardVoucherCopierProvider =
                    voucher.ClipboardVoucherCopierFactory.create(component.context, component.toggleStateProvider));
            // rxHelperFactoryProvider is assigned inline from activityProvider and the app
            // schedulers, then handed to the presenter factory.
            favouriteCinemasPresenterProvider = DoubleCheck.provider(favouriteCinemasPresenterImplProvider =
                    favourites.FavouriteCinemasPresenterImplFactory.create(rxHelperFactoryProvider =
                                    DoubleCheck.provider(app.core.mvp.ActivityRxHelperFactory.create(activityProvider,
                                            component.rxSchedulers)),
                            moviesNavigatorProvider, favouriteCinemasFetcherProvider, component.favouritesStore,
                            component.cacheProvider));
            // Mirrors rewardsSummaryUseCase() with the same five inputs. MembershipComponent reads
            // this provider.
            rewardsSummaryUseCaseProvider = usecases.RewardsSummaryUseCaseFactory.create(component.authRepositoryProvider,
                    component.sessionManagerProvider, component.toggleStateProvider, component.clockProvider, component.rewardsRepository);
            voucherExpiryFormatterProvider = DoubleCheck.provider(voucherExpiryFormatterImplProvider =
                    voucher.VoucherExpiryFormatterImplFactory.create(component.context));
            // MembershipComponent reads this provider. Screens here use errorMessageMapper(),
            // which creates a new instance per call.
            errorMessageMapperProvider = errors.ErrorMessageMapperFactory.create(component.stringResolverProvider);
        }

        /**
         * Base delegate factory first, then the movies navigator, then age gate analytics. The
         * cast throws if ageGateAnalytics is bound to another type.
         */
        private PelneFenActivity injectPelneFenActivity(PelneFenActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            pelnefen.PelneFenActivityInjector.injectAgeGateAnalytics(activity,
                    (app.pelnefen.analytics.AgeGateAnalytics) component.ageGateAnalytics.get());
            return activity;
        }

        /**
         * A view, so it gets no base delegate factory or navigator, only the analytics and the age
         * rating gate.
         */
        private PelneFenView injectPelneFenView(PelneFenView view) {
            agegateview.PelneFenViewInjector.injectAgeGateAnalytics(view,
                    (app.pelnefen.analytics.AgeGateAnalytics) component.ageGateAnalytics.get());
            agegateview.PelneFenViewInjector.injectAgeRatingGate(view, (app.comparison2.AgeRatingGate) component.ageRatingGate.get());
            return view;
        }

        private BelsaTecActivity injectBelsaTecActivity(BelsaTecActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            cinemadetailsui.BelsaTecActivityInjector.injectViewModelFactory(activity, cinemaDetailsViewModelFactory());
            return activity;
        }

        /**
         * Only base wiring and the navigator. The showtimes view model factory goes to
         * CinemaShowtimesFragment instead.
         */
        private CinemaShowtimesActivity injectCinemaShowtimesActivity(CinemaShowtimesActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        /**
         * Fragments get the screen view tracker and deep link delegate instead of the activity
         * delegate factory. They then get the navigator and a view model factory built for this
         * injection.
         */
        private cinema.showtimes.CinemaShowtimesFragment injectCinemaShowtimesFragment(
                cinema.showtimes.CinemaShowtimesFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment,
                    (app.base.DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            cinemashowtimes.CinemaShowtimesFragmentInjector.injectViewModelFactory(fragment, cinemaShowtimesViewModelFactory());
            return fragment;
        }

        private FavouriteCinemasActivity injectFavouriteCinemasActivity(FavouriteCinemasActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            favourites.FavouriteCinemasActivityInjector.injectPresenter(activity, favouriteCinemasPresenterProvider.get());
            return activity;
        }

        private FilmGalleryActivity injectFilmGalleryActivity(FilmGalleryActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            film.gallery.injection.FilmGalleryActivityInjector.injectImageLoader(activity, (app.image.ImageLoader) component.imageLoaderProvider.get());
            film.gallery.injection.FilmGalleryActivityInjector.injectGalleryTracking(activity,
                    (app.movies.tracking.GalleryTracking) component.galleryTracking.get());
            return activity;
        }

        private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            moviedetails.MovieDetailsActivityInjector.injectViewModelFactory(activity, filmDetailsViewModelFactory());
            return activity;
        }

        private MovieShowTimesActivity injectMovieShowTimesActivity(MovieShowTimesActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        private dalvavo.FilmShowtimesFragment injectFilmShowtimesFragment(dalvavo.FilmShowtimesFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment,
                    (app.base.DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            dalvavo.FilmShowtimesFragmentInjector.injectViewModelFactory(fragment, filmShowtimesViewModelFactory());
            return fragment;
        }

        private MoviesHomeFragment injectMoviesHomeFragment(MoviesHomeFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment,
                    (app.base.DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            movies.home.MoviesHomeFragmentMembersInjector.injectFragment(fragment, homeViewModelFactory());
            return fragment;
        }

        private movies.search.ui.MoviesSearchFragment injectMoviesSearchFragment(movies.search.ui.MoviesSearchFragment fragment) {
            ScreenInjector.injectInjectedComponent(fragment, component.screenViewTracker.get());
            ScreenInjector.injectCoreDelegateFactory(fragment,
                    (app.base.DeepLinkIntentDelegate.DeepLinkIntentDelegateFactory) component.deepLinkIntentDelegateFactory.get());
            moviesfragment.MoviesFragmentInjector.injectMoviesNavigator(fragment, moviesNavigatorProvider.get());
            // Uses the shared map factory, so the fragment can obtain SearchViewModel or
            // NearestCinemasViewModel.
            search.MoviesSearchFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        private SearchActivity injectSearchActivity(SearchActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            return activity;
        }

        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesNavigatorProvider.get());
            di.video.VideoPlayerActivityMembersInjector.injectActivity(activity,
                    (app.tracking.VideoAnalytics) component.videoAnalytics.get());
            return activity;
        }

        /**
         * Two keys: SearchViewModel maps to the unwrapped search provider, and
         * NearestCinemasViewModel maps to the wrapped nearby provider. Adding a screen view model
         * here means adding a key and a provider field.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofTwo(movies.search.ui.SearchViewModel.class, searchViewModelImplProvider,
                    pridazo.NearestCinemasViewModel.class, nearestCinemasViewModelProvider);
        }

        private app.cinema4.CinemaApiMapper cinemaApiMapper() {
            return new app.cinema4.CinemaApiMapper(new mappers.ShowtimeApiMapper());
        }

        /**
         * A fresh interactor, fetcher, booking presenter and mapper are built per call. The
         * location service, voucher copier, navigator and sign-out checker are shared.
         */
        private filmshowtimesvm.FilmShowtimesViewModelFactory filmShowtimesViewModelFactory() {
            return new filmshowtimesvm.FilmShowtimesViewModelFactory(filmShowtimesInteractor(), locationLookupUseCase(),
                    filmDetailsFetcher(), locationServiceProvider.get(), component.clockProvider.get(),
                    (app.movies.tracking.ShowtimesTracking) component.showtimesTracking.get(),
                    (app.core.UrlSigner) component.urlSigner.get(), bookingDialogPresenter(), component.coreNavigator(),
                    voucherCopierProvider.get(), imageSizeTypeMapper(), moviesNavigatorProvider.get(),
                    component.dispatcherProvider.get(), (NetworkInformationProvider) component.networkInformationProvider.get(),
                    signOutInProgressCheckerProvider.get());
        }

        private app.filmdetails.FilmDetailsViewModelFactory filmDetailsViewModelFactory() {
            return new app.filmdetails.FilmDetailsViewModelFactory(filmDetailsFetcher(),
                    (app.movies.tracking.FilmDetailsTracking) component.filmDetailsTracking.get(), ageRatingMapper(),
                    moviesNavigatorProvider.get(), (app.pelnefen.analytics.AgeGateAnalytics) component.ageGateAnalytics.get(),
                    (app.comparison2.AgeRatingGate) component.ageRatingGate.get(), errorMessageMapper(),
                    new app.moviedetails.FilmDetailsMapper(), component.dispatcherProvider.get(),
                    signOutInProgressCheckerProvider.get());
        }

        private app.booking.voucher.BookingMessageMapper bookingMessageMapper() {
            return new app.booking.voucher.BookingMessageMapper(component.stringResolverProvider.get());
        }

        private error.mapping.ErrorMessageMapper errorMessageMapper() {
            return new error.mapping.ErrorMessageMapper(component.stringResolverProvider.get());
        }

        private homemappers.HomeBannerMapper homeBannerMapper() {
            return new homemappers.HomeBannerMapper(component.stringResolverProvider.get());
        }

        /**
         * permissionRequester() wraps the shared permission checker in a new requester. The same
         * checker is also passed directly, so both see the same instance.
         */
        private app.home.viewmodel.HomeViewModelFactory homeViewModelFactory() {
            return new app.home.viewmodel.HomeViewModelFactory(component.dispatcherProvider.get(), homeCardsRepositoryProvider.get(),
                    component.coreNavigator(), component.clockProvider.get(), homeBannerMapper(), homeSectionMapper(),
                    (movies.analytics.MoviesAnalyticsTracker) component.moviesAnalyticsTracker.get(),
                    (app.movies.MoviesHomeAnalytics) component.moviesHomeAnalytics.get(), notificationPermissionChecker(),
                    permissionResultHandler(), permissionRequester(), component.stringResolverProvider.get(),
                    moviesNavigatorProvider.get(), linkNavigator(), component.homeScreenMapper(), new home.HomeItemsMapper(),
                    nearestCinemasUseCase(), permissionCheckerProvider.get(), signOutInProgressCheckerProvider.get());
        }

        /**
         * Same inputs as nearestCinemasUseCaseProvider in initialize, built directly instead of
         * through the provider.
         */
        private app.cinema.rewards.NearestCinemasUseCase nearestCinemasUseCase() {
            return new app.cinema.rewards.NearestCinemasUseCase(component.rewardsRepository.get(), new app.cinema4.CinemaWithDatesMapper(new app.cinema4.CinemaAddressMapper()),
                    locationServiceProvider.get());
        }

        /**
         * Same input as permissionRequesterProvider in initialize, but a new instance per call.
         */
        private app.core2.PermissionRequester permissionRequester() {
            return new app.core2.PermissionRequester(permissionCheckerProvider.get());
        }

        private links.LinkNavigator linkNavigator() {
            return new links.LinkNavigator(activityNavigatorProvider.get(), component.coreNavigator());
        }

        private app.core2.NotificationPermissionChecker notificationPermissionChecker() {
            return new app.core2.NotificationPermissionChecker(component.applicationRepository.get());
        }

        private filmdetailsmappers.AgeRatingMapper ageRatingMapper() {
            return new filmdetailsmappers.AgeRatingMapper((app.comparison2.AgeRatingGate) component.ageRatingGate.get());
        }

        private app.core2.PermissionResultHandler permissionResultHandler() {
            return new app.core2.PermissionResultHandler(component.applicationRepository.get());
        }

        private usecases.GetCinemaUseCase getCinemaUseCase() {
            return new usecases.GetCinemaUseCase(component.rewardsRepository.get(), component.authRepositoryProvider.get(),
                    cinemaApiMapper());
        }

        @Override
        public void inject(MovieShowTimesActivity activity) {
            injectMovieShowTimesActivity(activity);
        }

        @Override
        public void inject(FilmGalleryActivity activity) {
            injectFilmGalleryActivity(activity);
        }

        @Override
        public void inject(movies.search.ui.MoviesSearchFragment fragment) {
            injectMoviesSearchFragment(fragment);
        }

        /**
         * Each call creates a new membership subcomponent with its own voucher code view model
         * provider. The parent's providers are shared through self.
         */
        @Override
        public movies.membership.MoviesMembershipSubcomponent moviesMembershipSubcomponent() {
            return new MembershipComponent(component, self);
        }

        @Override
        public void inject(cinema.showtimes.CinemaShowtimesFragment fragment) {
            injectCinemaShowtimesFragment(fragment);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void inject(PelneFenView view) {
            injectPelneFenView(view);
        }

        @Override
        public void inject(MovieDetailsActivity activity) {
            injectMovieDetailsActivity(activity);
        }

        @Override
        public void inject(FavouriteCinemasActivity activity) {
            injectFavouriteCinemasActivity(activity);
        }

        /**
         * Each call creates a new subcomponent backed by this one.
         */
        @Override
        public app.seldebex.NearestCinemasSubcomponent nearestCinemasSubcomponent() {
            return new NearestCinemasComponent(component, self);
        }

        @Override
        public void inject(MoviesHomeFragment fragment) {
            injectMoviesHomeFragment(fragment);
        }

        @Override
        public void inject(dalvavo.FilmShowtimesFragment fragment) {
            injectFilmShowtimesFragment(fragment);
        }

        @Override
        public void inject(BelsaTecActivity activity) {
            injectBelsaTecActivity(activity);
        }

        @Override
        public void inject(PelneFenActivity activity) {
            injectPelneFenActivity(activity);
        }

        @Override
        public void inject(VideoPlayerActivity activity) {
            injectVideoPlayerActivity(activity);
        }

        @Override
        public void inject(CinemaShowtimesActivity activity) {
            injectCinemaShowtimesActivity(activity);
        }

        private MoviesViewModelComponent(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }

    /**
     * Subcomponent for the membership screen. It adds the voucher code view model on top of the
     * parent's providers.
     */
    private static final class MembershipComponent implements movies.membership.MoviesMembershipSubcomponent {
        private Provider<vouchercode.VoucherCodeViewModelImpl> voucherCodeViewModelImplProvider;
        private Provider<ViewModel> voucherCodeViewModelProvider;
        private final MembershipComponent self = this;
        private final AppComponentImpl component;
        private final MoviesViewModelComponent moviesComponent;

        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        /**
         * Reads moviesComponent's provider fields, which are set because the parent's constructor
         * ran its own initialize first.
         */
        private void initialize() {
            voucherCodeViewModelProvider = DoubleCheck.provider(voucherCodeViewModelImplProvider =
                    vouchercode.VoucherCodeViewModelImplFactory.create(component.toggleStateProvider,
                            moviesComponent.rewardsSummaryUseCaseProvider, moviesComponent.voucherExpiryFormatterProvider,
                            component.clockProvider, moviesComponent.voucherCopierProvider, moviesComponent.errorMessageMapperProvider,
                            moviesComponent.moviesNavigatorProvider, component.stringResolverProvider, component.dispatcherProvider,
                            moviesComponent.signOutInProgressCheckerProvider));
        }

        private VelleNixActivity injectVelleNixActivity(VelleNixActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            moviesbase.MoviesActivityInjector.injectMoviesNavigator(activity, moviesComponent.moviesNavigatorProvider.get());
            membership.VelleNixActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        /**
         * Three keys. The first two reuse the parent's provider objects, so membership and parent
         * screens resolve those view models through the same providers.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofThree(movies.search.ui.SearchViewModel.class, moviesComponent.searchViewModelImplProvider,
                    pridazo.NearestCinemasViewModel.class, moviesComponent.nearestCinemasViewModelProvider,
                    app.vellenix.ui.VoucherCodeViewModel.class, voucherCodeViewModelProvider);
        }

        @Override
        public void inject(VelleNixActivity activity) {
            injectVelleNixActivity(activity);
        }

        /**
         * Both references must be set before initialize, which reads them.
         */
        private MembershipComponent(AppComponentImpl componentImpl, MoviesViewModelComponent moviesComponentImpl) {
            component = componentImpl;
            moviesComponent = moviesComponentImpl;
            initialize();
        }
    }

    /**
     * Subcomponent that injects RewardsWidget. Its activity, navigator and sign-out providers are
     * separate from the movies subcomponent's.
     */
    private static final class ReviewsComponent implements CoreFeatureSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<app.pelmeto.ActivityNavigator> activityNavigatorProvider;
        private Provider<links.LinkNavigator> linkNavigatorProvider;
        private Provider<rewardswidgettracking.RewardsWidgetTrackerImpl> rewardsWidgetTrackerImplProvider;
        private Provider<rewardswidgettracking.RewardsWidgetTracker> rewardsWidgetTrackerProvider;
        private Provider<launchpad.RewardsLaunchpadSource> rewardsLaunchpadSourceProvider;
        private Provider<app.core.mvp.SignOutInProgressChecker> signOutInProgressCheckerProvider;
        private Provider<rewardswidget.RewardsWidgetViewModelImpl> rewardsWidgetViewModelImplProvider;
        private final ReviewsComponent self = this;
        private final AppComponentImpl component;

        private app.viewmodel.DaggerViewModelFactory viewModelFactory() {
            return new app.viewmodel.DaggerViewModelFactory(viewModelMap());
        }

        /**
         * activityProvider and activityNavigatorProvider are assigned inline, innermost first,
         * before the link navigator factory receives them.
         */
        private void initialize(melnorex.ActivityModule activityModule) {
            linkNavigatorProvider = links.LinkNavigatorFactory.create(activityNavigatorProvider =
                    DoubleCheck.provider(activityscope.ActivityNavigatorFactory.create(
                            activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)),
                            component.builderProvider)),
                    component.coreNavigatorProvider);
            rewardsWidgetTrackerProvider = DoubleCheck.provider(rewardsWidgetTrackerImplProvider =
                    rewardswidgettracking.RewardsWidgetTrackerImplFactory.create(component.tracker));
            rewardsLaunchpadSourceProvider = launchpad.RewardsLaunchpadSourceFactory.create(component.authStateProvider);
            // Must follow the navigator assignment above and precede the widget view model, which
            // takes it.
            signOutInProgressCheckerProvider = DoubleCheck.provider(
                    activityscope.SignOutInProgressCheckerFactory.create(activityNavigatorProvider, component.sessionManagerProvider));
            // Unwrapped. This provider object is the single entry in viewModelMap.
            rewardsWidgetViewModelImplProvider = rewardswidget.RewardsWidgetViewModelImplFactory.create(component.dispatcherProvider,
                    activityNavigatorProvider, linkNavigatorProvider, rewardsWidgetTrackerProvider, component.uiContractsHolder,
                    rewardsLaunchpadSourceProvider, component.authStateProvider, signOutInProgressCheckerProvider);
        }

        /**
         * The widget receives only a view model factory, with no base or navigator injection.
         */
        private rewards.RewardsWidget injectRewardsWidget(rewards.RewardsWidget widget) {
            rewardswidget.RewardsWidgetInjector.injectViewModelFactory(widget, viewModelFactory());
            return widget;
        }

        /**
         * Only RewardsWidgetViewModel resolves through this factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return collections.SmallMaps.ofOne(rewards.RewardsWidgetViewModel.class, rewardsWidgetViewModelImplProvider);
        }

        @Override
        public void inject(rewards.RewardsWidget widget) {
            injectRewardsWidget(widget);
        }

        private ReviewsComponent(AppComponentImpl componentImpl, melnorex.ActivityModule activityModule) {
            component = componentImpl;
            initialize(activityModule);
        }
    }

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
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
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
    private static final class HomeComponentImpl implements HomeSubcomponent {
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
        private DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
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
            homeNavigatorProvider = DoubleCheck.provider(HomeModuleHomeNavigatorFactory.create(homeModule, activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.webLinkOpenerProvider));
            // getUserUseCaseProvider is kept only through this inline assignment. The greeting
            // provider built from it is what the content repository below consumes.
            userGreetingProviderProvider = UserGreetingProviderFactory.create(getUserUseCaseProvider = GetUserUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.userRepositoryProvider), UserNameMapperFactory.create());
            // The content repository takes the greeting provider from the line above, so greetings
            // reach home content through this chain.
            getHomeContentUseCaseProvider = GetHomeContentUseCaseFactory.create(homeContentRepositoryProvider = HomeContentRepositoryFactory.create(appComponentImpl.contentRepositoryProvider, userGreetingProviderProvider), HomeContentMapperFactory.create());
            // homeTrackerImplProvider only feeds the module's tracker binding. The ViewModel
            // receives homeTrackerProvider, the module's result, never the Impl provider.
            homeTrackerProvider = DoubleCheck.provider(HomeModuleTrackerFactory.create(homeModule, homeTrackerImplProvider = HomeTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider, appComponentImpl.deviceInfoProvider)));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            // The ViewModel gets widgetTrackerProvider, the wrapped form, not
            // widgetTrackerImplProvider.
            widgetTrackerProvider = DoubleCheck.provider(widgetTrackerImplProvider = WidgetTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider));
            // ClockFactory, PriceFormatterFactory and ResourceProviderFactory take no arguments.
            // Their create results belong to this component rather than being taken from
            // appComponentImpl.
            getHomeWidgetsUseCaseProvider = GetHomeWidgetsUseCaseFactory.create(appComponentImpl.isSignedInUseCaseProvider, appComponentImpl.getRewardsUseCaseProvider, ClockFactory.create(), PriceFormatterFactory.create(), appComponentImpl.analyticsConfigProvider, ResourceProviderFactory.create(), appComponentImpl.getHomeLayoutUseCaseProvider, appComponentImpl.networkInformationProvider);
            // The router is built from the same navigatorProvider field the ViewModel receives, so
            // both go through one provider object.
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
            // The ViewModel provider is left unwrapped, whereas the navigator, tracker and router
            // providers it receives were passed through DoubleCheck.provider.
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
            HomeFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Only the HomeViewModel interface class and the Impl provider are passed in; the
         * fragment's factory is built from nothing else.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return ImmutableMap.of(HomeViewModel.class, homeViewModelImplProvider);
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

        private DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // The tracker Impl provider is kept in a field, but only its wrapped form is passed
            // on.
            accountTrackerProvider = DoubleCheck.provider(accountTrackerImplProvider = AccountTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            userGreetingProviderProvider = UserGreetingProviderFactory.create(getUserUseCaseProvider = GetUserUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.userRepositoryProvider), UserNameMapperFactory.create());
            // accountContentSourceProvider goes only into the mapper. The use case reaches remote
            // content through the mapper, not through the source.
            accountContentMapperProvider = AccountContentMapperFactory.create(accountContentSourceProvider = AccountContentSourceFactory.create(appComponentImpl.remoteContentServiceProvider), DateFormatterFactory.create());
            // The content repository comes straight from the app component, while the greeting and
            // mapper providers come from this component.
            getAccountContentUseCaseProvider = GetAccountContentUseCaseFactory.create(appComponentImpl.contentRepositoryProvider, userGreetingProviderProvider, accountContentMapperProvider);
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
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
            return ImmutableMap.of(AccountViewModel.class, accountViewModelImplProvider);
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
    private static final class RestrictedAreaGateComponentImpl implements RestrictedAreaGateSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<LoginGateTrackerImpl> loginGateTrackerImplProvider;
        private Provider<LoginGateTracker> loginGateTrackerProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private final RestrictedAreaGateComponentImpl restrictedAreaGateComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            // Only the wrapped tracker provider is used later, by the gate view model.
            loginGateTrackerProvider = DoubleCheck.provider(loginGateTrackerImplProvider = LoginGateTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
        }

        /**
         * The base activity delegate factory is set first, then the view model; both are set
         * before inject returns.
         */
        private RestrictedAreaGateActivity injectRestrictedAreaGateActivity(RestrictedAreaGateActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            RestrictedAreaGateActivityInjector.injectViewModel(activity, restrictedAreaGateViewModel());
            return activity;
        }

        /**
         * A new RestrictedAreaGateViewModel is constructed on every call, with each dependency
         * fetched by get() at that moment. It has no provider field of its own and does not go
         * through a ViewModelFactory.
         */
        private RestrictedAreaGateViewModel restrictedAreaGateViewModel() {
            return new RestrictedAreaGateViewModel(appComponentImpl.dispatcherProviderProvider.get(), navigatorProvider.get(), loginGateTrackerProvider.get(), screenRouterProvider.get(), appComponentImpl.userSessionRepositoryProvider.get(), appComponentImpl.eventTrackerProvider.get());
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
    private static final class NonMemberRewardComponentImpl implements NonMemberRewardSubcomponent {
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
            screenLauncherProvider = DoubleCheck.provider(ActivityModuleScreenLauncherFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            nonMemberRewardTrackerProvider = DoubleCheck.provider(nonMemberRewardTrackerImplProvider = NonMemberRewardTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // The presenter provider comes last because it takes the launcher, navigator and
            // tracker providers assigned above.
            nonMemberRewardPresenterProvider = DoubleCheck.provider(nonMemberRewardPresenterImplProvider = NonMemberRewardPresenterImplFactory.create(screenLauncherProvider, appComponentImpl.webLinkOpenerProvider, appComponentImpl.isSignedInUseCaseProvider, navigatorProvider, nonMemberRewardTrackerProvider, appComponentImpl.rewardCodesRepositoryProvider));
        }

        private NonMemberRewardActivity injectNonMemberRewardActivity(NonMemberRewardActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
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
    private static final class MemberRewardComponentImpl implements MemberRewardSubcomponent {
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
            screenLauncherProvider = DoubleCheck.provider(ActivityModuleScreenLauncherFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            memberRewardTrackerProvider = DoubleCheck.provider(memberRewardTrackerImplProvider = MemberRewardTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // The member presenter takes getRewardsUseCaseProvider and rewardsConfigProvider,
            // where the non-member presenter takes isSignedInUseCaseProvider instead.
            memberRewardPresenterProvider = DoubleCheck.provider(memberRewardPresenterImplProvider = MemberRewardPresenterImplFactory.create(screenLauncherProvider, appComponentImpl.webLinkOpenerProvider, appComponentImpl.getRewardsUseCaseProvider, navigatorProvider, appComponentImpl.rewardsConfigProvider, memberRewardTrackerProvider, appComponentImpl.rewardCodesRepositoryProvider));
        }

        private MemberRewardActivity injectMemberRewardActivity(MemberRewardActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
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
    private static final class RewardHowToComponentImpl implements RewardHowToSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ScreenLauncher> screenLauncherProvider;
        private final RewardHowToComponentImpl rewardHowToComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private void initialize(ActivityModule activityModule) {
            // The screen launcher below reuses the activityProvider assigned inline here.
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            screenLauncherProvider = DoubleCheck.provider(ActivityModuleScreenLauncherFactory.create(activityProvider, appComponentImpl.screenLauncherFactoryProvider));
        }

        private RewardHowToActivity injectRewardHowToActivity(RewardHowToActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            // The navigator goes to the activity and also to the presenter and guard. Each of
            // these reads navigatorProvider.get() separately.
            RewardHowToActivityInjector.injectRewardFactory(activity, navigatorProvider.get());
            RewardHowToActivityInjector.injectStatusHelper(activity, rewardHowToPresenter());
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

        private DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // One nested expression assigns activityProvider, then navigatorProvider, then
            // screenRouterProvider, innermost first. That way navigatorProvider is set before the
            // guard on the next line reads it.
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider)), appComponentImpl.deepLinkHandlerProvider));
            // Unlike the per-call guard in the how-to component, this guard is bound as a provider
            // built from isSignedInUseCaseProvider and handed to the ViewModel factory.
            restrictedAreaGuardProvider = RestrictedAreaGuardFactory.create(navigatorProvider, appComponentImpl.isSignedInUseCaseProvider);
            fullRewardsDetailsTrackerProvider = DoubleCheck.provider(fullRewardsDetailsTrackerImplProvider = FullRewardsDetailsTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // fullRewardsDetailsViewModelProvider is declared as Provider<ViewModel>, so it is
            // passed to the map below unchanged. The other components pass their Impl providers
            // instead.
            fullRewardsDetailsViewModelProvider = DoubleCheck.provider(fullRewardsDetailsViewModelImplProvider = FullRewardsDetailsViewModelImplFactory.create(appComponentImpl.dispatcherProviderProvider, screenRouterProvider, restrictedAreaGuardProvider, appComponentImpl.eventTrackerProvider, fullRewardsDetailsTrackerProvider, appComponentImpl.webLinkOpenerProvider, navigatorProvider));
        }

        private FullRewardsDetailsActivity injectFullRewardsDetailsActivity(FullRewardsDetailsActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            FullRewardsDetailsActivityMembersInjector.injectActivity(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return ImmutableMap.of(FullRewardsDetailsViewModel.class, fullRewardsDetailsViewModelProvider);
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
    private static final class RewardDetailsComponentImpl implements RewardDetailsSubcomponent {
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
            screenLauncherProvider = DoubleCheck.provider(ActivityModuleScreenLauncherFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
            rewardDetailsTrackerProvider = DoubleCheck.provider(rewardDetailsTrackerImplProvider = RewardDetailsTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.trackingContextProvider));
            // Built last, since it takes the launcher, navigator and tracker providers assigned
            // above.
            rewardDetailsPresenterProvider = DoubleCheck.provider(rewardDetailsPresenterImplProvider = RewardDetailsPresenterImplFactory.create(screenLauncherProvider, navigatorProvider, appComponentImpl.webLinkOpenerProvider, rewardDetailsTrackerProvider));
        }

        private RewardDetailsActivity injectRewardDetailsActivity(RewardDetailsActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            RewardDetailsActivityInjector.injectPresenter(activity, rewardDetailsPresenterProvider.get());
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
     * Component for PostSignInActivity. Its presenter and refresh use case are rebuilt per
     * injection.
     */
    private static final class PostSignInComponentImpl implements PostSignInSubcomponent {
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
            screenLauncherProvider = DoubleCheck.provider(ActivityModuleScreenLauncherFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.screenLauncherFactoryProvider));
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));
        }

        private PostSignInActivity injectPostSignInActivity(PostSignInActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            PostSignInActivity_MembersInjector.injectPresenter(activity, postSignInPresenter());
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
    private static final class UpgradeAppComponentImpl implements UpgradeAppSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<ScreenRouter> screenRouterProvider;
        private Provider<UpgradeAppViewModelImpl> upgradeAppViewModelImplProvider;
        private final UpgradeAppComponentImpl upgradeAppComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            // Same nesting as the other router components: activity, then navigator, then router
            // are assigned innermost first. The ViewModel line below relies on both
            // navigatorProvider and screenRouterProvider being set.
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider)), appComponentImpl.deepLinkHandlerProvider));
            // The ViewModel provider is handed the navigator and router providers themselves
            // rather than instances.
            upgradeAppViewModelImplProvider = UpgradeAppViewModelImplFactory.create(navigatorProvider, appComponentImpl.upgradeStatusRepositoryProvider, appComponentImpl.appVersionInfoProvider, screenRouterProvider);
        }

        private UpgradeAppActivity injectUpgradeAppActivity(UpgradeAppActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            UpgradeAppActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return ImmutableMap.of(UpgradeAppViewModel.class, upgradeAppViewModelImplProvider);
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

        private DaggerViewModelFactory viewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        private void initialize(ActivityModule activityModule) {
            navigatorProvider = DoubleCheck.provider(ActivityModuleNavigatorFactory.create(activityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModule)), appComponentImpl.navigatorFactoryProvider));
            // getOnboardingStateUseCaseProvider is shared by the complete-onboarding and sign-in
            // use cases, so it must be assigned before both.
            getOnboardingStateUseCaseProvider = GetOnboardingStateUseCaseFactory.create(appComponentImpl.sessionStoreProvider, appComponentImpl.localStorageProvider);
            completeOnboardingUseCaseProvider = CompleteOnboardingUseCaseFactory.create(appComponentImpl.dispatcherProviderProvider, getOnboardingStateUseCaseProvider);
            signInUseCaseProvider = SignInUseCaseFactory.create(appComponentImpl.userSessionRepositoryProvider, appComponentImpl.membershipManagerProvider, getOnboardingStateUseCaseProvider, appComponentImpl.consentRepositoryProvider);
            // The welcome tracker is built from eventTrackerProvider, whereas the other trackers
            // in this file take analyticsTrackerProvider. It is also passed on without being run
            // through DoubleCheck.provider.
            welcomeTrackerProvider = WelcomeTrackerFactory.create(appComponentImpl.eventTrackerProvider);
            refreshRewardsUseCaseProvider = RefreshRewardsUseCaseFactory.create(appComponentImpl.rewardsRepositoryProvider);
            getMemberRewardsUseCaseProvider = GetMemberRewardsUseCaseFactory.create(appComponentImpl.rewardsRepositoryProvider, appComponentImpl.userSessionRepositoryProvider, ClockFactory.create());
            // refreshRewardsUseCaseProvider and getMemberRewardsUseCaseProvider are inputs here,
            // which is why both are assigned above this statement.
            syncRewardsUseCaseProvider = SyncRewardsUseCaseFactory.create(appComponentImpl.deviceInfoProvider, refreshRewardsUseCaseProvider, getMemberRewardsUseCaseProvider, appComponentImpl.userSessionRepositoryProvider, appComponentImpl.getAppConfigUseCaseProvider, appComponentImpl.deepLinkHandlerProvider, appComponentImpl.rewardsConfigProvider);
            screenRouterProvider = DoubleCheck.provider(ActivityModuleScreenRouterFactory.create(navigatorProvider, appComponentImpl.deepLinkHandlerProvider));
            // Every provider argument must already be assigned above, since each is read as a
            // field value here.
            welcomeViewModelImplProvider = WelcomeViewModelImplFactory.create(appComponentImpl.dispatcherProviderProvider, navigatorProvider, appComponentImpl.onboardingFlowProvider, completeOnboardingUseCaseProvider, signInUseCaseProvider, welcomeTrackerProvider, syncRewardsUseCaseProvider, appComponentImpl.termsRepositoryProvider, appComponentImpl.featureFlagRepositoryProvider, screenRouterProvider);
        }

        private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
            PresenterInjector.injectPresenter(activity, appComponentImpl.coreActivityDelegateFactory.get());
            WelcomeActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfViewModelAndProviderOfViewModel() {
            return ImmutableMap.of(WelcomeViewModel.class, welcomeViewModelImplProvider);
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

  /**
   * Unlike the other screens here, the view model goes straight into the activity through a
   * provider rather than through a DaggerViewModelFactory map.
   */
  private static final class ShowcasePushConsentInjector implements ShowcasePushConsentSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<ShowcasePushConsentViewModel> showcaseViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private final ShowcasePushConsentInjector showcasePushConsentInjector = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order is activity, then navigator, then sign-out checker, then view model, then consent
     * provider. Each factory captures the Provider field as it stands at call time, so reading a
     * field before its assignment would pass null.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      // The sign-out checker passed here is the same provider object that the checker line above
      // produced.
      showcaseViewModelProvider = ShowcaseNotificationConsentViewModelFactory.create(coreNavigatorProvider, appComponentImpl.configAnalyticsProvider, signOutInProgressCheckerProvider);

      // The activity is injected from this provider, which is derived from the showcase provider,
      // not the other way round.
      consentViewModelProvider = DoubleCheck.provider(showcaseViewModelProvider);
    }

    private ShowcaseGaldeRelActivity injectShowcaseGaldeRelActivity(
        ShowcaseGaldeRelActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      // get() is called once per injection.
      ShowcaseNotificationConsentMembersInjector.injectViewModel(instance, consentViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(ShowcaseGaldeRelActivity t) {
      injectShowcaseGaldeRelActivity(t);
    }

    private ShowcasePushConsentInjector(AppComponentImpl appComponentImpl,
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionResultHandlerProvider = app.core2.NavigationHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);

      // Needs activityProvider, so it must follow the activity line. TimeSourceFactory.create()
      // and PresenterStateFactory.create() are called again each time an injector initializes.
      permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      // The requester and the view model take this interface-typed provider, not the Impl provider
      // above.
      permissionProviderProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);

      permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionProviderProvider);

      notificationPermissionCheckerProvider = app.core2.PermissionsHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      // The navigator and the sign-out checker passed here are the same provider objects the
      // permission and checker lines use.
      notificationPermissionViewModelProvider = app.permission.DetailsPresenterFactory.create(coreNavigatorProvider, appComponentImpl.applicationRepositoryProvider, permissionResultHandlerProvider, appComponentImpl.onboardingAnalyticsProvider, permissionRequesterProvider, permissionProviderProvider, notificationPermissionCheckerProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    private OnboardingNotificationsActivity injectOnboardingNotificationsActivity(
        OnboardingNotificationsActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      OnboardingNotificationsActivityMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    /**
     * The key is the base class, while the provider yields the concrete
     * NotificationPermissionViewModel. With a single entry, a lookup under any other class finds
     * nothing in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return ImmutableMap.of(BaseNotificationPermissionViewModel.class, (Provider) notificationPermissionViewModelProvider);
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
  private static final class LocationPermissionInjector implements LocationPermissionSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> permissionProviderProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    private Provider<LocationPermissionViewModel> locationPermissionViewModelProvider;

    private final LocationPermissionInjector locationPermissionInjector = this;

    private final AppComponentImpl appComponentImpl;

    private DaggerViewModelFactory createDaggerViewModelFactory() {
      return new DaggerViewModelFactory(viewModelMap());
    }

    /**
     * The permission provider needs activityProvider, and the requester needs
     * permissionProviderProvider. Keep each line after the fields it reads.
     */
    private void initialize(ActivityModule activityModuleParam) {
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      permissionProviderProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);

      permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionProviderProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      locationPermissionViewModelProvider = app.di.services.ServiceBundleFactory.create(coreNavigatorProvider, permissionProviderProvider, permissionRequesterProvider, appComponentImpl.applicationRepositoryProvider, appComponentImpl.onboardingAnalyticsProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    private BelbeNoActivity injectBelbeNoActivity(
        BelbeNoActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      BelbeNoMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseLocationPermissionViewModel, not the concrete type.
      return ImmutableMap.of(BaseLocationPermissionViewModel.class, locationPermissionViewModelProvider);
    }

    @Override
    public void inject(BelbeNoActivity t) {
      injectBelbeNoActivity(t);
    }

    private LocationPermissionInjector(AppComponentImpl appComponentImpl,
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      welcomeViewModelProvider = app.providers.product.ProductFactory.create(coreNavigatorProvider, appComponentImpl.onboardingAnalyticsProvider, signOutInProgressCheckerProvider);
    }

    private OnboardingWelcomeActivity injectOnboardingWelcomeActivity(
        OnboardingWelcomeActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      OnboardingWelcomeActivityInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseWelcomeViewModel, not the concrete WelcomeViewModel.
      return ImmutableMap.of(BaseWelcomeViewModel.class, welcomeViewModelProvider);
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

    private Provider<DefaultSoftUpgradeViewModel> softUpgradeViewModelProvider;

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
      configurationRefresherProvider = app.account4.ServiceResultFactory.create(appComponentImpl.remoteConfigProvider);

      visitSyncSchedulerProvider = app.account4.NetworkInfoServiceFactory.create(appComponentImpl.visitTrackingProvider, appComponentImpl.appFocusProvider, appComponentImpl.networkInformationProvider, appComponentImpl.schedulerProvider);

      authMigrationProvider = app.account4.ServiceBundleFactory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.keyValueStoreProvider, appComponentImpl.appLoggerProvider, appComponentImpl.dispatcherProvider);

      retryHandlerProvider = ServiceRetryHandlerFactory.create(appComponentImpl.authRepositoryProvider);

      currentUserProvider = app.account4.ServiceRetryFactory.create(appComponentImpl.authRepositoryProvider, appComponentImpl.userRepositoryProvider);

      userStartupCheckProvider = UserStartupCheckFactory.create(currentUserProvider);

      startupNavigatorProvider = ProcessorFactory.create(userStartupCheckProvider, appComponentImpl.appLoggerProvider, appComponentImpl.applicationRepositoryProvider, appComponentImpl.errorMessageTypeMapperProvider, appComponentImpl.startupStepLogger);

      // Reads visitSyncSchedulerProvider, authMigrationProvider, retryHandlerProvider and
      // startupNavigatorProvider, so all four must be assigned before this line.
      postStartupRouterProvider = app.startup.ServiceFactory.create(visitSyncSchedulerProvider, appComponentImpl.visitTrackingProvider, appComponentImpl.provideVisitIdProvider, appComponentImpl.policyRepositoryProvider, appComponentImpl.startupProvider, authMigrationProvider, retryHandlerProvider, appComponentImpl.firebaseEventsTrackerProvider, appComponentImpl.startupStepLogger, startupNavigatorProvider, appComponentImpl.schedulerProvider);

      appStartupInitializerProvider = app.startup.ControllerFactory.create(appComponentImpl.appVersionProviderProvider, appComponentImpl.consentManagerProvider, configurationRefresherProvider, appComponentImpl.syncUserPropertiesUseCaseProvider, postStartupRouterProvider, appComponentImpl.startupStepLogger);

      applicationSyncUseCaseProvider = ApplicationSyncUseCaseFactory.create(appComponentImpl.dispatcherProvider, appComponentImpl.applicationRepositoryProvider);

      applicationClearUseCaseProvider = ApplicationClearUseCaseFactory.create(appComponentImpl.applicationRepositoryProvider, appComponentImpl.dispatcherProvider);

      // This one provider object is shared by the session observer and the policies refresher, so
      // it must come before both.
      termsAndConditionsTrackerProvider = app.account4.ServiceHandlerFactory.create(appComponentImpl.policyRepositoryProvider, appComponentImpl.termsDialogActionsProvider);

      userSessionObserverProvider = app.account4.UserSessionFactory.create(appComponentImpl.dispatcherProvider, termsAndConditionsTrackerProvider);

      policiesRefresherProvider = app.account4.ServiceFactory.create(appComponentImpl.dispatcherProvider, termsAndConditionsTrackerProvider);

      policyEligibilityCheckerProvider = app.account4.ConfigFactory.create(appComponentImpl.applicationRepositoryProvider, appComponentImpl.appVersionProviderProvider);

      // Activity-bound providers start here. Nothing above reads them.
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // Kept in a local so the very same factory object serves as startupNavigationProvider and as
      // the router's argument.
      StartupNavigationFactory startupNavigationFactory = StartupNavigationFactory.create(activityProvider, appComponentImpl.uiContractsHolder, coreNavigatorProvider, appComponentImpl.firebaseEventsTrackerProvider);

      startupNavigationProvider = startupNavigationFactory;

      // The router receives the factory object stored in startupNavigationProvider, not a second
      // one.
      startupRouterProvider = StartupRouterFactory.create(coreNavigatorProvider, startupNavigationFactory);

      // Both startupViewModelProvider and softUpgradeViewModelProvider receive this same checker
      // provider.
      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      startupViewModelProvider = DefaultStartupViewModelFactory.create(appComponentImpl.dispatcherProvider, appStartupInitializerProvider, applicationSyncUseCaseProvider, applicationClearUseCaseProvider, userSessionObserverProvider, policiesRefresherProvider, policyEligibilityCheckerProvider, appComponentImpl.startupStateProvider, appComponentImpl.toggleStateProvider, coreNavigatorProvider, startupRouterProvider, appComponentImpl.trackingStarterProvider, appComponentImpl.termsDialogActionsProvider, appComponentImpl.launchTrackerProvider, appComponentImpl.appLoggerProvider, appComponentImpl.startupStepLogger, appComponentImpl.stringResolverProvider, appComponentImpl.browserCheckerProvider, signOutInProgressCheckerProvider);

      softUpgradeViewModelProvider = app.di.services2.ServiceFactory.create(coreNavigatorProvider, appComponentImpl.deprecationTrackerProvider, signOutInProgressCheckerProvider);
    }

    private StartupActivity injectStartupActivity(StartupActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      StartupActivityInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    /**
     * Two entries, keyed by StartupViewModel and SoftUpgradeViewModel. One DaggerViewModelFactory
     * on StartupActivity therefore serves both view models.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return ImmutableMap.of(StartupViewModel.class, startupViewModelProvider, SoftUpgradeViewModel.class, softUpgradeViewModelProvider);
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // AccountNavigatorImpl reads both activityProvider and coreNavigatorProvider, so both must
      // already be assigned.
      accountNavigatorImplProvider = app.di.activity.ActivityDependencyFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = DoubleCheck.provider(accountNavigatorImplProvider);

      accountSuccessAnalyticsProvider = app.analytics2.ProfileFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      // The view model takes the interface-typed accountNavigatorProvider, not
      // accountNavigatorImplProvider.
      feedbackSubmittedViewModelProvider = app.feedback.ui.FeedbackPresenterFactory.create(accountNavigatorProvider, accountSuccessAnalyticsProvider, signOutInProgressCheckerProvider);
    }

    private FeedbackSubmittedFragment injectFeedbackSubmittedFragment(
        FeedbackSubmittedFragment instance) {
      FeedbackSubmittedFragmentInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseFeedbackSubmittedViewModel, not the concrete type.
      return ImmutableMap.of(BaseFeedbackSubmittedViewModel.class, (Provider) feedbackSubmittedViewModelProvider);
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      permissionResultHandlerProvider = app.core2.NavigationHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);

      permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), appComponentImpl.connectListenerProvider);

      permissionProviderProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);

      permissionRequesterProvider = app.core2.LocationStoreFactory.create(permissionProviderProvider);

      accountPushNotificationsTrackerProvider = account.pushnotifications.StorageFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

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
      return ImmutableMap.of(BasePushNotificationsViewModel.class, pushNotificationsViewModelProvider);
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      accountNavigatorImplProvider = app.di.activity.ActivityDependencyFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = DoubleCheck.provider(accountNavigatorImplProvider);

      // Reads only the app-wide feedback submitter, so its position depends only on
      // appComponentImpl being set.
      submitFeedbackUseCaseProvider = SubmitFeedbackUseCaseFactory.create(appComponentImpl.feedbackSubmitterProvider);

      accountFeedbackAnalyticsProvider = app.analytics2.ReportFactory.create(appComponentImpl.screenViewTrackerProvider, appComponentImpl.analyticsTrackerProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      // The view model receives the interface-typed navigator and this injector's own sign-out
      // checker provider.
      feedbackViewModelProvider = app.feedback.FeedbackPresenterFactory.create(appComponentImpl.dispatcherProvider, accountNavigatorProvider, submitFeedbackUseCaseProvider, accountFeedbackAnalyticsProvider, appComponentImpl.throwableMessageMapperProvider, signOutInProgressCheckerProvider);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragmentMembersInjector.injectFragment(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // The key is FeedbackViewModel, while the provider yields DefaultFeedbackViewModel.
      return ImmutableMap.of(FeedbackViewModel.class, feedbackViewModelProvider);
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
      loadLicensedLibrariesUseCaseProvider = app.account4.PriceFactory.create(appComponentImpl.licensedLibrariesSourceProvider);

      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      licencesTrackerImplProvider = LicencesTrackerImplFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider);

      // The view model below takes this interface-typed provider, not licencesTrackerImplProvider.
      licencesTrackerProvider = DoubleCheck.provider(licencesTrackerImplProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      licencesViewModelProvider = app.inject.tracking.TrackerFactory.create(appComponentImpl.dispatcherProvider, loadLicensedLibrariesUseCaseProvider, coreNavigatorProvider, licencesTrackerProvider, signOutInProgressCheckerProvider);
    }

    private LicencesActivity injectLicencesActivity(LicencesActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      LicencesActivityMembersInjector.injectViewModelFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under BaseLicencesViewModel, not the concrete LicencesViewModel.
      return ImmutableMap.of(BaseLicencesViewModel.class, licencesViewModelProvider);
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
      activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModuleParam));

      coreNavigatorProvider = DoubleCheck.provider(ActivityRouterFactory.create(activityProvider, appComponentImpl.navigatorFactoryProvider));

      // AccountNavigatorImpl reads both activityProvider and coreNavigatorProvider, so it must
      // follow both.
      accountNavigatorImplProvider = app.di.activity.ActivityDependencyFactory.create(activityProvider, coreNavigatorProvider);

      accountNavigatorProvider = DoubleCheck.provider(accountNavigatorImplProvider);

      signOutInProgressCheckerProvider = DoubleCheck.provider(FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));

      aboutViewModelProvider = about2.RewardsFactory.create(appComponentImpl.appInfoProvider, accountNavigatorProvider, appComponentImpl.aboutActionsProvider, appComponentImpl.rewardsRepositoryProvider, appComponentImpl.dispatcherProvider, appComponentImpl.temporalFormatterProvider, signOutInProgressCheckerProvider);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      PresenterInjector.injectPresenter(instance, appComponentImpl.coreActivityDelegateFactory.get());
      AboutActivityMembersInjector.injectFactory(instance, createDaggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Registered under AboutViewModelBase, not the concrete AboutViewModel.
      return ImmutableMap.of(AboutViewModelBase.class, (Provider) aboutViewModelProvider);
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
      this.provideActivityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(melnorex.FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.accountNavigatorImplProvider = app.di.activity.ActivityDependencyFactory.create(provideActivityProvider, coreNavigatorProvider);
      // The raw cast lets the implementation provider be held under the AccountNavigator binding.
      // The wrapper means one AccountNavigatorImpl per subcomponent, while
      // accountNavigatorImplProvider on its own is not cached.
      this.accountNavigatorProvider = DoubleCheck.provider((Provider) accountNavigatorImplProvider);
      this.accountAnalyticsTrackerProvider = app.account3.QuoteFactory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider, appComponentImpl.swrveEventTrackerProvider);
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
      ScreenInjector.injectInjectedComponent(instance, appComponentImpl.screenViewTrackerProvider.get());
      ScreenInjector.injectCoreDelegateFactory(instance, appComponentImpl.deepLinkIntentDelegateFactory.get());
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A new ViewModelFactory is made on each call. It still shares bindViewModelProvider and the
     * instance that provider caches.
     */
    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(AccountViewModel.class, bindViewModelProvider);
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

    private Provider<ProductJourneyMapper> productJourneyMapperProvider;

    private Provider<DefaultProductFeedProvider> defaultProductFeedProvider;

    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CoreNavigator> coreNavigatorProvider;

    private Provider<AppNavigator> appNavigatorProvider;

    private Provider<AppNavigatorActivity> appNavigatorActivityProvider;

    private Provider<ProductJourneyRouter> productJourneyRouterProvider;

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
      // ProductJourneyMapper is not wrapped, so this subcomponent does not cache it; every
      // repository built by the factory gets its mapper through this provider.
      this.productJourneyMapperProvider = ProductJourneyMapper_Factory.create(ProductListInjectorModule_CurrentDateFactory.create());
      this.defaultProductFeedProvider = app.productlist.SingleDependencyFactory.create(appComponentImpl.environmentProvider);
      this.productListRepositoryImplProvider = app.productlist.FiveDependencyFactory.create(appComponentImpl.productServiceProvider, productJourneyMapperProvider, appComponentImpl.dispatcherProvider, defaultProductFeedProvider, appComponentImpl.configReaderProvider);
      this.provideActivityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.appNavigatorProvider = AppNavigator_Factory.create(provideActivityProvider, coreNavigatorProvider);
      this.appNavigatorActivityProvider = DoubleCheck.provider((Provider) appNavigatorProvider);
      this.productJourneyRouterProvider = ProductJourneyRouter_Factory.create(appNavigatorActivityProvider, appComponentImpl.configReaderProvider);
      this.userSignedInCheckerProvider = app.account4.ProfileFactory.create(appComponentImpl.authRepositoryProvider);
      this.errorMessageProvider = app.di12.AppStorageFactory.create(appComponentImpl.contextProvider);
      // Wrapped, so ProductListViewModelImpl and any other reader within this subcomponent get one
      // checker, built from the cached CoreNavigator.
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(melnorex.FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.productListViewModelProvider = app.alnotix.ScreenFactory.create(appComponentImpl.dispatcherProvider, appComponentImpl.ioDispatcherProvider, productListRepositoryImplProvider, productJourneyRouterProvider, userSignedInCheckerProvider, appComponentImpl.compareEventsProvider, errorMessageProvider, signOutInProgressCheckerProvider);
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

    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(ProductListViewModel.class, bindViewModelProvider);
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

    private Provider<DefaultPreviousQuoteUiModelFactory> defaultPreviousQuoteUiModelFactoryProvider;

    private Provider<AutoPreviousQuoteUiMapper> autoPreviousQuoteUiMapperProvider;

    private Provider<HomePreviousQuoteUiMapper> homePreviousQuoteUiMapperProvider;

    private Provider<OtherPreviousQuoteUiMapper> otherPreviousQuoteUiMapperProvider;

    private Provider<MotorPreviousQuoteUiMapper> motorPreviousQuoteUiMapperProvider;

    private Provider<PetPreviousQuoteUiMapper> petPreviousQuoteUiMapperProvider;

    private Provider<PreviousQuoteUiModelFactory> previousQuoteUiModelFactoryProvider;

    private Provider<DaysToDateCalculator> daysToDateCalculatorProvider;

    private Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider;

    private Provider<MotorPreviousQuoteItemFactory> motorPreviousQuoteItemFactoryProvider;

    private Provider<TravelPreviousQuoteItemFactory> travelPreviousQuoteItemFactoryProvider;

    private Provider<OtherPreviousQuoteCardMapper> otherPreviousQuoteCardMapperProvider;

    private Provider<LifePreviousQuoteCardMapper> lifePreviousQuoteCardMapperProvider;

    private Provider<HomePreviousQuoteCardMapper> homePreviousQuoteCardMapperProvider;

    private Provider<AutoPreviousQuoteItemFactory> autoPreviousQuoteItemFactoryProvider;

    private Provider<PetPreviousQuoteCardMapper> petPreviousQuoteCardMapperProvider;

    private Provider<EnergyPreviousQuoteCardMapper> energyPreviousQuoteCardMapperProvider;

    private Provider<PreviousQuoteMapper> previousQuoteMapperProvider;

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
      this.comparisonUseCaseProvider = app.comparison.PaymentFactory.create(appComponentImpl.quoteRepositoryProvider, appComponentImpl.authRepositoryProvider);
      this.provideActivityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.crossSellTrackerImplProvider = CrossSellTrackerImpl_Factory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.firebaseEventsTrackerProvider);
      // Only the CrossSellTracker binding is cached; crossSellTrackerImplProvider itself is not.
      this.crossSellTrackerProvider = DoubleCheck.provider((Provider) crossSellTrackerImplProvider);
      this.priceFormatterProvider = app.injection.storage.StorageContextFactory.create(appComponentImpl.contextProvider);
      // Keep this field holding exactly what app.injection.storage.StorageManagerFactory.create
      // returns. The auto mapper line below casts it back to that concrete type, so wrapping it in
      // DoubleCheck.provider would make that cast throw ClassCastException when the subcomponent
      // is built.
      this.defaultPreviousQuoteUiModelFactoryProvider = app.injection.storage.StorageManagerFactory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider);
      // The factory instance itself is handed on, not only its provider type.
      this.autoPreviousQuoteUiMapperProvider = AutoPreviousQuoteUiMapper_Factory.create(priceFormatterProvider, (app.injection.storage.StorageManagerFactory) defaultPreviousQuoteUiModelFactoryProvider);
      this.homePreviousQuoteUiMapperProvider = HomePreviousQuoteUiMapper_Factory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider, defaultPreviousQuoteUiModelFactoryProvider);
      this.otherPreviousQuoteUiMapperProvider = OtherPreviousQuoteUiMapper_Factory.create(priceFormatterProvider, defaultPreviousQuoteUiModelFactoryProvider);
      this.motorPreviousQuoteUiMapperProvider = MotorPreviousQuoteUiMapper_Factory.create(appComponentImpl.ioDispatcherProvider, priceFormatterProvider, defaultPreviousQuoteUiModelFactoryProvider);
      this.petPreviousQuoteUiMapperProvider = PetPreviousQuoteUiMapper_Factory.create(defaultPreviousQuoteUiModelFactoryProvider);
      // The cast only succeeds while petPreviousQuoteUiMapperProvider is the raw
      // PetPreviousQuoteUiMapper_Factory. Wrapping that field in DoubleCheck.provider would throw
      // ClassCastException here, during construction of the subcomponent.
      this.previousQuoteUiModelFactoryProvider = PreviousQuoteUiModelFactory_Factory.create(defaultPreviousQuoteUiModelFactoryProvider, autoPreviousQuoteUiMapperProvider, homePreviousQuoteUiMapperProvider, otherPreviousQuoteUiMapperProvider, motorPreviousQuoteUiMapperProvider, (PetPreviousQuoteUiMapper_Factory) petPreviousQuoteUiMapperProvider);
      // DateTimeProvider_Factory.create() is called here and again on the next line. The two
      // providers are separate objects.
      this.daysToDateCalculatorProvider = app.models.ModelFactory.create(appComponentImpl.clockProvider, appComponentImpl.ioDispatcherProvider, DateTimeProvider_Factory.create());
      this.policyExpiryItemMapperProvider = app.di.injectors.ViewModelFactory.create(appComponentImpl.ioDispatcherProvider, DateTimeProvider_Factory.create(), daysToDateCalculatorProvider, appComponentImpl.clockProvider);
      this.motorPreviousQuoteItemFactoryProvider = MotorPreviousQuoteItemFactory_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.travelPreviousQuoteItemFactoryProvider = TravelPreviousQuoteItemFactory_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.otherPreviousQuoteCardMapperProvider = OtherPreviousQuoteCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.lifePreviousQuoteCardMapperProvider = LifePreviousQuoteCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.homePreviousQuoteCardMapperProvider = HomePreviousQuoteCardMapper_Factory.create(appComponentImpl.ioDispatcherProvider, policyExpiryItemMapperProvider);
      this.autoPreviousQuoteItemFactoryProvider = AutoPreviousQuoteItemFactory_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.petPreviousQuoteCardMapperProvider = PetPreviousQuoteCardMapper_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      this.energyPreviousQuoteCardMapperProvider = EnergyPreviousQuoteCardMapper_Factory.create(policyExpiryItemMapperProvider, appComponentImpl.ioDispatcherProvider);
      // Same rule as the pet mapper cast: energyPreviousQuoteCardMapperProvider has to stay the
      // unwrapped factory object, or this cast fails with ClassCastException.
      this.previousQuoteMapperProvider = app.di.injectors.ScreenFactory.create(motorPreviousQuoteItemFactoryProvider, travelPreviousQuoteItemFactoryProvider, otherPreviousQuoteCardMapperProvider, lifePreviousQuoteCardMapperProvider, homePreviousQuoteCardMapperProvider, autoPreviousQuoteItemFactoryProvider, petPreviousQuoteCardMapperProvider, (EnergyPreviousQuoteCardMapper_Factory) energyPreviousQuoteCardMapperProvider);
      // ProductListInjectorModule_CurrentDateFactory and CrossSellItemSorter_Factory are created
      // inline and are not held in fields.
      this.crossSellItemMapperProvider = app.crosssell2.ReportFactory.create(ProductListInjectorModule_CurrentDateFactory.create(), previousQuoteUiModelFactoryProvider, previousQuoteMapperProvider, appComponentImpl.ioDispatcherProvider, CrossSellItemSorter_Factory.create());
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(melnorex.FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      // crossSellViewModelProvider is not wrapped in DoubleCheck, unlike the view model bindings
      // in the account, benefits and compare home subcomponents. This subcomponent therefore
      // caches no CrossSellViewModelImpl of its own.
      this.crossSellViewModelProvider = app.injection.views.SixDependencyFactory.create(comparisonUseCaseProvider, coreNavigatorProvider, crossSellTrackerProvider, crossSellItemMapperProvider, appComponentImpl.dispatcherProvider, signOutInProgressCheckerProvider);
    }

    @Override
    public void inject(CrossSellFragment fragment) {
      injectCrossSellFragment(fragment);

    }

    private CrossSellFragment injectCrossSellFragment(CrossSellFragment instance) {
      CrossSellFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the implementation provider be stored in the map under the
      // CrossSellViewModel key.
      return ImmutableMap.of(CrossSellViewModel.class, (Provider) crossSellViewModelProvider);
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

    private Provider<ProductJourneyRouter> productJourneyRouterProvider;

    private Provider<ProductJourneyMapper> productJourneyMapperProvider;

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
      this.provideActivityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModuleParam));
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.appNavigatorProvider = AppNavigator_Factory.create(provideActivityProvider, coreNavigatorProvider);
      this.appNavigatorActivityProvider = DoubleCheck.provider((Provider) appNavigatorProvider);
      this.productJourneyRouterProvider = ProductJourneyRouter_Factory.create(appNavigatorActivityProvider, appComponentImpl.configReaderProvider);
      this.productJourneyMapperProvider = ProductJourneyMapper_Factory.create(ProductListInjectorModule_CurrentDateFactory.create());
      this.defaultProductFeedProvider = app.productlist.SingleDependencyFactory.create(appComponentImpl.environmentProvider);
      this.productListRepositoryImplProvider = app.productlist.FiveDependencyFactory.create(appComponentImpl.productServiceProvider, productJourneyMapperProvider, appComponentImpl.dispatcherProvider, defaultProductFeedProvider, appComponentImpl.configReaderProvider);
      this.errorMessageProvider = app.di12.AppStorageFactory.create(appComponentImpl.contextProvider);
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(melnorex.FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      // homeViewModelProvider goes into the map unwrapped, so this subcomponent caches no
      // HomeViewModelImpl between get() calls.
      this.homeViewModelProvider = app.di12.ScreenComponentsFactory.create(appComponentImpl.dispatcherProvider, productJourneyRouterProvider, productListRepositoryImplProvider, appComponentImpl.authRepositoryProvider, appComponentImpl.compareEventsProvider, errorMessageProvider, appComponentImpl.ioDispatcherProvider, signOutInProgressCheckerProvider);
    }

    @Override
    public void inject(HomeListFragment fragment) {
      injectHomeListFragment(fragment);

    }

    private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
      HomeListFragment_MembersInjector.injectModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(app.di12.HomeViewModel.class, (Provider) homeViewModelProvider);
    }
  }

  /**
   * Graph for CompareHomeFragment, including notification permission handling. CompareHomeModule
   * has no builder input; a fresh one is made for each subcomponent instance.
   */
  private static final class CompareHomeSubcomponent implements compare.home.injection.CompareHomeSubcomponent {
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
      this.provideActivityProvider = DoubleCheck.provider(melnorex.ActivityProviderFactory.create(activityModuleParam));
      // Cached per subcomponent, so CompareHomeViewModelImpl and any later reader here share one
      // CompareHomeContracts tied to this subcomponent's Activity.
      this.compareHomeContractsProvider = DoubleCheck.provider(CompareHomeModule_ProvideCompareHomeContractsFactory.create(compareHomeModule, provideActivityProvider, appComponentImpl.compareWidgetsViewModelFactoryProvider));
      this.compareTrackerImplProvider = CompareTrackerImpl_Factory.create(appComponentImpl.analyticsTrackerProvider, appComponentImpl.screenViewTrackerProvider, appComponentImpl.swrveEventTrackerProvider);
      this.bindTrackerProvider = DoubleCheck.provider((Provider) compareTrackerImplProvider);
      this.notificationPermissionCheckerProvider = app.core2.PermissionsHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);
      this.permissionResultHandlerProvider = app.core2.NavigationHandlerFactory.create(appComponentImpl.applicationRepositoryProvider);
      this.permissionProviderImplProvider = app.core2.LocationPresenterFactory.create(provideActivityProvider, PermissionProviderImpl_IsContinueSettingsAvailable_Factory.create(), PermissionProviderImpl_SetPermissionHelpDone_Factory.create(), appComponentImpl.provideFeatureToggleWrapperProvider);
      // PermissionRequester reaches the permission provider through this cached binding, so every
      // requester built here shares one PermissionProviderImpl.
      this.bindPermissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      this.permissionRequesterProvider = app.core2.LocationStoreFactory.create(bindPermissionProvider);
      this.coreNavigatorProvider = DoubleCheck.provider(melnorex.ActivityRouterFactory.create(provideActivityProvider, appComponentImpl.coreNavigatorFactoryProvider));
      this.signOutInProgressCheckerProvider = DoubleCheck.provider(melnorex.FragmentPresenterFactory.create(coreNavigatorProvider, appComponentImpl.toggleStateProvider));
      this.compareHomeViewModelProvider = compare.home.ViewModelFactory.create(appComponentImpl.dispatcherProvider, compareHomeContractsProvider, bindTrackerProvider, notificationPermissionCheckerProvider, permissionResultHandlerProvider, permissionRequesterProvider, signOutInProgressCheckerProvider);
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
      ScreenInjector.injectInjectedComponent(instance, appComponentImpl.screenViewTrackerProvider.get());
      ScreenInjector.injectCoreDelegateFactory(instance, appComponentImpl.deepLinkIntentDelegateFactory.get());
      CompareHomeFragment_MembersInjector.injectCompareWidgetsViewModelFactory(instance, appComponentImpl.compareWidgetsViewModelFactoryProvider.get());
      compare.home.CompareHomeMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DaggerViewModelFactory viewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(CompareHomeViewModel.class, bindViewModelProvider);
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
