package app.di5;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talnemex.library.abtesting.AbTesting;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.common.product.domain.repositories.UserRepository;
import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tealium.library.Tealium;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DaggerAppComponent {

    /**
     * Wires the whole application graph into Provider fields. Fields are typed against interfaces,
     * and implementation factories are assigned to them through raw (Provider) casts, which is why
     * rawtypes and unchecked warnings are suppressed here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class AppComponentImpl implements AppComponent {
        // Each field holds either a bare factory, which builds a new object on every get(), or a
        // DoubleCheck wrapper, which builds the object once and then returns that same instance.
        // Swapping one kind for the other changes how many instances exist.
        private Provider<app.remoteconfig.RemoteConfigClient> remoteConfigClientProvider;

        private Provider<app.di.modules.InAppReviewManager> inAppReviewManagerProvider;

        private Provider<app.restaurants.RewardsRestaurantService> rewardsRestaurantServiceProvider;

        private Provider<app.resources.AndroidStringResolver> androidStringResolverProvider;

        private Provider<app.remoteconfig.ConfigReader> configReaderProvider;

        private Provider<app.di.modules.InAppReviewLauncher> inAppReviewLauncherProvider;

        private Provider<app.restaurants.RestaurantService> restaurantServiceProvider;

        private Provider<analytics5.StringResolver> stringResolverProvider;

        private Provider<app.core2.UniqueIdProvider> uniqueIdProvider;

        private Provider<app.di.modules.NotificationDisplayer.SwrvePayloadHandler> swrvePayloadHandlerProvider;

        private Provider<app.offer.OfferRepository> offerRepositoryProvider;

        private Provider<app.core.util.ErrorMessageTypeMapper> errorMessageTypeMapperProvider;

        private Provider<app.comparison2.ChangeNotifier> changeNotifierProvider;

        private Provider<app.providers.quote.AppStoreReviewHandler> appStoreReviewHandlerProvider;

        private Provider<app.restaurants.MealsUpdateTracker> mealsUpdateTrackerProvider;

        private Provider<app.mapper.ErrorMessageMapper> errorMessageMapperProvider;

        private Provider<app.account4.AccountTypeRefresher> accountTypeRefresherProvider;

        private Provider<app.di.modules.NotificationDisplayer.DataPayloadHandler> dataPayloadHandlerProvider;

        private Provider<app.data.injection.RestaurantUpdateHandler> restaurantUpdateHandlerProvider;

        private Provider<app.error2.ThrowableMessageMapper> throwableMessageMapperProvider;

        private Provider<app.comparison2.ApplicationRepositoryImpl> applicationRepositoryImplProvider;

        private Provider<app.injection.bootstrap.SwrveNotificationHandler> swrveNotificationHandlerProvider;

        private Provider<app.session.CookiesRepository> cookiesRepositoryProvider;

        private Provider<app.pelmeto.DefaultWebAndExternalNavigator.NavigatorFactory> navigatorFactoryProvider;

        private Provider<app.comparison2.ApplicationRepository> applicationRepositoryProvider;

        private Provider<app.di.modules.NotificationDisplayer> notificationDisplayerProvider;

        private Provider<UserRepository> userRepository;

        private Provider<app.navigation2.UrlNavigator.Factory> urlNavigatorFactoryProvider;

        private Provider<account.RemoteConfigProvider> remoteConfigProvider;

        private Provider<app.inject.offers.AppUserVisitTracker> appUserVisitTrackerProvider;

        private Provider<app.injection.pricing.MembershipInfoMapper> membershipInfoMapperProvider;

        private Provider<app.pelmeto.DefaultClickHandler.Factory> clickHandlerFactoryProvider;

        private Provider<app.startup2.StartupProvider> startupProvider;

        private Provider<app.inject.offers.AppUserAnalytics> appUserAnalyticsProvider;

        private Provider<contracts.summary.ContractNamesProvider> contractNamesProvider;

        private Provider<app.consent4.PermissionChecker> permissionCheckerProvider;

        private Provider<app.contracts.ContractSummarizer> contractSummarizerProvider;

        private Provider<app.config3.AbTestingConfigFactory> abTestingConfigFactoryProvider;

        private Provider<app.config3.UniqueIdConfigFactory> uniqueIdConfigFactoryProvider;

        private Provider<AbTestingConfiguration> abTestingConfiguration;

        private Provider<app.user.UserStateRepository> injectWebViewServices;

        private Provider<app.account.SessionConfig> sessionConfigProvider;

        private Provider<AbTesting> abTesting;

        private Provider<app.session4.UserSession> userSessionProvider;

        private Provider<app.config3.ListPresenterFactory> listPresenterFactoryProvider;

        private Provider<app.di.singletons2.ToggleState> toggleStateProvider;

        private Provider<app.comparison.AbTestingRepository> abTestingRepositoryProvider;

        private Provider<ApplicationCoroutineScope> applicationCoroutineScope;

        private Provider<app.adobe.visitor.AdobeConfig> adobeConfigProvider;

        private Provider<kotlinx.coroutines.o0_2> coroutineScopeProvider;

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

        private Provider<app.network.UserAgentInterceptor> userAgentInterceptorProvider;

        private Provider<RewardsRepository> rewardsRepository;

        private Provider<app.http.HttpClientSettings> httpClientSettingsProvider;

        private Provider<app.rewards4.StoredMembershipsProvider> storedMembershipsProvider;

        private Provider<app.http.client.HttpClient> httpClientProvider;

        private Provider<app.di.presenter2.VisitTrackerImpl.EventNameFilter> eventNameFilterProvider;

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

        private Provider<app.auth2.SessionManager> sessionManagerProvider;

        private Provider<security.provider.SecurityProviderStatusSource> securityProviderStatusSourceProvider;

        private Provider<NetworkInformationProvider> networkInformationProvider;

        private Provider<analytics3.AnalyticsLogger> analyticsLoggerProvider;

        private Provider<app.di.presenter2.VisitTrackingFailureHandler> visitTrackingFailureHandlerProvider;

        private Provider<app.firebase.tracking.FirebaseEventsTracker> firebaseEventsTrackerProvider;

        private Provider<app.core.util.NetworkStateFactory> networkStateFactoryProvider;

        private Provider<Function0<app.content.ActivityResultFactory>> activityResultFactoryProvider;

        private Provider<app.di.presenter2.VisitTrackerImpl> visitTrackerImplProvider;

        private Provider<app.content.Dispatcher> eventDispatcherProvider;

        private Provider<app.di.presenter.VisitTracker> visitTrackerProvider;

        private Provider<app.prefs2.GsonSerializer> gsonSerializerProvider;

        private Provider<app.di.viewmodel.DefaultVisitTracker> defaultVisitTrackerProvider;

        private Provider<app.prefs2.Serializer> serializerProvider;

        private Provider<app.di.viewmodel.VisitTracker> visitTrackingProvider;

        private Provider<app.logging.AppLogger> appLoggerProvider;

        private Provider<app.injection.bootstrap.DeepLinkMetadata> deepLinkMetadataProvider;

        private Provider<app.KeyValueStore> keyValueStore;

        private Provider<app.injection.bootstrap.SwrveEventTracker> swrveEventTrackerProvider;

        private Provider<analytics5.Clock> clockProvider;

        private Provider<app.di.modules.SwrveEventTracker> swrveEventTrackerProvider2;

        private final AppComponentImpl self = this;

        // Fills the first half of the fields. Every factory keeps the Provider references it is
        // given at create() time. A field must therefore be assigned before any later line passes
        // it on, or the later factory captures null and fails at get(). Several module parameters
        // are accepted here only so that initialize and initialize2 share one signature.
        private void initialize(AppModule appModuleParam, app.injection.AppModule appModuleParam2, app.injection.PicassoModule picassoModuleParam, app.factory.mapping.CompareModule compareModuleParam, account3.AccountModule accountModuleParam, app.movies.session.SessionModule sessionModuleParam, app.meals2.MealsModule mealsModuleParam, app.meals.di3.MealsRepositoryModule mealsRepositoryModuleParam, app.music.injection.MusicModule musicModuleParam, app.di10.PresenterModule presenterModuleParam, app.rewards.di.RewardsModule rewardsModuleParam, app.di.modules.EngagementModule engagementModuleParam, app.di.bindings3.ContextModule contextModuleParam) {
            // Context is scoped and assigned first because most platform-backed bindings below
            // take it.
            this.context = DoubleCheck.provider(app.injection.AppModule_ProvideContextFactory.create(appModuleParam2));
            // Unscoped factory. Only the DoubleCheck wrapper on the next line is shared, so
            // anything given packageAppInfoProvider directly gets a fresh PackageAppInfo on each
            // get().
            this.packageAppInfoProvider = app.core.PackageAppInfo_Factory.create(context);
            // Binds the single PackageAppInfo as AppInfo. Consumers below take appInfoProvider so
            // that they all share one instance.
            this.appInfoProvider = DoubleCheck.provider((Provider) packageAppInfoProvider);
            // Unscoped, so each consumer gets its own UserAgentProvider built over the shared
            // AppInfo.
            this.userAgentProvider = app.http.UserAgentProvider_Factory.create(appInfoProvider, app.core.util.BuildInfo_Factory.create());
            this.userAgentInterceptorProvider = app.network.UserAgentInterceptor_Factory.create(userAgentProvider);
            this.httpClientSettingsProvider = DoubleCheck.provider(app.http.HttpClientSettings_Factory.create());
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
            this.application = DoubleCheck.provider(app.injection.AppModule_ProvideApplicationFactory.create(appModuleParam2));
            this.tealium = DoubleCheck.provider(app.injection.TealiumModule_ProvideTealiumFactory.create(application, environmentProvider, app.datalayer.DataLayerMapper_Factory.create()));
            this.preferences = DoubleCheck.provider(app.injection.PreferencesModule_ProvideSharedPreferencesFactory.create(context));
            this.firebaseAnalytics = DoubleCheck.provider(app.analytics.events.FirebaseModule_ProvideFirebaseAnalyticsFactory.create(context));
            this.analyticsEventSenderProvider = app.analytics.events.AnalyticsEventSender_Factory.create(firebaseAnalytics);
            this.securityProviderStatusSourceProvider = DoubleCheck.provider(app.injection.SecurityModule_ProvideSecurityProviderStatusSourceFactory.create());
            this.analyticsLoggerProvider = app.analytics.events.AnalyticsLogger_Factory.create(firebaseAnalytics, analyticsEventSenderProvider, securityProviderStatusSourceProvider);
            this.firebaseEventsTrackerProvider = DoubleCheck.provider((Provider) analyticsLoggerProvider);
            this.activityResultFactoryProvider = DoubleCheck.provider(app.prefs.PrefsModule_ProvideActivityResultFactoryFactory.create(application, firebaseEventsTrackerProvider));
            // The dispatcher wraps the Function0 factory from the line above. Both are singletons,
            // so only one ActivityResultFactory supplier exists.
            this.eventDispatcherProvider = DoubleCheck.provider(app.prefs.PrefsModule_ProvideDispatcherFactory.create(activityResultFactoryProvider));
            this.gsonSerializerProvider = app.prefs.GsonSerializer_Factory.create(eventDispatcherProvider);
            // The single GsonSerializer instance doubles as the Serializer binding. Both key-value
            // store chains below receive this field.
            this.serializerProvider = DoubleCheck.provider((Provider) gsonSerializerProvider);
            this.appLoggerProvider = DoubleCheck.provider(app.injection.AppModule_ProvideAppLoggerFactory.create(appModuleParam2, environmentResolverProvider, app.logging.output.LogWriter_Factory.create()));
            this.keyValueStore = DoubleCheck.provider(app.injection.StoreModule_ProvideKeyValueStoreFactory.create(preferences, serializerProvider, firebaseEventsTrackerProvider, appLoggerProvider));
            this.clockProvider = DoubleCheck.provider((Provider) app.core.SystemClock_Factory.create());
            this.remoteConfigClientProvider = DoubleCheck.provider(app.remoteconfig.RemoteConfigClient_Factory.create(appLoggerProvider));
            this.configReaderProvider = DoubleCheck.provider(app.remoteconfig.ConfigReader_Factory.create());
            this.uniqueIdProvider = DoubleCheck.provider(app.core.ids.UniqueIdProvider_Factory.create());
            this.changeNotifierProvider = DoubleCheck.provider(app.injection.ComparisonModule_ProvideChangeNotifierFactory.create());
            // Kept in a local so the same unscoped factory object is both stored in the field and
            // handed to ApplicationRepositoryImpl. It still creates a new AccountTypeRefresher on
            // each get().
            app.account.state.AccountTypeRefresher_Factory accountTypeRefresherFactory = app.account.state.AccountTypeRefresher_Factory.create(changeNotifierProvider);
            this.accountTypeRefresherProvider = accountTypeRefresherFactory;
            this.applicationRepositoryImplProvider = app.comparison.ApplicationRepositoryImpl_Factory.create(keyValueStore, clockProvider, uniqueIdProvider, accountTypeRefresherFactory);
            // One ApplicationRepository for the whole graph. Many factories below depend on it, so
            // it has to be in place before any of them.
            this.applicationRepositoryProvider = DoubleCheck.provider((Provider) applicationRepositoryImplProvider);
            // Remote config is built once from six inputs. All of them must already be assigned,
            // which includes the dispatcher and application repository above.
            this.remoteConfigProvider = DoubleCheck.provider(app.injection.RemoteConfigModule_ProvideRemoteConfigProviderFactory.create(environmentProvider, appInfoProvider, eventDispatcherProvider, remoteConfigClientProvider, configReaderProvider, applicationRepositoryProvider));
            this.startupProvider = DoubleCheck.provider(app.injection.StartupModule_ProvideStartupProviderFactory.create(context));
            this.contractNamesProvider = app.contracts.ContractNamesProvider_Factory.create(startupProvider);
            // The single ContractNamesProvider instance is exposed as ContractSummarizer.
            this.contractSummarizerProvider = DoubleCheck.provider((Provider) contractNamesProvider);
            // Unscoped config factory. It is used only through the scoped SessionConfig on the
            // next line, so it runs once.
            this.uniqueIdConfigFactoryProvider = app.config.UniqueIdConfigFactory_Factory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, uniqueIdProvider, applicationRepositoryProvider);
            this.sessionConfigProvider = DoubleCheck.provider(app.injection.SessionModule_ProvideSessionConfigFactory.create(uniqueIdConfigFactoryProvider));
            this.userSessionProvider = DoubleCheck.provider(app.injection.SessionModule_ProvideUserSessionFactory.create(context, sessionConfigProvider));
            this.toggleStateProvider = DoubleCheck.provider(app.toggles.ToggleModule_ProvideToggleStateFactory.create(app.toggles.data.ToggleStore_Factory.create()));
            // The application coroutine scope takes the event tracker, so tracker setup must come
            // before it.
            this.applicationCoroutineScope = DoubleCheck.provider(app.coroutines.CoroutinesModule_ProvideApplicationCoroutineScopeFactory.create(firebaseEventsTrackerProvider));
            this.coroutineScopeProvider = DoubleCheck.provider(app.injection.CoroutinesModule_ProvideCoroutineScopeFactory.create(applicationCoroutineScope));
            this.coroutineContextProvider = DoubleCheck.provider((Provider) app.coroutines.DefaultCoroutineContextProvider_Factory.create());
            // Unscoped implementation. Only the AuthRepository wrapper on the next line is a
            // singleton, and every consumer uses that wrapper.
            this.authRepositoryImplProvider = app.comparison.AuthRepositoryImpl_Factory.create(userSessionProvider, toggleStateProvider, firebaseEventsTrackerProvider, coroutineScopeProvider, coroutineContextProvider);
            this.authRepositoryProvider = DoubleCheck.provider(app.injection.AuthModule_ProvideAuthRepositoryFactory.create(authRepositoryImplProvider));
            // Unscoped, so each consumer gets a new ConsentUpdater sharing the single
            // AuthRepository.
            this.consentUpdaterProvider = app.account.state.ConsentUpdater_Factory.create(authRepositoryProvider);
            this.dataLayerTrackerProvider = DoubleCheck.provider(app.injection.TealiumModule_ProvideDataLayerTrackerFactory.create(tealium, app.datalayer.DataLayerMapper_Factory.create()));
            this.consentManagerProvider = DoubleCheck.provider(app.injection.TealiumModule_ProvideConsentManagerFactory.create(tealium, keyValueStore, clockProvider, remoteConfigProvider, consentUpdaterProvider, authRepositoryProvider, dataLayerTrackerProvider));
            this.startupStateProvider = DoubleCheck.provider(app.core.StartupState_Factory.create());
            // Given an empty map provider, so this WorkerFactory has no worker bindings to look
            // up.
            this.workerFactory = app.work.WorkerFactory_Factory.create(MapFactory.emptyMapProvider());
            this.deepLinkStoreProvider = DoubleCheck.provider(app.di.singletons.DeepLinkStore_Factory.create());
            this.activityStateTrackerProvider = app.core.ActivityStateTracker_Factory.create(startupStateProvider);
            // The single ActivityStateTracker is exposed as AppStateMonitor. The bare factory
            // above yields a new one on each get().
            this.appStateMonitorProvider = DoubleCheck.provider((Provider) activityStateTrackerProvider);
            this.analyticsLoadedTrackerProvider = DoubleCheck.provider(app.analytics.AnalyticsLoadedTracker_Factory.create());
            this.rewardsConfigurationProvider = DoubleCheck.provider(app.injection.RewardsModule_ProvideRewardsConfigurationFactory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, appInfoProvider, applicationRepositoryProvider));
            this.cinemaRestaurantRepositoryProvider = DoubleCheck.provider(app.injection.RewardsModule_ProvideCinemaRestaurantRepositoryFactory.create(context, rewardsConfigurationProvider));
            // The rewards repository is a singleton. storedMembershipsProvider,
            // productMembershipFinder and the meals chain all share it.
            this.rewardsRepository = DoubleCheck.provider(app.injection.RewardsModule_ProvideRewardsRepositoryFactory.create(cinemaRestaurantRepositoryProvider, authRepositoryProvider));
            this.storedMembershipsProvider = app.rewards.memberships.StoredMembershipsProvider_Factory.create(rewardsRepository);
            this.eventNameFilterProvider = app.di.presenter.VisitTrackerImpl_EventNameFilter_Factory.create(consentManagerProvider);
            this.encryptedPreferencesProvider = DoubleCheck.provider(app.encoding.prefs.EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory.create(context));
            this.encryptedPreferenceRepositoryFactoryProvider = app.prefs.EncryptedPreferenceRepositoryFactory_Factory.create(context, encryptedPreferencesProvider, serializerProvider, firebaseEventsTrackerProvider, appLoggerProvider);
            // This clearable store comes from an unscoped repository factory. Only the wrapper
            // makes the result shared.
            this.clearableKeyValueStoreProvider = DoubleCheck.provider(app.injection.StoreModule_ProvideClearableKeyValueStoreFactory.create(encryptedPreferenceRepositoryFactoryProvider));
            this.keyValueStoreProvider = DoubleCheck.provider(app.injection.StoreModule_ProvideSecureKeyValueStoreFactory.create(clearableKeyValueStoreProvider));
            this.visitIdStoreProvider = DoubleCheck.provider(app.injection.StoreModule_ProvideVisitIdStoreFactory.create(keyValueStoreProvider));
            this.idsConfigFactoryProvider = app.config.IdsConfigFactory_Factory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, applicationRepositoryProvider);
            this.visitTrackingConfigurationProvider = DoubleCheck.provider(app.injection.AuthModule_ProvideVisitTrackingConfigurationFactory.create(idsConfigFactoryProvider));
            this.sessionManagerProvider = DoubleCheck.provider(app.injection.AuthModule_ProvideSessionManagerFactory.create(context, visitTrackingConfigurationProvider));
            this.networkInformationProvider = DoubleCheck.provider(app.injection.NetworkModule_ProvideNetworkInformationProviderFactory.create(context));
            this.visitTrackingFailureHandlerProvider = app.di.presenter.VisitTrackingFailureHandler_Factory.create(firebaseEventsTrackerProvider);
            // Kept in a local so that one factory object both fills the field and is passed to
            // VisitTrackerImpl.
            app.core.util.NetworkStateFactory_Factory networkStateFactoryFactory = app.core.util.NetworkStateFactory_Factory.create(appLoggerProvider);
            this.networkStateFactoryProvider = networkStateFactoryFactory;
            this.visitTrackerImplProvider = app.di.presenter.VisitTrackerImpl_Factory.create(eventNameFilterProvider, visitIdStoreProvider, authRepositoryProvider, sessionManagerProvider, networkInformationProvider, visitTrackingFailureHandlerProvider, networkStateFactoryFactory, coroutineContextProvider);
            this.visitTrackerProvider = DoubleCheck.provider(app.injection.VisitModule_ProvideVisitTrackerFactory.create(visitTrackerImplProvider));
            this.defaultVisitTrackerProvider = app.di.viewmodel.DefaultVisitTracker_Factory.create(visitTrackerProvider);
            this.visitTrackingProvider = DoubleCheck.provider((Provider) defaultVisitTrackerProvider);
            this.deepLinkMetadataProvider = DoubleCheck.provider(app.di.modules.EngagementModule_ProvideDeepLinkMetadataFactory.create(engagementModuleParam));
            this.swrveEventTrackerProvider = app.injection.bootstrap.SwrveEventTracker_Factory.create(consentManagerProvider);
            // The scoped engagement binding wraps the unscoped SwrveEventTracker factory, so only
            // one tracker is made through this path.
            this.swrveEventTrackerProvider2 = DoubleCheck.provider(app.di.modules.EngagementModule_ProvideSwrveEventTrackerFactory.create(engagementModuleParam, swrveEventTrackerProvider));
            this.inAppReviewManagerProvider = app.di.modules.InAppReviewManager_Factory.create(appLoggerProvider);
            this.inAppReviewLauncherProvider = DoubleCheck.provider(app.di.modules.EngagementModule_ProvideInAppReviewLauncherFactory.create(engagementModuleParam, inAppReviewManagerProvider));
            // The (Provider) cast binds QuotePayloadHandler as the SwrvePayloadHandler type.
            this.swrvePayloadHandlerProvider = DoubleCheck.provider((Provider) app.providers.quote.QuotePayloadHandler_Factory.create());
            this.appStoreReviewHandlerProvider = app.providers.quote.AppStoreReviewHandler_Factory.create(appLoggerProvider);
            // The single AppStoreReviewHandler serves as the DataPayloadHandler.
            this.dataPayloadHandlerProvider = DoubleCheck.provider((Provider) appStoreReviewHandlerProvider);
            // Unscoped handler. It is used only through the notification displayer singleton on
            // the next line.
            this.swrveNotificationHandlerProvider = app.injection.bootstrap.SwrveNotificationHandler_Factory.create(deepLinkMetadataProvider, environmentResolverProvider, application, swrveEventTrackerProvider2, inAppReviewLauncherProvider, swrvePayloadHandlerProvider, dataPayloadHandlerProvider);
            this.notificationDisplayerProvider = DoubleCheck.provider(app.di.modules.EngagementModule_ProvideNotificationDisplayerFactory.create(engagementModuleParam, swrveNotificationHandlerProvider));
            this.appUserVisitTrackerProvider = app.inject.offers.AppUserVisitTracker_Factory.create(applicationRepositoryProvider, authRepositoryProvider, storedMembershipsProvider, appInfoProvider, visitTrackingProvider, visitIdStoreProvider, clockProvider, uniqueIdProvider, notificationDisplayerProvider);
            // The single AppUserVisitTracker is exposed as AppUserAnalytics. Its nine inputs, the
            // notification displayer included, must already be set.
            this.appUserAnalyticsProvider = DoubleCheck.provider((Provider) appUserVisitTrackerProvider);
            this.permissionCheckerProvider = app.consent.setup.PermissionChecker_Factory.create(consentManagerProvider, remoteConfigProvider);
            this.abTestingConfigFactoryProvider = app.config.AbTestingConfigFactory_Factory.create(environmentProvider, userAgentProvider, applicationRepositoryProvider);
            this.abTestingConfiguration = DoubleCheck.provider(app.injection.AbTestingModule_ProvideAbTestingConfigurationFactory.create(abTestingConfigFactoryProvider));
            // A/B testing takes its configuration from the scoped provider above, so the
            // configuration is built once, before the first AbTesting instance.
            this.abTesting = DoubleCheck.provider(app.injection.AbTestingModule_ProvideAbTestingFactory.create(context, abTestingConfiguration));
            this.listPresenterFactoryProvider = app.comparison.ListPresenterFactory_Factory.create(abTesting);
            this.abTestingRepositoryProvider = DoubleCheck.provider(app.injection.AbTestingModule_ProvideAbTestingRepositoryFactory.create(listPresenterFactoryProvider));
            this.adobeConfigProvider = app.adobe.visitor.AdobeConfig_Factory.create(application, environmentResolverProvider);
            this.loggingAdobeFailureListenerProvider = app.adobe.logging.LoggingAdobeFailureListener_Factory.create(appLoggerProvider);
            // The single logging listener is bound as the AdobeFailureListener type.
            this.adobeFailureListenerProvider = DoubleCheck.provider((Provider) loggingAdobeFailureListenerProvider);
            this.adobeVisitorServiceProvider = app.adobe.visitor.AdobeVisitorService_Factory.create(adobeConfigProvider, adobeFailureListenerProvider);
            this.adobeRepositoryProvider = DoubleCheck.provider(app.adobe.AdobeModule_ProvideAdobeRepositoryFactory.create(adobeVisitorServiceProvider));
            this.abTestTrackingInitialiserProvider = app.consent.setup.AbTestTrackingInitialiser_Factory.create(permissionCheckerProvider, firebaseEventsTrackerProvider, abTestingRepositoryProvider, adobeRepositoryProvider, startupProvider);
            this.authSessionFactoryProvider = DoubleCheck.provider((Provider) abTestTrackingInitialiserProvider);
            this.analyticsEventTrackerProvider = DoubleCheck.provider((Provider) analyticsLoggerProvider);
        }

        // Second half of the wiring. It reads fields set in initialize, such as
        // analyticsEventTrackerProvider and networkStateFactoryProvider, so it must run after
        // initialize.
        private void initialize2(AppModule appModuleParam, app.injection.AppModule appModuleParam2, app.injection.PicassoModule picassoModuleParam, app.factory.mapping.CompareModule compareModuleParam, account3.AccountModule accountModuleParam, app.movies.session.SessionModule sessionModuleParam, app.meals2.MealsModule mealsModuleParam, app.meals.di3.MealsRepositoryModule mealsRepositoryModuleParam, app.music.injection.MusicModule musicModuleParam, app.di10.PresenterModule presenterModuleParam, app.rewards.di.RewardsModule rewardsModuleParam, app.di.modules.EngagementModule engagementModuleParam, app.di.bindings3.ContextModule contextModuleParam) {
            this.startupProgressLogger = app.startup.StartupProgressLogger_Factory.create(analyticsEventTrackerProvider, networkStateFactoryProvider);
            // The single StartupProgressLogger is shared as the step logger by the startup
            // controller, the restaurant update handler and the meals startup step.
            this.startupStepLogger = DoubleCheck.provider((Provider) startupProgressLogger);
            this.startupController = app.ui.contracts.StartupController_Factory.create(analyticsLoadedTrackerProvider, appUserAnalyticsProvider, authSessionFactoryProvider, startupStepLogger);
            // Consent requirement reads the encrypted store (keyValueStoreProvider), not the plain
            // store used by the consent manager.
            this.consentRequirementImpl = app.comparison.ConsentRequirementImpl_Factory.create(keyValueStoreProvider);
            this.consentRequirement = DoubleCheck.provider((Provider) consentRequirementImpl);
            this.conditionalScreenSecurity = app.screensecurity.ConditionalScreenSecurity_Factory.create(consentRequirement, app.screensecurity.ScreenSecurityFlags_Factory.create());
            // The single ConditionalScreenSecurity is exposed as ScreenSecurity. The policy on the
            // next line also consults remote config.
            this.screenSecurity = DoubleCheck.provider((Provider) conditionalScreenSecurity);
            this.screenSecurityPolicy = app.ui.contracts.ScreenSecurityPolicy_Factory.create(screenSecurity, remoteConfigProvider);
            app.ui.contracts.UiContractsImpl_Factory uiContractsImplFactory = app.ui.contracts.UiContractsImpl_Factory.create(app.ui.contracts.NavigationContract_Factory.create(), screenSecurityPolicy);
            this.uiContractsImpl = uiContractsImplFactory;
            // This is the entry stored under key -1 in uiContractsMap.
            this.domainAndUiContracts5 = DoubleCheck.provider(app.ui.contracts.UiContractsModule_ProvideDomainAndUiContractsFactory.create(startupController, uiContractsImplFactory));
            this.uiContractProvider = app.uicontract.UiContractProvider_Factory.create(app.uicontract.CompareUiContract_Factory.create(), app.uicontract.QuoteUiContract_Factory.create(), app.uicontract.ResultsUiContract_Factory.create());
            this.domainAndUiContracts6 = DoubleCheck.provider(app.factory.mapping.CompareModule_ProvideDomainAndUiContractsFactory.create(compareModuleParam, app.factory.mapping.CompareDomainContract_Factory.create(), uiContractProvider));
            this.accountUiContract = app.account.AccountUiContract_Factory.create(app.account.AccountNavigation_Factory.create());
            this.domainAndUiContracts7 = DoubleCheck.provider(app.account.AccountModule_ProvideDomainAndUiContractsFactory.create(accountModuleParam, app.account.AccountDomainContract_Factory.create(), accountUiContract));
            // Unscoped, with its own DateMapper. DateMapper factories throughout are unscoped, so
            // each call site gets a separate mapper.
            this.membershipStateProvider = app.account.state.MembershipStateProvider_Factory.create(applicationRepositoryProvider, app.mapper.DateMapper_Factory.create(), storedMembershipsProvider, startupProvider);
            this.membershipDetailsMapper = app.membership.MembershipDetailsMapper_Factory.create(app.mapper.DateMapper_Factory.create());
            app.account.state.AccountTypeObserver_Factory accountTypeObserverFactory = app.account.state.AccountTypeObserver_Factory.create(changeNotifierProvider);
            this.accountTypeObserver = accountTypeObserverFactory;
            this.userAttributeTracker = DoubleCheck.provider(app.attributes.UserAttributeTracker_Factory.create(applicationRepositoryProvider, rewardsRepository, authRepositoryProvider, membershipStateProvider, membershipDetailsMapper, accountTypeObserverFactory, swrveEventTrackerProvider2, coroutineContextProvider));
            this.moviesSessionSync = app.movies.session.MoviesSessionSync_Factory.create(authRepositoryProvider, rewardsRepository, analyticsLoadedTrackerProvider, userAttributeTracker);
            this.productMembershipFinder = app.rewards.memberships.ProductMembershipFinder_Factory.create(rewardsRepository);
            this.accountTypeProvider = app.account.state.AccountTypeProvider_Factory.create(authRepositoryProvider, applicationRepositoryProvider, app.mapper.DateMapper_Factory.create(), productMembershipFinder, membershipStateProvider, app.mapper.PriceMapper_Factory.create());
            // The age rating gate keeps its state in the encrypted store.
            this.ageRatingGate = DoubleCheck.provider(app.injection.StoreModule_ProvideAgeRatingGateFactory.create(keyValueStoreProvider));
            app.account.state.PelneFenChecker_Factory pelneFenCheckerFactory = app.account.state.PelneFenChecker_Factory.create(ageRatingGate);
            this.pelneFenChecker = pelneFenCheckerFactory;
            this.moviesNavigatorFactoryImpl = app.movies.navigation.MoviesNavigatorFactoryImpl_Factory.create(accountTypeProvider, pelneFenCheckerFactory);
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
            this.offerRepositoryProvider = DoubleCheck.provider(app.offer.OfferRepository_Factory.create(app.offer.data.OfferDataSource_Factory.create()));
            this.mealsUpdateTrackerProvider = DoubleCheck.provider(app.restaurants.MealsUpdateTracker_Factory.create(offerRepositoryProvider));
            this.restaurantUpdateHandlerProvider = app.data.injection.RestaurantUpdateHandler_Factory.create(restaurantServiceProvider, mealsUpdateTrackerProvider, startupStepLogger);
            this.cookiesRepositoryProvider = DoubleCheck.provider(app.injection.SessionStorageModule_ProvideCookiesRepositoryFactory.create());
            // Receives accountTypeRefresherProvider, which is unscoped. The repository is built
            // once, so it gets one AccountTypeRefresher, separate from the one inside
            // ApplicationRepositoryImpl.
            this.userRepository = DoubleCheck.provider(app.injection.UserModule_ProvideUserRepositoryFactory.create(keyValueStoreProvider, applicationRepositoryProvider, rewardsRepository, storedMembershipsProvider, app.mapper.DateMapper_Factory.create(), cookiesRepositoryProvider, accountTypeRefresherProvider));
            this.membershipInfoMapperProvider = app.injection.pricing.MembershipInfoMapper_Factory.create(app.mapper.DateMapper_Factory.create());
            this.clearableStore = DoubleCheck.provider(app.meals.storage.MealsStorageModule_ProvideClearableKeyValueStoreFactory.create(encryptedPreferenceRepositoryFactoryProvider));
            this.keyValueStoreHolder = DoubleCheck.provider(app.meals.storage.MealsStorageModule_ProvideKeyValueStoreFactory.create(clearableStore));
            this.mealsRepositoryImpl = app.meals.repository.MealsRepositoryImpl_Factory.create(userRepository, applicationRepositoryProvider, productMembershipFinder, membershipInfoMapperProvider, keyValueStoreHolder);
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
            this.mealsStartupStep = app.meals.MealsStartupStep_Factory.create(remoteConfigProvider, authRepositoryProvider, restaurantUpdateHandlerProvider, restaurantServiceProvider, qrCodeRepository, startupStepLogger, schedulerProvider, legacyMealsDatabaseSchemaRemoverFactory);
            this.mealsNavigatorFactoryImpl = app.meals.navigation.MealsNavigatorFactoryImpl_Factory.create(accountTypeProvider);
            this.mealsNavigatorFactory = DoubleCheck.provider((Provider) mealsNavigatorFactoryImpl);
            app.meals.DeepLinkParser_Factory deepLinkParserFactory = app.meals.DeepLinkParser_Factory.create(productMembershipFinder, firebaseEventsTrackerProvider, schedulerProvider);
            this.deepLinkParser = deepLinkParserFactory;
            this.mealsDeepLinkFeature = app.meals.ui.MealsDeepLinkFeature_Factory.create(accountTypeProvider, mealsNavigatorFactory, deepLinkParserFactory);
            app.meals.ui.MealsRewardsUiProvider_Factory mealsRewardsUiProviderFactory = app.meals.ui.MealsRewardsUiProvider_Factory.create(mealsNavigatorFactory);
            this.mealsRewardsUiProvider = mealsRewardsUiProviderFactory;
            app.meals.ui.MealsNavigationProvider_Factory mealsNavigationProviderFactory = app.meals.ui.MealsNavigationProvider_Factory.create(mealsDeepLinkFeature, mealsRewardsUiProviderFactory);
            this.mealsNavigationProvider = mealsNavigationProviderFactory;
            // Meals contracts, stored under key 1 in uiContractsMap.
            this.domainAndUiContracts = DoubleCheck.provider(app.meals.MealsModule_ProvideDomainAndUiContractsFactory.create(mealsModuleParam, mealsStartupStep, mealsNavigationProviderFactory));
            this.analyticsHelper = DoubleCheck.provider(app.music.analytics.AnalyticsHelper_Factory.create());
            app.music.navigation.MusicDeepLinkHandler_Factory musicDeepLinkHandlerFactory = app.music.navigation.MusicDeepLinkHandler_Factory.create(accountTypeProvider);
            this.musicDeepLinkHandler = musicDeepLinkHandlerFactory;
            this.musicDeepLinkNavigation = app.music.navigation.MusicDeepLinkNavigation_Factory.create(analyticsHelper, musicDeepLinkHandlerFactory);
            this.musicNavigationUiProvider = app.music.navigation.MusicNavigationUiProvider_Factory.create(musicDeepLinkNavigation);
            this.domainAndUiContracts2 = DoubleCheck.provider(app.music.injection.MusicModule_ProvideDomainAndUiContractsFactory.create(musicModuleParam, app.music.injection.MusicDomainContract_Factory.create(), musicNavigationUiProvider));
            this.homeContentProvider = app.home.HomeContentProvider_Factory.create(app.home.content.HomeContentMapper_Factory.create(), app.home.sections.HomeSectionMapper_Factory.create());
            this.domainAndUiContracts3 = DoubleCheck.provider(app.presenter.di.PresenterModule_ProvideDomainAndUiContractsFactory.create(presenterModuleParam, app.presenter.di.HomeDomainContract_Factory.create(), homeContentProvider));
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
            this.notificationChannelProviderImpl = app.core.ids.NotificationChannelProviderImpl_Factory.create(context);
            this.notificationChannelProvider = DoubleCheck.provider((Provider) notificationChannelProviderImpl);
            this.swrveNotificationSetup = app.consent.setup.SwrveNotificationSetup_Factory.create(appInfoProvider, notificationDisplayerProvider, notificationChannelProvider);
            // The single SwrveNotificationSetup is exposed under the Refreshable type.
            this.refreshable = DoubleCheck.provider((Provider) swrveNotificationSetup);
            this.defaultDeepLinkIntentDelegateFactory = app.activity.DefaultDeepLinkIntentDelegate_Factory_Factory.create(startupStateProvider);
            this.deepLinkIntentDelegateFactory = DoubleCheck.provider((Provider) defaultDeepLinkIntentDelegateFactory);
            this.defaultDateFormatter = app.formatting.DefaultDateFormatter_Factory.create(clockProvider);
            // The single DefaultDateFormatter, built on the shared clock, is bound as the temporal
            // formatter.
            this.temporalFormatter = DoubleCheck.provider((Provider) defaultDateFormatter);
            this.uiContractsHolder = DoubleCheck.provider(app.injection.UiModule_ProvideUiContractsHolderFactory.create(context));
            app.activity.InAppReviewRequester_Factory inAppReviewRequesterFactory = app.activity.InAppReviewRequester_Factory.create(appLoggerProvider, app.activity.ReviewPromptPolicy_Factory.create());
            this.inAppReviewRequester = inAppReviewRequesterFactory;
            // Needs the deep-link delegate, the formatter and the UI contracts holder assigned
            // just above, plus the in-app review launcher from initialize.
            this.startupActivityDelegateFactory = app.activity.StartupActivityDelegate_Factory_Factory.create(deepLinkIntentDelegateFactory, temporalFormatter, startupStateProvider, uiContractsHolder, toggleStateProvider, inAppReviewLauncherProvider, inAppReviewRequesterFactory);
            // The single StartupActivityDelegate factory is exposed as the core activity delegate
            // factory.
            this.coreActivityDelegateFactory = DoubleCheck.provider((Provider) startupActivityDelegateFactory);
            this.androidStringResolverProvider = app.resources.AndroidStringResolver_Factory.create(context);
            this.stringResolverProvider = DoubleCheck.provider((Provider) androidStringResolverProvider);
            app.core.util.ErrorMessageTypeMapper_Factory errorMessageTypeMapperFactory = app.core.util.ErrorMessageTypeMapper_Factory.create(appLoggerProvider, networkInformationProvider, networkStateFactoryProvider);
            this.errorMessageTypeMapperProvider = errorMessageTypeMapperFactory;
            this.errorMessageMapperProvider = app.mapper.ErrorMessageMapper_Factory.create(stringResolverProvider, errorMessageTypeMapperFactory);
            // The single ErrorMessageMapper is exposed as ThrowableMessageMapper. The navigator
            // factory below depends on it.
            this.throwableMessageMapperProvider = DoubleCheck.provider((Provider) errorMessageMapperProvider);
            this.navigatorFactoryProvider = app.pelmeto.DefaultWebAndExternalNavigator_NavigatorFactory_Factory.create(appLoggerProvider, authRepositoryProvider, uiContractsHolder, throwableMessageMapperProvider);
            this.urlNavigatorFactoryProvider = DoubleCheck.provider((Provider) navigatorFactoryProvider);
            this.clickHandlerFactoryProvider = app.pelmeto.DefaultClickHandler_Factory_Factory.create(urlNavigatorFactoryProvider);
            this.clickHandlerFactory = DoubleCheck.provider((Provider) clickHandlerFactoryProvider);
            this.oAuthConfigFactory = app.config.OAuthConfigFactory_Factory.create(environmentResolverProvider, environmentProvider, contractSummarizerProvider, userAgentProvider, applicationRepositoryProvider);
            this.contentConfiguration = DoubleCheck.provider(app.injection.UserStateModule_ProvideContentConfigurationFactory.create(oAuthConfigFactory));
            // The field injectWebViewServices holds the UserStateRepository binding, built once
            // from the scoped content configuration.
            this.injectWebViewServices = DoubleCheck.provider(app.injection.UserStateModule_ProvideUserStateRepositoryFactory.create(context, contentConfiguration));
            this.customerInfoRepository = DoubleCheck.provider(app.injection.UserStateModule_ProvideCustomerInfoRepositoryFactory.create(injectWebViewServices, coroutineContextProvider));
            // The policy repository takes the customer info repository from the line above and
            // stores data in the encrypted store.
            this.policyRepository = DoubleCheck.provider(app.injection.UserStateModule_ProvidePolicyRepositoryFactory.create(customerInfoRepository, keyValueStoreProvider, appLoggerProvider));
            this.eventAttributeSink = DoubleCheck.provider(app.analytics.events.FirebaseModule_ProvideEventAttributeSinkFactory.create(firebaseAnalytics));
            this.trackingConsentStateProvider = app.tracking.consent.TrackingConsentStateProvider_Factory.create(consentManagerProvider);
            this.notificationsHandler = DoubleCheck.provider(app.injection.NotificationsModule_ProvideNotificationsHandlerFactory.create(context));
            // Syncs user properties through the event attribute sink. It takes an unscoped
            // AccountTypeProvider and TrackingConsentStateProvider, each created once because this
            // use case is a singleton.
            this.syncUserPropertiesUseCase = DoubleCheck.provider(app.injection.UserModule_ProvideSyncUserPropertiesUseCaseFactory.create(eventAttributeSink, accountTypeProvider, trackingConsentStateProvider, applicationRepositoryProvider, notificationsHandler));
            this.storageClient = app.storage.StorageClient_Factory.create(analyticsEventTrackerProvider, networkStateFactoryProvider);
        }
    }
}
