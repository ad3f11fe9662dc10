package app.di5;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.talnemex.library.abtesting.AbTesting;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.common.product.domain.repositories.UserRepository;
import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tealium.library.Tealium;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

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
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these fields is final, and none is assigned by the methods below. Every field a
     * factory method reads must be set before that method runs, otherwise the get() call throws
     * NullPointerException. Dependencies are obtained lazily through javax.inject.Provider. Each
     * get() may return a new or a shared instance depending on the binding's scope, so do not
     * assume identity between two get() results.
     */
    private Provider<favourites.FavouritesRepositoryImpl> favouritesRepositoryImplProvider;
    private Provider<home.HomeRepositoryImpl> homeRepositoryImplProvider;
    private Provider<offers.OffersRepositoryImpl> offersRepositoryImplProvider;
    private Provider<banners.BannerProvider> bannerProvider;
    private Provider<AppInitializer> appInitializerProvider;
    private Provider<vouchers.VoucherRepository> voucherRepositoryProvider;
    private Provider<cinema.CinemaRepositoryImpl> cinemaRepositoryImplProvider;
    private Provider<favourites.FavouritesRepository> favouritesRepositoryProvider;
    private Provider<home.HomeRepository> homeRepositoryProvider;
    private Provider<offers.OffersRepository> offersRepositoryProvider;
    private Provider<cookies.CookieStoreImpl> cookieStoreImplProvider;
    private Provider<app.meals2.DeepLinkParser> deepLinkParserProvider;
    private Provider<navigation.NavigatorImpl> navigatorImplProvider;
    private Provider<cinema.CinemaRepository> cinemaRepositoryProvider;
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
    private Provider<music.MusicRepositoryImpl> musicRepositoryImplProvider;
    private Provider<app.comparison2.ApplicationRepository> applicationRepository;
    private Provider<home.HomeViewModel> homeViewModelProvider;
    private Provider<UserRepository> productUserRepositoryProvider;
    private Provider<dialogs.ConfirmationDialog.Factory> confirmationDialogFactoryProvider;
    private Provider<help.HelpRepository> helpRepositoryProvider;
    private Provider<comparison.QuoteRepository> quoteRepositoryProvider;
    private Provider<music.MusicRepository> musicRepositoryProvider;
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
    private Provider<search.SearchRepository> searchRepositoryProvider;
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
    private Provider<comparison.PolicyRepositoryImpl> policyRepositoryImplProvider;
    private Provider<environment.EnvironmentConfigImpl> environmentConfigImplProvider;
    private Provider<comparison.RenewalChecker> renewalCheckerProvider;
    private Provider<util.DateFormatter> dateFormatterProvider;
    private Provider<widgets.WidgetUpdater> widgetUpdaterProvider;
    private Provider<coffee.CoffeeRewardRepositoryImpl> coffeeRewardRepositoryImplProvider;
    private Provider<preferences.PreferenceStoreImpl> preferenceStoreImplProvider;
    private Provider<app.comparison2.PolicyRepository> policyRepositoryProvider;
    private Provider<LegacyMealsDatabaseSchemaRemover> legacyMealsDatabaseSchemaRemoverProvider;
    private Provider<encryption.EncryptedStorageImpl> encryptedStorageImplProvider;
    private Provider<util.PriceFormatter> priceFormatterProvider;
    private Provider<home.HomeTileMapper> homeTileMapperProvider;
    private Provider<coffee.CoffeeRewardRepository> coffeeRewardRepositoryProvider;
    private Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;
    private Provider<notifications.NotificationChannelRegistry> notificationChannelRegistryProvider;
    private Provider<app.meals.data.MealsRepositoryImpl> mealsRepositoryImplProvider;
    private Provider<sharing.ShareIntentBuilder> shareIntentBuilderProvider;
    private Provider<permissions.PermissionCheckerImpl> permissionCheckerImplProvider;
    private Provider<location.LocationRepositoryImpl> locationRepositoryImplProvider;
    private Provider<maps.MapMarkerFactory> mapMarkerFactoryProvider;
    private Provider<kotlinx.coroutines.o0_2> coroutineScopeProvider;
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
    private Provider<currency.CurrencyFormatter> currencyFormatterProvider;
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
    private Provider<rewards.RewardsTracker> rewardsTrackerProvider;
    private Provider<membership.MembershipCache> membershipCacheProvider;
    private Provider<splash.SplashRepository> splashRepositoryProvider;
    private Provider<preferences.PreferenceStore> preferenceStoreProvider;
    private Provider<profile.ProfileRepository> profileRepositoryProvider;
    private Provider<cuisine.CuisineMapper> cuisineMapperProvider;
    private Provider<dialogs.InfoDialog.Factory> infoDialogFactoryProvider;
    private Provider<tracking.ScreenTracker> screenTrackerProvider;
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
    private Provider<onboarding.OnboardingTracker> onboardingTrackerProvider;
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
    private Provider<encryption.EncryptedStorage> encryptedStorageProvider;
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
  }
}
